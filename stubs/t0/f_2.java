// Stand-in for androidx.fragment's animation effect, holding its animation info.
package t0;

public class f_2 {
    public final e_2 c;

    public f_2(e_2 info) {
        c = info;
    }
}
