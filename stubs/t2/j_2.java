// Stand-in for the emoji library's background font loader: it holds the context to load for.
package t2;

import android.content.Context;

public final class j_2 {
    public final Context a;

    public j_2(Context context) {
        a = context;
    }
}
