// Firestore's LoadBundleTask.
package k5;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;

public class t0_2 {
    public final ArrayList<u0_2> progress = new ArrayList<>();
    public final TaskCompletionSource<u0_2> completion = new TaskCompletionSource<>();
    public void c(u0_2 running) {
        progress.add(running);
    }
    public void b(u0_2 done) {
        progress.add(done);
        completion.setResult(done);
    }
    /**
     * Records no error progress, unlike Firestore, whose task does.
     */
    public void a(j0_2 error) {
        completion.setException(error);
    }
}
