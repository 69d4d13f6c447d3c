// Firestore's bundled document.
package m5;

import java.util.Map;

public class BundledDocument implements c_2 {
    final q5.i_2 key;
    final Map<String, Object> fields;
    BundledDocument(q5.i_2 key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }
}
