// Stand-in for two pieces of outside code kept under one shortened name: Kotlin's null and
// equality checks (static), and the emoji metadata loader's callback that the caller hands in.
package q9;

import app.common.ObjectBuilderHelper;
import java.util.Collections;
import java.util.Map;

public abstract class i_2 {
    /** The metadata could not be loaded. */
    public abstract void L0(Throwable failure);

    /** The metadata repo was loaded. */
    public abstract void M0(ObjectBuilderHelper metadataRepo);

    public static void y(Object value, String parameter) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
    }

    public static void t(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void x(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static boolean e(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static Map H0(p9.d_2 pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }

    public static void j1(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
