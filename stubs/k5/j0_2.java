// FirebaseFirestoreException.
package k5;

public class j0_2 extends Exception {
    public final i0_2 a;
    public j0_2(String message, i0_2 code, Exception cause) {
        super(message, cause);
        a = code;
    }
}
