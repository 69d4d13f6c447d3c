// Stand-in for the Flutter Firebase plugin registry: each plugin's constants for an app, by channel.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class FlutterFirebasePluginRegistry {
    private static final HashMap<String, Function<k4.h_2, Map<String, Object>>> PLUGINS = new HashMap<>();

    public static synchronized void registerPlugin(String channelName, Function<k4.h_2, Map<String, Object>> constants) {
        PLUGINS.put(channelName, constants);
    }

    /**
     * Runs each plugin synchronously; the real registry awaits each plugin's task on an executor.
     */
    public static synchronized Task<Map<String, Object>> getPluginConstantsForFirebaseApp(k4.h_2 app) {
        HashMap<String, Object> constants = new HashMap<>();
        PLUGINS.forEach((channel, plugin) -> constants.put(channel, plugin.apply(app)));
        return Tasks.forResult(constants);
    }
}
