// Firestore's Mutation: null data deletes, a null mask overwrites, else a patch.
package r5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    public final q5.i_2 a;
    final m_2 precondition;
    final Map<String, Object> data;
    final List<List<String>> mask;
    public h_2(q5.i_2 key, m_2 precondition, Map<String, Object> data, List<List<String>> mask) {
        a = key;
        this.precondition = precondition;
        this.data = data;
        this.mask = mask;
    }
    public void b(Map<String, Map<String, Object>> documents) throws k5.j0_2 {
        Map<String, Object> old = documents.get(a.a);
        // A failed precondition throws here, whereas Firestore's Mutation applied to a local
        // document skips the change without an error.
        if (precondition.exists != null && precondition.exists != (old != null)) {
            throw new k5.j0_2("Precondition failed for " + a.a, old == null ? k5.i0_2.NOT_FOUND : k5.i0_2.ALREADY_EXISTS, null);
        }
        if (data == null) {
            documents.remove(a.a);
        } else if (mask == null) {
            documents.put(a.a, data);
        } else {
            Map<String, Object> document = old == null ? new HashMap<>() : new HashMap<>(old);
            for (List<String> path : mask) copy(data, document, path, 0);
            documents.put(a.a, document);
        }
    }
    // Copies one field path, copying the maps on the way so the old document stays unchanged.
    static void copy(Map from, Map<String, Object> to, List<String> path, int index) {
        String field = path.get(index);
        if (index == path.size() - 1) {
            if (from != null && from.containsKey(field)) to.put(field, from.get(field));
            else to.remove(field);
            return;
        }
        Map<String, Object> child = to.get(field) instanceof Map ? new HashMap<>((Map) to.get(field)) : new HashMap<>();
        to.put(field, child);
        copy(from != null && from.get(field) instanceof Map ? (Map) from.get(field) : null, child, path, index + 1);
    }
}
