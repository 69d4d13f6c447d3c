/*
 * Sits between raw and decoded messages. It reads the codec from channel.third on each message,
 * and the reply lambda encodes the handler's answer before handing it to the raw callback.
 */
package messages;

import app.common.ObjectBuilderHelper;
import java.nio.ByteBuffer;

/** Decodes each raw message with the channel's codec, calls the handler and encodes its answer. */
public final class ReplyHandler implements MessageHandler {
    private final ObjectBuilderHelper channel;
    private final MessageHandler handler;

    // kind (always 0) selects nothing.
    public ReplyHandler(ObjectBuilderHelper channel, MessageHandler handler, int kind) {
        this.channel = channel;
        this.handler = handler;
    }

    public void onMessage(Object message, ResultCallback reply) {
        MessageCodec codec = (MessageCodec) channel.third;
        // If the handler never calls its reply, the raw callback is never called either.
        handler.onMessage(codec.decodeMessage((ByteBuffer) message), answer -> reply.reply(codec.encodeMessage(answer)));
    }
}
