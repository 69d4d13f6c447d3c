// Firestore's write-mutations step.
package e2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class i_2 implements Supplier<p5.h_2> {
    final p5.n_2 store;
    final Set keys;
    final List mutations;
    /**
     * localWriteTime is dropped; the real local store keeps it with the batch.
     */
    public i_2(p5.n_2 store, Set keys, List mutations, k4.q_2 localWriteTime) {
        this.store = store;
        this.keys = keys;
        this.mutations = mutations;
    }
    @Override
    public p5.h_2 get() {
        int batchId = store.nextBatchId++;
        store.batches.put(batchId, mutations);
        HashSet<String> changes = new HashSet<>();
        for (Object key : keys) changes.add(((q5.i_2) key).a);
        return new p5.h_2(batchId, changes);
    }
}
