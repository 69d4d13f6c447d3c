/*
 * HMAC settings: the key and tag sizes in bytes, the variant and the digest; the constructor
 * stores them without checking limits.
 */
package mac;

public final class HmacParameters {
    public final int keySize;
    public final int tagSize;
    public final HashVariant variant;
    public final HashType hashType;

    public HmacParameters(int keySize, int tagSize, HashVariant variant, HashType hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
