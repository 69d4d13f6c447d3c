// Firestore's delete-all-indexes step.
package n5;

public class r_2 implements Runnable {
    final w_2 client;
    public r_2(w_2 client, int kind) {
        this.client = client;
    }
    @Override
    public void run() {
        client.g.indexes.clear();
    }
}
