/*
 * Wraps a messenger, channel name and codec in an ObjectBuilderHelper and registers a
 * DispatchHandler on it, which answers in the envelope shapes named on the class.
 */
package messages;

import app.common.ObjectBuilderHelper;
import handlers.DispatchHandler;

/** A method call travels as [method, arguments]; a reply is [result], [code, message, details] or null. */
public class MethodChannel {
    public final ObjectBuilderHelper channel;

    public MethodChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        channel = new ObjectBuilderHelper(messenger, name, codec);
    }

    public void setMethodCallHandler(DispatchHandler handler) {
        channel.setMessageHandler(handler);
    }
}
