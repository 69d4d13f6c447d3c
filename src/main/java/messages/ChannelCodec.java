/*
 * Uses Java object serialization. encodeMessage writes the value with ObjectOutputStream into a
 * fresh byte array, and decodeMessage reads one object back. Any failure, such as a value that is
 * not Serializable, becomes an IllegalArgumentException.
 */
package messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

/** Encodes serializable values to bytes and back; null stays null. */
public enum ChannelCodec implements MessageCodec {
    INSTANCE;

    public ByteBuffer encodeMessage(Object message) {
        if (message == null) return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(message);
            // Flushing pushes buffered block data into bytes before toByteArray copies it; without
            // it the copy could miss part of the object.
            out.flush();
            return ByteBuffer.wrap(bytes.toByteArray());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) return null;
        // Copies only the remaining bytes and moves the buffer's position to its limit, so
        // decoding the same buffer again reads nothing.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
