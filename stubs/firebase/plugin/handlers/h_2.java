// Stand-in for the emoji library's font request config: it holds the provider's metadata loader.
package firebase.plugin.handlers;

public final class h_2 {
    public final t_2 a;

    public h_2(t_2 loader) {
        a = loader;
    }
}
