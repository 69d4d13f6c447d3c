// Firestore plugin's instance lookup.
package t8;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;

public final class g_2 {
    static final HashMap<String, FirebaseFirestore> instances = new HashMap<>();
    public static synchronized FirebaseFirestore c(s_2 app) {
        return instances.computeIfAbsent(app.a, name -> new FirebaseFirestore(app.b));
    }
}
