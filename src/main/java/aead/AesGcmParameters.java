/*
 * Immutable AES-GCM settings: the key, IV and tag sizes in bytes and the variant. The constructor
 * checks nothing; the builder validates the sizes.
 */
package aead;

public final class AesGcmParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final AesGcmVariant variant;

    public AesGcmParameters(int keySize, int ivSize, int tagSize, AesGcmVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
