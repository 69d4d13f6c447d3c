// Firestore's user data reader.
package j6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d0_2 {
    public static ArrayList<List<String>> Q(List fields) {
        ArrayList<List<String>> paths = new ArrayList<>();
        for (Object field : fields) paths.add(path(field));
        return paths;
    }
    static List<String> path(Object field) {
        return field instanceof List ? new ArrayList<>((List<String>) field) : Arrays.asList(((String) field).split("\\."));
    }
    /**
     * Unlike the real reader, this keeps values as given and neither validates field paths nor
     * handles delete sentinels.
     */
    public n5.m0_2 D(Map<Object, Object> data) {
        HashMap<String, Object> nested = new HashMap<>();
        ArrayList<List<String>> mask = new ArrayList<>();
        for (Map.Entry<Object, Object> field : data.entrySet()) {
            List<String> path = path(field.getKey());
            mask.add(path);
            Map<String, Object> parent = nested;
            for (String segment : path.subList(0, path.size() - 1)) parent = (Map) parent.computeIfAbsent(segment, s -> new HashMap<>());
            parent.put(path.get(path.size() - 1), field.getValue());
        }
        return new n5.m0_2(nested, mask);
    }
}
