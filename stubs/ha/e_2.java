// Stand-in for Kotlin's collections helpers (asList, mapOf, toMutableMap).
package ha;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class e_2 {
    public static List H1(Object[] array) {
        return Arrays.asList(array);
    }

    public static Map N1(p9.d_2... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (p9.d_2 pair : pairs) map.put(pair.a, pair.b);
        return map;
    }

    public static Map T1(Map map) {
        return new LinkedHashMap(map);
    }
}
