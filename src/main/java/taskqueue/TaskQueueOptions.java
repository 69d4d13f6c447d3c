/*
 * ChannelsTest passes queue::add as the executor, so handlers wait until the test runs them.
 */
package taskqueue;

import java.util.concurrent.Executor;

/** The executor a channel's handler runs on. */
public final class TaskQueueOptions {
    public final Executor executor;

    public TaskQueueOptions(Executor executor) {
        this.executor = executor;
    }
}
