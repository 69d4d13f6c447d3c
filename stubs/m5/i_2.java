// Firestore's NamedQuery.
package m5;

public class i_2 implements c_2 {
    public final String name;
    public final h_2 b;
    i_2(String name, h_2 bundledQuery) {
        this.name = name;
        b = bundledQuery;
    }
}
