// Stand-in for shortened outside helpers: the device's emoji font provider lookup, the Firestore
// warning log and the plugins' conversion of failures into replies.
package b3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;
import firebase.plugin.handlers.h_2;
import firebase.plugin.handlers.t_2;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class b_2 {
    /** The config of the first emoji font provider installed on the device, or null. */
    public static h_2 d(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        return providers.isEmpty() ? null : new h_2(new t_2(context, providers.get(0).providerInfo));
    }

    public static void O(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    public static Exception z() {
        return new IllegalStateException("No user currently signed in.");
    }

    public static Throwable C(Exception e) {
        return e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e;
    }

    public static void F(t8.e0_2 result, Exception e) {
        result.a(C(e));
    }
}
