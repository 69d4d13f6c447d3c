// Stand-in for SafetyNetClient: a client bound to a context.
package k3;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;

public final class g_2 {
    public final Context context;

    public g_2(Context context, Activity activity, i_2 api, Object options, k_2 settings) {
        this.context = context;
    }
}
