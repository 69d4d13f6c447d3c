/*
 * Exercises ObjectBuilderHelper in two roles: as a task continuation that retries a request with
 * reCAPTCHA tokens, and as a singleton that answers permission checks. The call helper chains a
 * first attempt that is already complete into the helper. The helper is built with the action, the
 * FirebaseAuth instance, a tenant string and a request lambda. The lambda records every token it
 * receives in the shared tokens list, so tests can count attempts. Each test uses its own app
 * name, so what n() returns does not carry over between tests.
 */
package app.common;

import static org.junit.Assert.*;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import tasks.TaskContinuation;

@RunWith(RobolectricTestRunner.class)
public class RecaptchaAndPermissionsTest {
    /**
     * Shared by every call in a test; its name becomes the last path segment of the tokens
     * asserted below.
     */
    private final RecaptchaAction action = new RecaptchaAction("signInWithPassword");
    /**
     * Collects tokens across all calls within one test; JUnit builds a new test instance per
     * method, so each test starts with it empty.
     */
    private final ArrayList<String> tokens = new ArrayList<>();

    // The caller's request: rejects the first `rejections` tokens it is sent.
    private Task<?> call(FirebaseAuth auth, Task<?> firstAttempt, int rejections) {
        // Counts against the whole list, not per call: with rejections 1, the first token (size 1,
        // 1 <= 1) fails with INVALID_RECAPTCHA_TOKEN and the second (size 2) succeeds, echoing the
        // token after "ok ".
        TaskContinuation<String> request = token -> {
            tokens.add(token.getResult());
            return tokens.size() <= rejections
                    ? Tasks.forException(new Exception("INVALID_RECAPTCHA_TOKEN")) : Tasks.forResult("ok " + token.getResult());
        };
        // Every first attempt here is an already-complete task, so the returned task's result or
        // exception is read back without waiting.
        return firstAttempt.continueWithTask(new ObjectBuilderHelper(action, auth, "tenant1", request));
    }

    private static FirebaseAuth auth(String appName) {
        // A distinct app name gives each test its own FirebaseAuth instance.
        return FirebaseAuth.getInstance(new k4.h_2(appName, null, true));
    }

    @Test
    public void missingTokenFallsBackToEnterpriseToken() {
        FirebaseAuth auth = auth("recaptcha1");
        // The token takes the form app/tenant/action#n, with #0 for the first token produced.
        Task<?> result = call(auth, Tasks.forException(new Exception("MISSING_RECAPTCHA_TOKEN")), 0);
        assertEquals("ok recaptcha1/tenant1/signInWithPassword#0", result.getResult());
        // The object from n() is captured so the second missing-token call can be checked to reuse
        // it rather than make another.
        Object client = auth.n();
        call(auth, Tasks.forException(new Exception("MISSING_RECAPTCHA_TOKEN")), 0);
        assertSame("client made once", client, auth.n());
        // A successful first attempt skips the token path, and its result passes through
        // unchanged.
        assertEquals("passes on", "done", call(auth, Tasks.forResult("done"), 0).getResult());
    }

    @Test
    public void otherFailureComesBackWithoutClient() {
        FirebaseAuth auth = auth("recaptcha2");
        Exception failure = new Exception("NETWORK_ERROR");
        // A failure other than MISSING_RECAPTCHA_TOKEN comes back as the very same exception
        // object, and n() stays null, so no client is created for it.
        assertSame(failure, call(auth, Tasks.forException(failure), 0).getException());
        assertNull(auth.n());
    }

    @Test
    public void rejectedTokenIsRefreshedOnce() {
        FirebaseAuth auth = auth("recaptcha3");
        Exception missing = new Exception("MISSING_RECAPTCHA_TOKEN");
        assertEquals("ok recaptcha3/tenant1/signInWithPassword#1", call(auth, Tasks.forException(missing), 1).getResult());
        // Clearing the list lets the next call count only its own tokens.
        tokens.clear();
        // Even with 5 rejections, only two tokens are sent, the first plus one refresh, and the
        // rejection error is passed back.
        Task<?> stillRejected = call(auth, Tasks.forException(missing), 5);
        assertEquals("INVALID_RECAPTCHA_TOKEN", stillRejected.getException().getMessage());
        assertEquals(2, tokens.size());
    }

    @Test
    public void permissionsAreCheckedOnceAndKept() {
        Application context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context).grantPermissions("android.permission.WAKE_LOCK");
        Shadows.shadowOf(context).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        // instance is static, so it is reset to make getInstance build a fresh helper with nothing
        // cached from earlier tests.
        ObjectBuilderHelper.instance = null;
        ObjectBuilderHelper helper = ObjectBuilderHelper.getInstance();
        assertSame(helper, ObjectBuilderHelper.getInstance());
        assertTrue(helper.hasWakeLockPermission(context));
        assertFalse(helper.hasNetworkStatePermission(context));
        // Flipping both permissions after the first checks leaves the answers unchanged, which
        // shows the helper keeps the results of the first check.
        Shadows.shadowOf(context).denyPermissions("android.permission.WAKE_LOCK");
        Shadows.shadowOf(context).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue(helper.hasWakeLockPermission(context));
        assertFalse(helper.hasNetworkStatePermission(context));
    }
}
