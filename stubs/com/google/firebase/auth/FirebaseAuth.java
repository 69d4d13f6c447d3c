// Stand-in for Firebase Auth: one per app, its signed-in user and that user's ID tokens.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import recaptcha.RecaptchaEnterpriseClient;

public final class FirebaseAuth {
    private static final HashMap<k4.h_2, FirebaseAuth> INSTANCES = new HashMap<>();
    public final k4.h_2 a;
    public RecaptchaEnterpriseClient l;
    public w4.p_2 currentUser;
    private int tokenVersion;

    private FirebaseAuth(k4.h_2 app) {
        a = app;
    }

    public static synchronized FirebaseAuth getInstance(k4.h_2 app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }

    public synchronized RecaptchaEnterpriseClient n() {
        return l;
    }

    // The ID token stays the same until a forced refresh.
    public synchronized Task<w4.q_2> i(w4.p_2 user, boolean forceRefresh) {
        // The token is built locally from app name, uid and a counter; Firebase Auth fetches it.
        if (forceRefresh) tokenVersion++;
        return Tasks.forResult(new w4.q_2(a.b + ":" + user.uid + ":" + tokenVersion, Collections.singletonMap("user_id", user.uid)));
    }
}
