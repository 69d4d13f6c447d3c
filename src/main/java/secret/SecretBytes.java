/*
 * Keeps the array private; its size is the only thing it exposes.
 */
package secret;

public final class SecretBytes {
    private final byte[] bytes;

    public SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }
}
