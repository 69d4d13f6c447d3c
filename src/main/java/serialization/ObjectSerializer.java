/*
 * Holds the object type and the serialization type, the pair a SerializerKey compares.
 */
package serialization;

public class ObjectSerializer {
    public final Class objectType;
    public final Class serializationType;

    public ObjectSerializer(Class objectType, Class serializationType) {
        this.objectType = objectType;
        this.serializationType = serializationType;
    }
}
