/*
 * Names a field and carries a raw map of properties keyed by class.
 */
package encoding;

import java.util.Map;

public final class FieldDescriptor {
    public final Map properties;
    public final String name;

    public FieldDescriptor(Map properties, String name) {
        this.properties = properties;
        this.name = name;
    }
}
