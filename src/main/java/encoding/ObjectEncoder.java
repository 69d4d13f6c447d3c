/*
 * A callback contract for writing an object into an untyped context.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object object, Object context) throws IOException;
}
