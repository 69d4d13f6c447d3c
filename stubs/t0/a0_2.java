// Stand-in for androidx.fragment's Fragment as the special effects controller sees it.
package t0;

public class a0_2 {
}
