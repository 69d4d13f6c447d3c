// Firestore plugin's set options.
package t8;

import java.util.List;

public class w_2 {
    public final Boolean a;
    public final List b;
    public w_2(Boolean merge, List mergeFields) {
        a = merge;
        b = mergeFields;
    }
}
