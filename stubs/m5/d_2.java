// Firestore's BundleLoader.
package m5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    final p5.n_2 store;
    final e_2 metadata;
    final HashMap<String, Map<String, Object>> documents = new HashMap<>();
    final ArrayList<i_2> queries = new ArrayList<>();
    long bytesLoaded;
    public d_2(p5.n_2 store, e_2 metadata) {
        this.store = store;
        this.metadata = metadata;
    }
    public k5.u0_2 i(c_2 element, long bytes) {
        bytesLoaded += bytes;
        if (element instanceof i_2) {
            queries.add((i_2) element);
            return null;
        }
        BundledDocument document = (BundledDocument) element;
        documents.put(document.key.a, document.fields);
        return new k5.u0_2(documents.size(), metadata.d, bytesLoaded, metadata.e, null, 2);
    }
    public Object j() {
        store.documents.putAll(documents);
        for (i_2 query : queries) store.namedQueries.put(query.name, query);
        return documents.keySet();
    }
}
