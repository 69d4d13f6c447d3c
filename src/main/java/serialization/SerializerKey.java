/*
 * A lookup key for a serializer. equals compares both Class objects by identity, and hashCode
 * hashes the same pair, so equal keys hash alike.
 */
package serialization;

import java.util.Objects;

public final class SerializerKey {
    public final Class objectType;
    public final Class serializationType;

    public SerializerKey(Class objectType, Class serializationType) {
        this.objectType = objectType;
        this.serializationType = serializationType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SerializerKey && ((SerializerKey) other).objectType == objectType
                && ((SerializerKey) other).serializationType == serializationType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(objectType, serializationType);
    }

    @Override
    public String toString() {
        // Throws NullPointerException if either type is null, though equals and hashCode accept
        // nulls.
        return objectType.getSimpleName() + " with serialization type: " + serializationType.getSimpleName();
    }
}
