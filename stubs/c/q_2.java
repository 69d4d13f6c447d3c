// Firestore's save-bundle step.
package c;

public class q_2 implements Runnable {
    final p5.n_2 store;
    final m5.e_2 metadata;
    public q_2(int kind, p5.n_2 store, m5.e_2 metadata) {
        this.store = store;
        this.metadata = metadata;
    }
    @Override
    public void run() {
        store.bundles.put(metadata.id, metadata);
    }
}
