// Firestore's DocumentReference.
package k5;

import com.google.firebase.firestore.FirebaseFirestore;

public class p_2 {
    public final q5.i_2 a;
    public final FirebaseFirestore b;
    public p_2(q5.i_2 key, FirebaseFirestore firestore) {
        a = key;
        b = firestore;
    }
}
