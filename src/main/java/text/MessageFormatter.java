/*
 * concat joins its parts in order with no separator.
 */
package text;

public final class MessageFormatter {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
