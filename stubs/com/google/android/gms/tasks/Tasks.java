// Stand-in for Play services' tasks API: completed tasks and a blocking await.
package com.google.android.gms.tasks;

import android.os.Looper;
import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Blocks until the task completes; it must not be called on the main thread. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        T result = task.await();
        if (task.getException() != null) throw new ExecutionException(task.getException());
        return result;
    }
}
