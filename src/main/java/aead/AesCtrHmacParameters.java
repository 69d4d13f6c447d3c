/*
 * Describes the shape of an AES-CTR-HMAC key: the AES and HMAC key sizes in bytes and the prefix
 * variant. hasIdRequirement decides whether a key built from these parameters must carry an id.
 */
package aead;

public final class AesCtrHmacParameters {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final AesCtrHmacVariant variant;

    public AesCtrHmacParameters(int aesKeySize, int hmacKeySize, AesCtrHmacVariant variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.variant = variant;
    }

    // Every variant but NO_PREFIX puts the key id into the output prefix.
    public boolean hasIdRequirement() {
        return variant != AesCtrHmacVariant.NO_PREFIX;
    }
}
