// Firestore's BundledQuery.
package m5;

public class h_2 {
    public final n5.k0_2 a;
    public final String b;
    h_2(n5.k0_2 target, String limitType) {
        a = target;
        b = limitType;
    }
}
