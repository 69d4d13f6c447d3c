// Stand-in for the Flutter Firebase core plugin's app message to Dart.
package r8;

import java.util.Map;

public final class j_2 {
    public String a;
    public i_2 b;
    public Boolean c;
    public Map d;
}
