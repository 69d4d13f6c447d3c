// Firestore plugin's write.
package t8;

import java.util.Map;

public class d0_2 {
    public final int a;
    public final String b;
    public final Map c;
    public final w_2 d;
    public d0_2(int type, String path, Map data, w_2 options) {
        a = type;
        b = path;
        c = data;
        d = options;
    }
}
