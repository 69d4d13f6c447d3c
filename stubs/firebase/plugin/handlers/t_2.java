// Stand-in for the emoji library's font request loader, which would fetch the emoji font from the
// device's font provider. No font service runs here, so it loads the default typeface with no
// emoji metadata, on the executor it was given.
package firebase.plugin.handlers;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.graphics.Typeface;
import app.common.ObjectBuilderHelper;
import java.util.concurrent.Executor;
import metadata.MetadataList;

public final class t_2 {
    public final Context a;
    public final ProviderInfo b;
    public final Object d = new Object();
    public Executor f;

    public t_2(Context context, ProviderInfo provider) {
        a = context;
        b = provider;
    }

    public void a(o_2 callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        executor.execute(() -> {
            try {
                callback.a(new ObjectBuilderHelper(Typeface.DEFAULT, new MetadataList(new int[0], new int[0][])));
            } catch (Throwable failure) {
                callback.b(failure);
            }
        });
    }
}
