/*
 * isSame compares two ints with plain equality.
 */
package fragment;

public final class FlagUtils {
    public static boolean isSame(int value, int expected) {
        return value == expected;
    }
}
