// Stand-in for Firestore's callTask step: it hands a finished task's outcome to a completion source.
package n5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class u_2 implements Continuation<Object, Void> {
    private final TaskCompletionSource<Object> source;

    public u_2(TaskCompletionSource<Object> source) {
        this.source = source;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isSuccessful()) source.setResult(task.getResult());
        else source.setException(task.getException());
        return null;
    }
}
