// Firestore's SyncEngine.
package n5;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class j0_2 {
    public final p5.n_2 a;
    public final w_2 b;
    public final HashMap m = new HashMap();
    public final Object p = "anonymous";
    public final HashSet<Object> changed = new HashSet<>();
    j0_2(p5.n_2 localStore, w_2 client) {
        a = localStore;
        b = client;
    }
    public void a(String method) {
        b.d();
    }
    public void b(Object changes, Object remoteEvent) {
        changed.addAll((Collection) changes);
    }
}
