/*
 * Removing a fragment that is not in the set does nothing.
 */
package fragment;

import java.util.HashSet;
import java.util.Set;

// Keeps the fragments retained across configuration changes.
public class FragmentListener {
    public final Set<Fragment> retainedFragments = new HashSet<>();

    public void removeRetainedFragment(Fragment fragment) {
        retainedFragments.remove(fragment);
    }
}
