// Stand-in for androidx.fragment's animation effect, holding its animation info.
package t0;

public class f_2 {
    public final SpecialEffectsInfo c;

    public f_2(SpecialEffectsInfo info) {
        c = info;
    }
}
