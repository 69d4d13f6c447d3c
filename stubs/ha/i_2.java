// Stand-in for Kotlin's CharSequence.split with one string delimiter.
package ha;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public static List g2(int limit, CharSequence input, String delimiter, boolean ignoreCase) {
        ArrayList<String> parts = new ArrayList<>();
        for (ea.f_2 range : new c_2(input, 0, limit, new h_2(1, List.of(delimiter), ignoreCase)))
            parts.add(input.subSequence(range.a, range.b + 1).toString());
        return parts;
    }
}
