/*
 * Builds five-byte output prefixes: a start byte, 1 for tinkPrefix or 0 for legacyPrefix, followed
 * by the id in big-endian order. For example, legacy id 256 gives 0,0,0,1,0.
 */
package serialization;

import bytes.KeyFormat;
import java.nio.ByteBuffer;

public final class AesCtrHmacFormats {
    public static final KeyFormat EMPTY_PREFIX = new KeyFormat(new byte[0]);

    public static KeyFormat legacyPrefix(int id) {
        return prefix((byte) 0, id);
    }

    public static KeyFormat tinkPrefix(int id) {
        return prefix((byte) 1, id);
    }

    private static KeyFormat prefix(byte start, int id) {
        return new KeyFormat(ByteBuffer.allocate(5).put(start).putInt(id).array());
    }
}
