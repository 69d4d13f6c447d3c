// Stand-in for Kotlin's IntRange.
package ea;

public final class f_2 extends d_2 {
    public f_2(int a, int b) {
        super(a, b);
    }
}
