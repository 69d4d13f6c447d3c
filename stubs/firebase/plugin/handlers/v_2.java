// Stand-in for Flutter's key pair data: a is the logical key, b the physical key.
package firebase.plugin.handlers;

public final class v_2 {
    public final long a;
    public final long b;

    public v_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
