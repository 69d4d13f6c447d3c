// Firestore's parsed update data.
package n5;

import java.util.List;
import java.util.Map;

public class m0_2 {
    final Map<String, Object> data;
    final List<List<String>> mask;
    public m0_2(Map<String, Object> data, List<List<String>> mask) {
        this.data = data;
        this.mask = mask;
    }
    public r5.h_2 a(q5.i_2 key, r5.m_2 precondition) {
        return new r5.h_2(key, precondition, data, mask);
    }
}
