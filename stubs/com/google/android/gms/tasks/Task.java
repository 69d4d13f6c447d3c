// Stand-in for Play services' tasks API: a result that completes once, with continuations.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    final void complete(T value, Exception error) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = error;
            notifyAll();
            pending = new ArrayList<>(listeners);
        }
        for (Runnable listener : pending) listener.run();
    }

    final void onComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    final synchronized T await() throws InterruptedException {
        while (!complete) wait();
        return result;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A failed task throws a plain RuntimeException here; Play services throws
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        onComplete(() -> executor.execute(() -> {
            try {
                source.setResult(continuation.then(this));
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }

    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        // Runs on the completing thread here; Play services runs this overload on the main thread.
        onComplete(() -> {
            try {
                Task<R> next = continuation.then(this);
                next.onComplete(() -> source.getTask().complete(next.result, next.exception));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
