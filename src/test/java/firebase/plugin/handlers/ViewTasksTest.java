/*
 * Runs PluginTask in four kinds, picked by its last constructor argument (0 to 3), and checks only
 * the effects each run leaves behind. Kind 0 loads the emoji font and reports through the shared
 * callback, using the one-thread executor. Kind 1 ends a view transition and clears a pending
 * effect. Kind 2 rejects null transition inputs. Kind 3 fills a Rect from a view's place on
 * screen. JUnit makes a new instance for each test, so the executor and the failure and repo
 * fields start fresh every time.
 */
package firebase.plugin.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.common.ObjectBuilderHelper;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import t0.a0_2;
import t0.SpecialEffectsInfo;
import t0.f_2;
import t0.h1_2;
import t0.o1_2;

@RunWith(RobolectricTestRunner.class)
public class ViewTasksTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * One worker, zero keep-alive and an unbounded queue, so queued loads run one after another.
     * awaitTermination succeeds only after something shuts this executor down.
     */
    final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    Throwable failure;
    ObjectBuilderHelper repo;
    /**
     * Both overrides only record their argument, so each test reads the outcome from failure or
     * repo.
     */
    final q9.i_2 callback = new q9.i_2() {
        public void L0(Throwable error) {
            failure = error;
        }

        public void M0(ObjectBuilderHelper metadataRepo) {
            repo = metadataRepo;
        }
    };

    @Test
    public void emojiFontLoadFailsWithoutProvider() {
        // No provider is registered for the emoji font action, so the run fails before it returns:
        // failure is already set when it is read, with no wait on the executor.
        new PluginTask(new t2.j_2(context), callback, executor, 0).run();
        assertEquals("EmojiCompat font provider not available on this device.", failure.getMessage());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void emojiFontLoadsOnExecutorThroughProvider() throws Exception {
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.packageName = "emoji.fonts";
        // Makes the package manager report one provider for the emoji font action, so the load can
        // proceed past the provider lookup.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), provider);
        new PluginTask(new t2.j_2(context), callback, executor, 0).run();
        // Waiting for termination both waits for the load on the worker and proves that the
        // executor was shut down after the callback; five seconds bounds a hang.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertNull(failure);
        assertNotNull(repo);
    }

    @Test
    public void animationEndReleasesViewThenCompletesEffect() {
        FrameLayout container = new FrameLayout(context);
        View view = new View(context);
        container.addView(view);
        // Starting a transition before removeView keeps the view among the container's
        // disappearing children, so its parent stays set until the transition ends; the
        // null-parent check then proves the task ended it.
        container.startViewTransition(view);
        container.removeView(view);
        o1_2 operation = new o1_2(new a0_2());
        f_2 effect = new f_2(new SpecialEffectsInfo(operation));
        operation.pendingEffects.add(effect);
        new PluginTask(container, view, effect, 1).run();
        assertNull(view.getParent());
        assertTrue(operation.pendingEffects.isEmpty());
    }

    @Test
    public void transitionCheckNamesWhatIsMissing() {
        // empty gets null where the others get a fresh a0_2, so it fails the outFragment check.
        o1_2 in = new o1_2(new a0_2()), out = new o1_2(new a0_2()), empty = new o1_2(null);
        t0.o_2 effect = new t0.o_2(new ArrayList<>());
        // The full set of inputs must pass without throwing before the failing cases are tried.
        new PluginTask(in, out, effect, 2).run();
        // Each message ends with the name of the null input, so a failure shows which one was
        // missing.
        assertTrue(assertThrows(NullPointerException.class, () -> new PluginTask(in, empty, effect, 2).run())
                .getMessage().endsWith("outFragment"));
        assertTrue(assertThrows(NullPointerException.class, () -> new PluginTask(in, out, new t0.o_2(null), 2).run())
                .getMessage().endsWith("sharedElements"));
    }

    @Test
    public void epicenterIsViewPlaceAndSizeOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(30, 40);
        params.leftMargin = 10;
        params.topMargin = 20;
        root.addView(view, params);
        activity.setContentView(root);
        // Idling the main looper runs layout, so the screen location reflects the margins.
        shadowOf(Looper.getMainLooper()).idle();
        int[] place = new int[2];
        view.getLocationOnScreen(place);
        // Greater-or-equal because window decor above the root can add to the 10 and 20 margins.
        assertTrue(place[0] >= 10 && place[1] >= 20);
        Rect epicenter = new Rect();
        new PluginTask(new h1_2(), view, epicenter, 3).run();
        // Expected size is the 30 by 40 layout size; with place (10, 20) this is Rect(10, 20, 40,
        // 60).
        assertEquals(new Rect(place[0], place[1], place[0] + 30, place[1] + 40), epicenter);
    }
}
