// Firestore's PersistentCacheIndexManager.
package e;

import m.z2_2;

public class j_2 {
    public final Object b;
    public j_2(z2_2 clientProvider, int kind) {
        b = clientProvider;
    }
    public void m() {
        setAutomaticIndexing(true);
    }
    public void l() {
        setAutomaticIndexing(false);
    }
    void setAutomaticIndexing(boolean enabled) {
        z2_2 provider = (z2_2) b;
        provider.M();
        n5.w_2 client = (n5.w_2) provider.c;
        client.d.a(() -> client.g.automaticIndexing = enabled);
    }
}
