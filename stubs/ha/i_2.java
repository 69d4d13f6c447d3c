// Stand-in for Kotlin's private CharSequence.split with one string delimiter; the public split does the work.
package ha;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    public static List g2(int limit, CharSequence input, String delimiter, boolean ignoreCase) {
        return StringsKt.split(input, new String[] {delimiter}, ignoreCase, limit);
    }
}
