/*
 * Sends raw ByteBuffer messages on named channels and registers a handler per channel, optionally
 * run on a TaskQueueOptions executor.
 */
package messages;

import java.nio.ByteBuffer;
import taskqueue.TaskQueueOptions;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, ResultCallback callback);

    void setMessageHandler(String channel, MessageHandler handler);

    void setMessageHandlerWithQueue(String channel, MessageHandler handler, TaskQueueOptions taskQueue);
}
