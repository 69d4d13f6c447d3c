/*
 * Wraps the Fragment it was created for; the reference never changes.
 */
package fragment;

public class ActiveFragment {
    public final Fragment fragment;

    public ActiveFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
