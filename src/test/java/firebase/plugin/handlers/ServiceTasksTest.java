/*
 * Runs PluginTask kinds that wrap Android and Firebase services. These are a SafetyNet client
 * gated on the Play services package, a callable task forwarded to a completion source, and a
 * messaging intent handler. The rest are ID token fetches, core app info with plugin constants,
 * and setting messaging auto-init. Play services status is controlled by installing a package in
 * Robolectric's package manager with a chosen version and enabled flag. Results land in a
 * TaskCompletionSource or a Reply, and blocking kinds go through runOffMain, which joins the
 * thread before the asserts.
 */
package firebase.plugin.handlers;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ServiceTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    // Kinds that await must run off the main (test) thread.
    private static void runOffMain(PluginTask task) throws InterruptedException {
        Thread thread = new Thread(task);
        thread.start();
        thread.join();
    }

    private void installPlayServices(long version, boolean enabled) {
        PackageInfo info = new PackageInfo();
        // Installing under this name is what turns the "missing" failure into success or into the
        // other statuses below.
        info.packageName = "com.google.android.gms";
        // Tests pass t2.e_2.a or one less; one less gives the out-of-date failure.
        info.setLongVersionCode(version);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.enabled = enabled;
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
    }

    private String safetyNetFailure() {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        // Kind 4 with a fresh t2.d_2; only the failure message is returned.
        new PluginTask(new t2.d_2(), context, result, 4).run();
        return result.getTask().getException().getMessage();
    }

    @Test
    public void safetyNetClientWithPlayServices() {
        installPlayServices(t2.e_2.a, true);
        new PluginTask(new t2.d_2(), context, source, 4).run();
        // On success, the result carries the same context that was passed in.
        assertSame(context, ((k3.g_2) source.getTask().getResult()).context);
    }

    @Test
    public void safetyNetStatusFromDevice() {
        // No install gives missing, version t2.e_2.a - 1 gives out of date, and the right version
        // but disabled gives disabled.
        assertTrue(safetyNetFailure().endsWith("Google Play services is missing on this device."));
        installPlayServices(t2.e_2.a - 1, true);
        assertTrue(safetyNetFailure().endsWith("is out of date."));
        installPlayServices(t2.e_2.a, false);
        assertTrue(safetyNetFailure().endsWith("has been disabled on this device."));
    }

    @Test
    public void callTaskCompletesSource() {
        // Runs continuations on the calling thread, so the source is complete when run() returns.
        Executor direct = Runnable::run;
        new PluginTask((Callable<Task<String>>) () -> Tasks.forResult("value"), direct, source, 10).run();
        assertEquals("value", source.getTask().getResult());
        Exception failure = new Exception("failed");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // A failed task and a thrown exception both reach the source as the same exception object.
        new PluginTask((Callable<Task<String>>) () -> Tasks.forException(failure), direct, failed, 10).run();
        assertSame(failure, failed.getTask().getException());
        TaskCompletionSource<Object> thrown = new TaskCompletionSource<>();
        new PluginTask((Callable<Task<String>>) () -> { throw failure; }, direct, thrown, 10).run();
        assertSame(failure, thrown.getTask().getException());
    }

    @Test
    public void messagingIntentCompletesSourceEvenWhenHandlingThrows() {
        ArrayList<String> handled = new ArrayList<>();
        e6.h_2 service = new e6.h_2() {
            @Override
            public void b(Intent intent) {
                handled.add(intent.getAction());
                // Throwing for an intent with no action shows that the source is completed even
                // when handling fails.
                if (intent.getAction() == null) throw new IllegalStateException("no action");
            }
        };
        new PluginTask(service, new Intent("com.google.android.c2dm.intent.RECEIVE"), source, 11).run();
        assertTrue(source.getTask().isSuccessful());
        TaskCompletionSource<Object> afterThrow = new TaskCompletionSource<>();
        assertThrows(IllegalStateException.class, () -> new PluginTask(service, new Intent(), afterThrow, 11).run());
        // run() threw, yet the source completed successfully and b() ran for both intents.
        assertTrue(afterThrow.getTask().isSuccessful());
        assertEquals(2, handled.size());
    }

    /**
     * a() keeps the error and b() the result.
     */
    static class Reply implements q8.u0_2 {
        Object result;
        Throwable error;

        public void a(Throwable e) { error = e; }

        public void b(Object value) { result = value; }
    }

    @Test
    public void idTokenOfCurrentUser() throws InterruptedException {
        k4.h_2 app = new k4.h_2("tokenApp", null, true);
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        // Set directly, so no sign-in flow is needed.
        auth.currentUser = new x4.g_2("user1", "tokenApp");
        q8.j_2 plugin = new q8.j_2(auth);
        Reply reply = new Reply(), refreshed = new Reply();
        // Run with false and then with true; the tokens end :0 and :1, so the second call produces
        // a new token.
        runOffMain(new PluginTask(plugin, reply, false, 13));
        runOffMain(new PluginTask(plugin, refreshed, true, 13));
        assertEquals("tokenApp:user1:0", ((Map) reply.result).get("token"));
        assertEquals("tokenApp:user1:1", ((Map) refreshed.result).get("token"));
    }

    @Test
    public void idTokenErrors() throws InterruptedException {
        k4.h_2 app = new k4.h_2("signedOutApp", null, true);
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        Reply noUser = new Reply(), deleted = new Reply();
        // With no current user the call fails with the signed-out message.
        runOffMain(new PluginTask(new q8.j_2(auth), noUser, true, 13));
        assertEquals("No user currently signed in.", noUser.error.getMessage());
        auth.currentUser = new x4.g_2("user2", "signedOutApp");
        // Once the app is deleted, the same call fails with a message saying the app doesn't
        // exist.
        app.delete();
        runOffMain(new PluginTask(new q8.j_2(auth), deleted, true, 13));
        assertTrue(deleted.error.getMessage().contains("doesn't exist"));
    }

    @Test
    public void coreAppInfoWithPluginConstants() throws InterruptedException {
        // The constants lambda returns app.b, and info.d maps this channel name to what the lambda
        // returned.
        FlutterFirebasePluginRegistry.registerPlugin("plugins.flutter.io/test", app -> Collections.singletonMap("app", app.b));
        // The last argument, false, is what info.c reports back.
        k4.h_2 app = new k4.h_2("coreApp", new k4.FirebaseOptions("key", "1:2:android:3", "2", "project"), false);
        runOffMain(new PluginTask(new r8.c_2(), app, source, 14));
        r8.j_2 info = (r8.j_2) source.getTask().getResult();
        assertEquals("coreApp", info.a);
        assertEquals("project", info.b.projectId);
        assertEquals(false, info.c);
        assertEquals(Collections.singletonMap("app", "coreApp"), info.d.get("plugins.flutter.io/test"));
        TaskCompletionSource<Object> unnamed = new TaskCompletionSource<>();
        // An app with a null name fails with the non-null field message instead of producing info.
        runOffMain(new PluginTask(new r8.c_2(), new k4.h_2(null, app.c, true), unnamed, 14));
        assertEquals("Nonnull field \"name\" is null.", unnamed.getTask().getException().getMessage());
    }

    @Test
    public void messagingAutoInitSetOrFailed() {
        HashMap<String, Object> arguments = new HashMap<>();
        // Kind 19 with enabled false returns a map that reports isAutoInitEnabled false.
        arguments.put("enabled", false);
        new PluginTask(new w8.f_2(), arguments, source, 19).run();
        assertEquals(false, ((Map) source.getTask().getResult()).get("isAutoInitEnabled"));
        TaskCompletionSource<Object> missing = new TaskCompletionSource<>();
        // i(true) runs first, so the check below shows that a call without "enabled" fails and
        // leaves autoInitEnabled true.
        FirebaseMessaging.c().i(true);
        new PluginTask(new w8.f_2(), new HashMap<>(), missing, 19).run();
        assertNotNull(missing.getTask().getException());
        assertTrue(FirebaseMessaging.c().autoInitEnabled);
    }
}
