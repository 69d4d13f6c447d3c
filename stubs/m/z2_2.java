// Firestore client provider, async queue and Dynamic Links builder (R8-merged roles).
package m;

import android.net.Uri;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class z2_2 {
    public Object c;
    private ExecutorService queue;
    public z2_2() {}
    public z2_2(Bundle parameters) {
        c = parameters;
    }
    public synchronized void M() {
        if (c == null) c = new n5.w_2();
    }
    public Object J(Function f) {
        M();
        return f.apply(c);
    }
    public synchronized void a(Runnable work) {
        if (queue == null) queue = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "AsyncQueue");
            thread.setDaemon(true);
            return thread;
        });
        queue.execute(work);
    }
    // Type 2 gives a short suffix, any other an unguessable one.
    public Task I(int shortLinkType) {
        Bundle parameters = (Bundle) c;
        Uri longLink = parameters.getParcelable("dynamicLink");
        if (longLink == null) {
            longLink = Uri.parse(parameters.getString("uriPrefix")).buildUpon().appendQueryParameter("link", parameters.getString("link")).build();
        }
        ArrayList<c5.d_2> warnings = new ArrayList<>();
        for (String name : longLink.getQueryParameterNames()) {
            if (!Arrays.asList("link", "apn", "ibi").contains(name)) warnings.add(new d5.m_2("Param '" + name + "' is not recognized"));
        }
        // Built locally from a hash of the long link, where Dynamic Links gets its short link and
        // warnings from its server.
        String suffix = UUID.nameUUIDFromBytes(longLink.toString().getBytes()).toString().replace("-", "").substring(0, shortLinkType == 2 ? 4 : 17);
        Uri shortLink = longLink.buildUpon().clearQuery().appendPath(suffix).build();
        return Tasks.forResult(new d5.n_2(shortLink, shortLink.buildUpon().appendQueryParameter("d", "1").build(), warnings));
    }
}
