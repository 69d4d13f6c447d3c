/*
 * Like ObjectSerializer, holds an object type and a serialization type, matching the fields of
 * SerializerKey.
 */
package serialization;

public class ProtoSerializer {
    public final Class objectType;
    public final Class serializationType;

    public ProtoSerializer(Class objectType, Class serializationType) {
        this.objectType = objectType;
        this.serializationType = serializationType;
    }
}
