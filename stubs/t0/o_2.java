// Stand-in for androidx.fragment's transition effect: the shared elements it moves.
package t0;

import android.view.View;
import java.util.List;

public class o_2 {
    public final List<View> n;

    public o_2(List<View> sharedElements) {
        n = sharedElements;
    }
}
