// Stand-in for androidx.fragment's framework transition impl: the epicenter of a view.
package t0;

import android.graphics.Rect;
import android.view.View;

public class h1_2 extends f1_2 {
    public static void b(View view, Rect epicenter) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
