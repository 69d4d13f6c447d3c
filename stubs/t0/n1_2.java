// R8's helpers for enums kept as 1-based ints.
package t0;

public final class n1_2 {
    public static void b(int value) {
        if (value == 0) throw new NullPointerException();
    }
    public static int e(int value) {
        return value - 1;
    }
}
