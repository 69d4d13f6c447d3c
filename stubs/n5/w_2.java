// Firestore's FirestoreClient, with its write pipeline.
package n5;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class w_2 {
    public final m.z2_2 d = new m.z2_2();
    public final p5.n_2 g = new p5.n_2();
    public final j0_2 i = new j0_2(g, this);
    public boolean terminated;
    public void d() {
        if (terminated) throw new IllegalStateException("The client has already been terminated");
    }
    // Commits each pending batch, all or nothing, and completes its source.
    public void c() {
        Map callbacks = (Map) i.m.get(i.p);
        for (Iterator<Map.Entry<Integer, List<r5.h_2>>> it = g.batches.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, List<r5.h_2>> batch = it.next();
            it.remove();
            TaskCompletionSource source = (TaskCompletionSource) callbacks.remove(batch.getKey());
            HashMap<String, Map<String, Object>> documents = new HashMap<>(g.documents);
            try {
                for (r5.h_2 mutation : batch.getValue()) mutation.b(documents);
                g.documents = documents;
                source.setResult(null);
            } catch (k5.j0_2 e) {
                source.setException(e);
            }
        }
    }
}
