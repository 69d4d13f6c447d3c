/*
 * Like ObjectParser, holds a serialization type and an object identifier, the fields a TypeKey
 * compares.
 */
package serialization;

import bytes.KeyFormat;

public class ProtoParser {
    public final Class serializationType;
    public final KeyFormat objectIdentifier;

    public ProtoParser(Class serializationType, KeyFormat objectIdentifier) {
        this.serializationType = serializationType;
        this.objectIdentifier = objectIdentifier;
    }
}
