/*
 * Tests ObjectBuilderHelper as a builder of AES-GCM, AES-EAX and HMAC parameters and of
 * AES-CTR-HMAC keys, each made from a different constructor argument. The hmac and ctrKey helpers
 * fill its untyped first to fourth slots directly. fails asserts a GeneralSecurityException with
 * an exact message, so the message wording is part of what is tested.
 */
package app.common;

import static org.junit.Assert.*;

import aead.*;
import java.security.GeneralSecurityException;
import mac.HashType;
import mac.HmacParameters;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import secret.SecretBytes;
import text.MessageFormatter;

public class ParameterBuildersTest {
    static void fails(String message, ThrowingRunnable step) {
        // assertThrows returns the caught exception, whose message must equal message exactly.
        assertEquals(message, assertThrows(GeneralSecurityException.class, step).getMessage());
    }

    @Test
    public void aesGcmBuildsWithSizesAndReportsMissingOrRejected() throws Exception {
        ObjectBuilderHelper builder = new ObjectBuilderHelper(new Object());
        // Building before setKeySize fails with a message that names the missing size.
        fails("Key size is not set", builder::buildAesGcmParameters);
        builder.setKeySize(32);
        builder.setIvSize(16);
        // A rejected IV size throws from the setter itself, and the earlier 16 stays in effect, as
        // the built parameters show.
        fails("Invalid IV size in bytes 13; acceptable values have 12 or 16 bytes", () -> builder.setIvSize(13));
        // The default tag size is 16 bytes, as the expected string shows.
        builder.useDefaultTagSize();
        AesGcmParameters parameters = builder.buildAesGcmParameters();
        assertEquals("32 16 16 NO_PREFIX", parameters.keySize + " " + parameters.ivSize + " " + parameters.tagSize + " " + parameters.variant);
    }

    @Test
    public void aesEaxBuildsWithSizes() throws Exception {
        ObjectBuilderHelper builder = new ObjectBuilderHelper(new MessageFormatter());
        builder.setAesKeySize(16);
        // The defaults give a 12-byte IV and a 16-byte tag.
        builder.setDefaultIvSize();
        builder.setDefaultTagSize();
        AesEaxParameters parameters = builder.buildAesEaxParameters();
        assertEquals("16 12 16 NO_PREFIX", parameters.keySize + " " + parameters.ivSize + " " + parameters.tagSize + " " + parameters.variant);
    }

    static ObjectBuilderHelper hmac(int keySize, int tagSize, HashType hashType) {
        ObjectBuilderHelper builder = new ObjectBuilderHelper(new SchemaOptions());
        // first, second and third carry the key size, tag size and digest for buildHmacParameters.
        builder.first = keySize;
        builder.second = tagSize;
        builder.third = hashType;
        return builder;
    }

    @Test
    public void hmacTagSizeIsLimitedByTheDigest() throws Exception {
        HmacParameters parameters = hmac(32, 32, HashType.SHA256).buildHmacParameters();
        assertEquals("32 32 SHA256 NO_PREFIX", parameters.keySize + " " + parameters.tagSize + " " + parameters.hashType + " " + parameters.variant);
        // The largest tag for each digest in HashType declaration order, indexed by ordinal; each
        // equals that digest's output length in bytes.
        int[] maxTag = {20, 28, 32, 48, 64};
        for (HashType hashType : HashType.values()) {
            int max = maxTag[hashType.ordinal()];
            // The maximum itself builds and one byte more fails; for example, 33 with SHA256
            // reports at most 32 bytes.
            hmac(16, max, hashType).buildHmacParameters();
            fails("Invalid tag size in bytes " + (max + 1) + "; can be at most " + max + " bytes for " + hashType,
                    hmac(16, max + 1, hashType)::buildHmacParameters);
        }
        // Lower bounds: tags under 10 bytes and keys under 16 bytes are rejected, checked here
        // with SHA1.
        fails("Invalid tag size in bytes 9; must be at least 10 bytes", hmac(16, 9, HashType.SHA1)::buildHmacParameters);
        fails("Invalid key size in bytes 15; must be at least 16 bytes", hmac(15, 10, HashType.SHA1)::buildHmacParameters);
    }

    static ObjectBuilderHelper ctrKey(AesCtrHmacVariant variant, int hmacKeySize, Integer id) {
        ObjectBuilderHelper builder = new ObjectBuilderHelper();
        // The parameters fix a 16-byte AES key and a 32-byte HMAC key; hmacKeySize varies only the
        // secret in third, to reach the mismatch check.
        builder.first = new AesCtrHmacParameters(16, 32, variant);
        builder.second = new SecretBytes(new byte[16]);
        builder.third = new SecretBytes(new byte[hmacKeySize]);
        // fourth is the id requirement; null means none.
        builder.fourth = id;
        return builder;
    }

    @Test
    public void aesCtrHmacKeyGetsThePrefixOfItsVariant() throws Exception {
        // The TINK prefix is start byte 1 followed by the id in big-endian order, so 0x01020304
        // gives 1,1,2,3,4.
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, ctrKey(AesCtrHmacVariant.TINK, 32, 0x01020304).buildAesCtrHmacKey().outputPrefix.bytes);
        // CRUNCHY uses start byte 0; id 256 is 0,0,1,0 in big-endian order.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0}, ctrKey(AesCtrHmacVariant.CRUNCHY, 32, 256).buildAesCtrHmacKey().outputPrefix.bytes);
        assertEquals(0, ctrKey(AesCtrHmacVariant.NO_PREFIX, 32, null).buildAesCtrHmacKey().outputPrefix.bytes.length);
        // A 16-byte HMAC secret against 32 in the parameters fails.
        fails("HMAC key size mismatch", ctrKey(AesCtrHmacVariant.TINK, 16, 1)::buildAesCtrHmacKey);
        // CRUNCHY needs an id and NO_PREFIX forbids one, matching hasIdRequirement.
        fails("Cannot create key without ID requirement with parameters with ID requirement",
                ctrKey(AesCtrHmacVariant.CRUNCHY, 32, null)::buildAesCtrHmacKey);
        fails("Cannot create key with ID requirement with parameters without ID requirement",
                ctrKey(AesCtrHmacVariant.NO_PREFIX, 32, 1)::buildAesCtrHmacKey);
    }
}
