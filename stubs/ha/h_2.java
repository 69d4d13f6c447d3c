// Stand-in for Kotlin's finder of the next occurrence of any of a list of delimiters.
package ha;

import java.util.List;

public final class h_2 {
    private final List<String> delimiters;
    private final boolean ignoreCase;

    // kind 1, the only one used, is the delimiter-list finder.
    public h_2(int kind, List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    /** {index, length} of the first delimiter found at or after from, or null. */
    public int[] a(CharSequence input, int from) {
        String text = input.toString();
        for (int index = Math.max(from, 0); index <= text.length(); index++)
            for (String delimiter : delimiters)
                if (text.regionMatches(ignoreCase, index, delimiter, 0, delimiter.length()))
                    return new int[] {index, delimiter.length()};
        return null;
    }
}
