/*
 * Immutable AES-EAX settings: the key, IV and tag sizes in bytes and the variant; the test builds
 * 16, 12 and 16 with NO_PREFIX.
 */
package aead;

public final class AesEaxParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final AesEaxVariant variant;

    public AesEaxParameters(int keySize, int ivSize, int tagSize, AesEaxVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
