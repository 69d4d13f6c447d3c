/*
 * Robolectric tests of ObjectBuilderHelper as a message channel over a DartExecutor. Each test
 * registers a handler, or builds a helper whose construction leads to one. The call helper then
 * sends a ChannelCodec message and returns what the reply callback stored. The tests cover the
 * round trip, queued handlers, unregistering, accessibility actions, deferred components and
 * process text.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import messages.ChannelCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import taskqueue.TaskQueueOptions;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own executor and
     * handlers never carry over.
     */
    private final DartExecutor dart = new DartExecutor();
    /**
     * A one-slot array lets the reply lambda store a result that the test then reads.
     */
    private final Object[] reply = new Object[1];

    private Object call(String channel, Object message) {
        // The sentinel tells a reply that never came apart from a null reply.
        reply[0] = "no reply";
        new ObjectBuilderHelper(dart, channel, ChannelCodec.INSTANCE).sendMessage(message, r -> reply[0] = r);
        // Returns at once, so only a reply delivered during sendMessage is seen; a queued handler
        // leaves the sentinel.
        return reply[0];
    }

    @Test
    public void messageChannelEncodesSendsAndDecodesTheReply() {
        // The handler appends an exclamation mark, so hi comes back through the codec as hi!.
        new ObjectBuilderHelper(dart, "echo", ChannelCodec.INSTANCE).setMessageHandler((m, r) -> r.reply(m + "!"));
        assertEquals("hi!", call("echo", "hi"));
    }

    @Test
    public void handlerRunsOnItsQueueAndNullUnregisters() {
        List<Runnable> queue = new ArrayList<>();
        ObjectBuilderHelper channel = new ObjectBuilderHelper(dart, "q", ChannelCodec.INSTANCE, new TaskQueueOptions(queue::add));
        channel.setMessageHandler((m, r) -> r.reply(m));
        // The handler is queued on the executor rather than run, so no reply has arrived yet.
        assertEquals("no reply", call("q", 7));
        queue.get(0).run();
        assertEquals(7, reply[0]);
        // Setting null unregisters the handler: the next call gets a null reply at once and
        // nothing more is queued, as the size check confirms.
        channel.setMessageHandler(null);
        assertNull(call("q", 9));
        assertEquals(1, queue.size());
    }

    @Test
    public void accessibilityActionsReachFlutterJni() {
        StringBuilder log = new StringBuilder();
        // A FlutterJNI subclass logs each dispatch, so the test can check that ids, actions and
        // data arrive in order.
        ObjectBuilderHelper bridge = new ObjectBuilderHelper(dart, new FlutterJNI() {
            public void dispatchSemanticsAction(int id, AccessibilityBridge.Action action) {
                log.append(id).append(action).append(';');
            }

            public void dispatchSemanticsAction(int id, AccessibilityBridge.Action action, Serializable data) {
                log.append(id).append(action).append(data);
            }
        });
        bridge.dispatchAction(3, AccessibilityBridge.Action.TAP);
        bridge.dispatchActionWithData(4, AccessibilityBridge.Action.SET_TEXT, "hi");
        assertEquals("3TAP;4SET_TEXThi", log.toString());
    }

    @Test
    public void deferredComponentCallsAreAnsweredWithAnError() {
        // Built only for its effect on dart; afterwards a deferredcomponent call gets an envelope
        // whose first element is error.
        new ObjectBuilderHelper(dart);
        assertEquals("error", ((List<?>) call("flutter/deferredcomponent", Arrays.asList("install", null))).get(0));
    }

    @Test
    public void processTextListsTheTextActivitiesAndIgnoresOtherMethods() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The shadow PackageManager returns this ResolveInfo for the process text intent; its name
        // and label become the expected map entry.
        info.activityInfo.name = "com.example.Translate";
        info.nonLocalizedLabel = "Translate";
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        new ObjectBuilderHelper(dart, packageManager);
        Object envelope = call("flutter/processtext", Arrays.asList("ProcessText.queryTextActions", null));
        assertEquals(List.of(Map.of("com.example.Translate", "Translate")), envelope);
        // Any other method on the channel replies null.
        assertNull(call("flutter/processtext", Arrays.asList("ProcessText.processTextAction", null)));
    }
}
