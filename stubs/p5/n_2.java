// Firestore's LocalStore, in memory; also its persistence (a) and target cache (i).
package p5;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

public class n_2 {
    public final n_2 a = this, i = this;
    public final e0.k_2 m = new e0.k_2();
    public HashMap<String, Map<String, Object>> documents = new HashMap<>();
    public final TreeMap<Integer, List<r5.h_2>> batches = new TreeMap<>();
    public int nextBatchId = 1;
    public final HashMap<String, m5.i_2> namedQueries = new HashMap<>();
    public final HashMap<String, m5.e_2> bundles = new HashMap<>();
    public final HashSet<Object> indexes = new HashSet<>();
    public boolean automaticIndexing;
    public final ArrayList<d1_2> targets = new ArrayList<>();
    final k4.q_2 lastSnapshotVersion = new k4.q_2(new Date(0));
    public boolean c(m5.e_2 metadata) {
        m5.e_2 saved = bundles.get(metadata.id);
        return saved != null && saved.createTime >= metadata.createTime;
    }
    public synchronized Object T0(String action, Supplier work) {
        return work.get();
    }
    public synchronized void U0(String action, Runnable work) {
        work.run();
    }
    public n_2 k0() {
        return this;
    }
    public k4.q_2 u() {
        // Always the epoch here; Firestore reports the latest snapshot version its target cache
        // stored.
        return lastSnapshotVersion;
    }
    public void b(d1_2 target) {
        targets.add(target);
    }
}
