// Firestore's SetOptions.
package k5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class h1_2 {
    public static final h1_2 c = new h1_2(false, null);
    public static final h1_2 d = new h1_2(true, null);
    final boolean merge;
    final List<List<String>> fieldPaths;
    h1_2(boolean merge, List<List<String>> fieldPaths) {
        this.merge = merge;
        this.fieldPaths = fieldPaths;
    }
    public static h1_2 a(List<List<String>> fieldPaths) {
        return new h1_2(true, fieldPaths);
    }
    // The fields a set writes: null for all, else the merge fields or every leaf of the data.
    public List<List<String>> mask(Map<String, Object> data) {
        // Listed merge fields are used as given; the real SDK rejects one that is absent from the
        // data.
        return !merge ? null : fieldPaths != null ? fieldPaths : leaves(data, new ArrayList<>(), new ArrayList<>());
    }
    static List<List<String>> leaves(Map<String, Object> data, List<String> prefix, List<List<String>> out) {
        for (Map.Entry<String, Object> field : data.entrySet()) {
            List<String> path = new ArrayList<>(prefix);
            path.add(field.getKey());
            if (field.getValue() instanceof Map && !((Map) field.getValue()).isEmpty()) leaves((Map) field.getValue(), path, out);
            else out.add(path);
        }
        return out;
    }
}
