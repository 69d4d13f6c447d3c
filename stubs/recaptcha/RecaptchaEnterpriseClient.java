// Stand-in for the reCAPTCHA Enterprise client of Firebase Auth: tokens made from the request.
package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaEnterpriseClient {
    private final k4.h_2 app;
    // Bumped each time the config is refreshed, so a refreshed token differs from the last one.
    private int configVersion;

    public RecaptchaEnterpriseClient(k4.h_2 app, FirebaseAuth auth) {
        this.app = app;
    }

    public synchronized Task<String> fetchToken(String tenant, boolean forceRefresh, RecaptchaAction action) {
        if (forceRefresh) configVersion++;
        return Tasks.forResult(app.b + "/" + tenant + "/" + action + "#" + configVersion);
    }
}
