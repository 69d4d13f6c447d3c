// Stand-in for androidx.fragment's SpecialEffectsController.Operation: the fragment and its pending effects.
package t0;

import java.util.HashSet;
import java.util.Set;

public class o1_2 {
    public final a0_2 c;
    public final Set<f_2> pendingEffects = new HashSet<>();

    public o1_2(a0_2 fragment) {
        c = fragment;
    }

    // The effect is done.
    public void c(f_2 effect) {
        pendingEffects.remove(effect);
    }
}
