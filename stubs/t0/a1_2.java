// Stand-in for androidx.fragment's FragmentTransition: the platform transition impl.
package t0;

public final class a1_2 {
    public static final f1_2 a = new h1_2();
}
