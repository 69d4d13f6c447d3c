/*
 * propertyMap makes a mutable one-entry map from a class to a property, the shape
 * DataEncoderContext reads; unmodifiable returns a read-only view of a map.
 */
package helpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EncoderHelpers {
    public static HashMap propertyMap(Class type, Object property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }

    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
