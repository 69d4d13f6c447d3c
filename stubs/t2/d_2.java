// Stand-in for Play services' availability check: it reads the Play services package on the device.
package t2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class d_2 {
    // 0 available, 1 missing, 2 older than minVersion, 3 disabled.
    public int c(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // Unlike Play services, this never checks the package's signature.
        if (info.getLongVersionCode() < minVersion) return 2;
        return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
    }
}
