/*
 * Each fragment gets a random UUID string as its who and its own child FragmentManager.
 */
package fragment;

import java.util.UUID;

public class Fragment {
    public final String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    public final FragmentManager childFragmentManager = new FragmentManager();
}
