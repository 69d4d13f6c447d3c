// Stand-in for Kotlin's IntProgression: first a, last b (inclusive).
package ea;

public class d_2 {
    public final int a;
    public final int b;

    public d_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
