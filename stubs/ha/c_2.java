// Stand-in for Kotlin's DelimitedRangesSequence: the ranges between the finder's matches.
package ha;

import java.util.ArrayList;
import java.util.Iterator;

public final class c_2 implements Iterable<ea.f_2> {
    private final ArrayList<ea.f_2> ranges = new ArrayList<>();

    public c_2(CharSequence input, int startIndex, int limit, h_2 finder) {
        int start = startIndex;
        int search = startIndex;
        int[] match;
        // After an empty match the search moves on by one.
        while ((limit <= 0 || ranges.size() < limit - 1) && search <= input.length()
                && (match = finder.a(input, search)) != null) {
            ranges.add(new ea.f_2(start, match[0] - 1));
            start = match[0] + match[1];
            search = start + (match[1] == 0 ? 1 : 0);
        }
        ranges.add(new ea.f_2(start, input.length() - 1));
    }

    public Iterator<ea.f_2> iterator() {
        return ranges.iterator();
    }
}
