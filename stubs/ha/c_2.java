// Stand-in for Kotlin's private DelimitedRangesSequence: the ranges between the finder's matches.
package ha;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public final class c_2 implements Sequence<IntRange> {
    private final ArrayList<IntRange> ranges = new ArrayList<>();

    /**
     * Every range is found here in the constructor; Kotlin's sequence finds them lazily during
     * iteration.
     */
    public c_2(CharSequence input, int startIndex, int limit, h_2 finder) {
        int start = startIndex;
        int search = startIndex;
        int[] match;
        // After an empty match the search moves on by one.
        while ((limit <= 0 || ranges.size() < limit - 1) && search <= input.length()
                && (match = finder.a(input, search)) != null) {
            ranges.add(new IntRange(start, match[0] - 1));
            start = match[0] + match[1];
            search = start + (match[1] == 0 ? 1 : 0);
        }
        ranges.add(new IntRange(start, input.length() - 1));
    }

    public Iterator<IntRange> iterator() {
        return ranges.iterator();
    }
}
