/*
 * Reads the codec in channel.third when each reply arrives. With ChannelCodec a null reply reaches
 * callback as null, and a reply that is not a ByteBuffer throws ClassCastException.
 */
package messages;

import app.common.ObjectBuilderHelper;
import java.nio.ByteBuffer;

/** Decodes a raw reply with the channel's codec for the caller's callback. */
public final class ReplyWrapper implements ResultCallback {
    private final ObjectBuilderHelper channel;
    private final ResultCallback callback;

    public ReplyWrapper(ObjectBuilderHelper channel, ResultCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    public void reply(Object reply) {
        callback.reply(((MessageCodec) channel.third).decodeMessage((ByteBuffer) reply));
    }
}
