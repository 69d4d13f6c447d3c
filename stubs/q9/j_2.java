// Stand-in for Kotlin's collectionSizeOrDefault.
package q9;

import java.util.Collection;

public final class j_2 {
    public static int O(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
