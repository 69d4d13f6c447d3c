/*
 * The cast in encodeMessage throws ClassCastException for a message that is not a ByteBuffer; null
 * passes through both ways.
 */
package messages;

import java.nio.ByteBuffer;

/** Passes raw ByteBuffers through unchanged. */
public enum BinaryCodecs implements MessageCodec {
    INSTANCE;

    public ByteBuffer encodeMessage(Object message) {
        return (ByteBuffer) message;
    }

    public Object decodeMessage(ByteBuffer message) {
        return message;
    }
}
