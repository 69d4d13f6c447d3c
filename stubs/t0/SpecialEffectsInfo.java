// Stand-in for androidx.fragment's SpecialEffectsInfo: the operation the effect belongs to.
package t0;

public class SpecialEffectsInfo {
    public final o1_2 a;

    public SpecialEffectsInfo(o1_2 operation) {
        a = operation;
    }
}
