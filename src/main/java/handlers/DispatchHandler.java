/*
 * Answers method calls by kind. Kind 5 always replies null, and kind 1 replies with an error
 * envelope of code, message and null details. Every other kind reads the method name from the
 * message's first element. ProcessText.queryTextActions asks the PackageManager in owner.second
 * for activities that handle ACTION_PROCESS_TEXT for text/plain. It replies with a one-element
 * list holding a map from activity class name to label. Any other method replies null.
 */
package handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import app.common.ObjectBuilderHelper;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import messages.MessageHandler;
import messages.ResultCallback;

/** kind 5: accessibility, 1: deferred components, 7: process text. */
public final class DispatchHandler implements MessageHandler {
    private final ObjectBuilderHelper owner;
    private final int kind;

    public DispatchHandler(ObjectBuilderHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onMessage(Object message, ResultCallback reply) {
        // Kinds 5 and 1 ignore the message; every other kind casts it to List, so a message that
        // is not a list throws ClassCastException.
        if (kind == 5) {
            // No accessibility handler is attached here.
            reply.reply(null);
        } else if (kind == 1) {
            // owner.second is the deferred component manager, which is never set here.
            reply.reply(Arrays.asList("error", "No DeferredComponentManager set", null));
        } else if ("ProcessText.queryTextActions".equals(((List<?>) message).get(0))) {
            PackageManager packageManager = (PackageManager) owner.second;
            HashMap<String, String> actions = new HashMap<>();
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
            // If two activities share a name, the map keeps the last label found.
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0))
                actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
            reply.reply(Collections.singletonList(actions));
        } else {
            reply.reply(null);
        }
    }
}
