/*
 * Holds the same two fields a TypeKey compares: the serialization type and the object identifier.
 */
package serialization;

import bytes.KeyFormat;

public class ObjectParser {
    public final Class serializationType;
    public final KeyFormat objectIdentifier;

    public ObjectParser(Class serializationType, KeyFormat objectIdentifier) {
        this.serializationType = serializationType;
        this.objectIdentifier = objectIdentifier;
    }
}
