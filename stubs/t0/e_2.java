// Stand-in for androidx.fragment's SpecialEffectsInfo: the operation the effect belongs to.
package t0;

public class e_2 {
    public final o1_2 a;

    public e_2(o1_2 operation) {
        a = operation;
    }
}
