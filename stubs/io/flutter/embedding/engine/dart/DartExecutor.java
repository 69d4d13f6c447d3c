// Stand-in for the Flutter engine's DartExecutor: the Dart side that channel messages reach.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import messages.BinaryMessenger;
import messages.MessageHandler;
import messages.ResultCallback;
import taskqueue.TaskQueueOptions;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MessageHandler> handlers = new HashMap<>();

    /**
     * Loops back to a handler set here or replies null; DartExecutor sends to Dart.
     */
    public void send(String channel, ByteBuffer message, ResultCallback callback) {
        ResultCallback reply = callback != null ? callback : ignored -> {};
        MessageHandler handler = handlers.get(channel);
        if (handler == null) reply.reply(null);
        else handler.onMessage(message, reply);
    }

    public void setMessageHandler(String channel, MessageHandler handler) {
        setMessageHandlerWithQueue(channel, handler, null);
    }

    /** A handler given a task queue is run on its executor; null unregisters. */
    public void setMessageHandlerWithQueue(String channel, MessageHandler handler, TaskQueueOptions taskQueue) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, taskQueue == null ? handler
                : (message, reply) -> taskQueue.executor.execute(() -> handler.onMessage(message, reply)));
    }
}
