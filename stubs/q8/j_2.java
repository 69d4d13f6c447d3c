// Stand-in for the Flutter Firebase Auth plugin: it works on one FirebaseAuth.
package q8;

import com.google.firebase.auth.FirebaseAuth;

public final class j_2 {
    public final FirebaseAuth auth;

    public j_2(FirebaseAuth auth) {
        this.auth = auth;
    }
}
