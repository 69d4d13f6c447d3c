// Stand-in for androidx.fragment's FragmentTransitionImpl.
package t0;

public abstract class f1_2 {
}
