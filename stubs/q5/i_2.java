// Firestore's DocumentKey.
package q5;

public class i_2 {
    public final String a;
    public i_2(String path) {
        int segments = path.split("/").length;
        if (segments % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + segments);
        }
        a = path;
    }
}
