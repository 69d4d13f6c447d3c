// Dynamic Links' short link result.
package d5;

import android.net.Uri;
import java.util.List;

public class n_2 implements c5.e_2 {
    public final Uri a;
    public final Uri b;
    public final List<c5.d_2> c;
    public n_2(Uri shortLink, Uri previewLink, List<c5.d_2> warnings) {
        a = shortLink;
        b = previewLink;
        c = warnings;
    }
}
