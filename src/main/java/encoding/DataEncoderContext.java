/*
 * Keys values by the tag of each descriptor's ClientEventType property. A repeated tag keeps the
 * last value, and a descriptor without that property throws NullPointerException.
 */
package encoding;

import java.util.HashMap;
import java.util.Map;
import proto.ClientEventType;

// Collects encoded field values by the tag each descriptor carries.
public final class DataEncoderContext {
    public final Map<Integer, Object> valuesByTag = new HashMap<>();

    public void add(FieldDescriptor descriptor, Object value) {
        valuesByTag.put(((ClientEventType) descriptor.properties.get(ClientEventType.class)).tag, value);
    }
}
