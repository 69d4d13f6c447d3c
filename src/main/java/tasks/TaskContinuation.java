package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// The caller's request retried with a reCAPTCHA token: it takes the token task and gives the request's task.
public interface TaskContinuation<R> extends Continuation<String, Task<R>> {
}
