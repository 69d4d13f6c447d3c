/*
 * Holds an AES-CTR-HMAC key: its parameters, the AES and HMAC secrets, the output prefix and an
 * optional id. The constructor checks nothing; ParameterBuildersTest shows the size and id checks
 * made when a key is built.
 */
package aead;

import bytes.KeyFormat;
import secret.SecretBytes;

public final class AesCtrHmacKey {
    public final AesCtrHmacParameters parameters;
    public final SecretBytes aesKey;
    public final SecretBytes hmacKey;
    public final KeyFormat outputPrefix;
    /**
     * Null when the parameters need no id; otherwise this is the id that the output prefix
     * encodes.
     */
    public final Integer idRequirement;

    public AesCtrHmacKey(AesCtrHmacParameters parameters, SecretBytes aesKey, SecretBytes hmacKey, KeyFormat outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
