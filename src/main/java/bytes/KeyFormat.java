/*
 * Wraps a byte array and compares, hashes and prints it by content. Two prefixes with equal bytes
 * therefore match as keys, as TypeKey relies on. The array is stored as given, so changing it
 * later changes equality.
 */
package bytes;

import java.util.Arrays;

public final class KeyFormat {
    public final byte[] bytes;

    public KeyFormat(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyFormat && Arrays.equals(((KeyFormat) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return Arrays.toString(bytes);
    }
}
