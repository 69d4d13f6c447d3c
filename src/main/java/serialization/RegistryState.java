/*
 * Four raw HashMaps, one per kind of serializer or parser; they start empty and are open to direct
 * mutation.
 */
package serialization;

import java.util.HashMap;
import java.util.Map;

public final class RegistryState {
    public final Map objectSerializers = new HashMap<>();
    public final Map objectParsers = new HashMap<>();
    public final Map protoSerializers = new HashMap<>();
    public final Map protoParsers = new HashMap<>();
}
