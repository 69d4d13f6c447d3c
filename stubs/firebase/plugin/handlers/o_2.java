// Stand-in for the emoji library's loader callback wrapper: it passes the outcome on and then
// shuts the loading executor down.
package firebase.plugin.handlers;

import app.common.ObjectBuilderHelper;
import java.util.concurrent.ThreadPoolExecutor;

public final class o_2 {
    public final q9.i_2 a;
    public final ThreadPoolExecutor b;

    public o_2(q9.i_2 callback, ThreadPoolExecutor executor) {
        a = callback;
        b = executor;
    }

    public void a(ObjectBuilderHelper metadataRepo) {
        try {
            a.M0(metadataRepo);
        } finally {
            b.shutdown();
        }
    }

    public void b(Throwable failure) {
        try {
            a.L0(failure);
        } finally {
            b.shutdown();
        }
    }
}
