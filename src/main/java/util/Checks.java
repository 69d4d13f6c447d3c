/*
 * checkArgument throws IllegalArgumentException with message when condition is false.
 */
package util;

public final class Checks {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
