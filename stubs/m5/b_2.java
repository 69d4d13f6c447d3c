// Firestore's bundled document.
package m5;

import java.util.Map;

public class b_2 implements c_2 {
    final q5.i_2 key;
    final Map<String, Object> fields;
    b_2(q5.i_2 key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }
}
