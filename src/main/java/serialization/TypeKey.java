/*
 * A lookup key for a parser. The serialization type is compared by identity and the object
 * identifier by the byte-content equality of KeyFormat. Prefixes built separately with the same
 * bytes therefore find the same entry.
 */
package serialization;

import bytes.KeyFormat;
import java.util.Objects;

public final class TypeKey {
    public final Class serializationType;
    public final KeyFormat objectIdentifier;

    public TypeKey(Class serializationType, KeyFormat objectIdentifier) {
        this.serializationType = serializationType;
        this.objectIdentifier = objectIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).serializationType == serializationType
                && Objects.equals(((TypeKey) other).objectIdentifier, objectIdentifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationType, objectIdentifier);
    }

    @Override
    public String toString() {
        // A null objectIdentifier prints as null; a null serializationType throws
        // NullPointerException.
        return serializationType.getSimpleName() + ", object identifier: " + objectIdentifier;
    }
}
