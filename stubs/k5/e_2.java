// Firestore's write batch commit.
package k5;

import com.google.android.gms.tasks.TaskCompletionSource;
import firebase.plugin.handlers.PluginTask;
import java.util.function.Function;

public class e_2 implements Function<Object, Object> {
    final w0.b_2 batch;
    public e_2(w0.b_2 batch, int kind) {
        this.batch = batch;
    }
    @Override
    public Object apply(Object firestoreClient) {
        n5.w_2 client = (n5.w_2) firestoreClient;
        client.d();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        client.d.a(new PluginTask(client, batch.d, source, 8));
        return source.getTask();
    }
}
