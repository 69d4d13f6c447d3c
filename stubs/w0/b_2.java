// Firestore's WriteBatch.
package w0;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.Map;

public class b_2 {
    public final Object c;
    public final ArrayList<r5.h_2> d = new ArrayList<>();
    public boolean b;
    public b_2(FirebaseFirestore firestore) {
        c = firestore;
    }
    public void N() {
        if (b) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }
    public void K(k5.p_2 document, Map<String, Object> data, k5.h1_2 options) {
        ((FirebaseFirestore) c).j(document);
        N();
        // Stored as given, without Firestore's null check or value parsing.
        d.add(new r5.h_2(document.a, r5.m_2.c, data, options.mask(data)));
    }
}
