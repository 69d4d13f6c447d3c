// Stand-in for Play services' constants: the least Play services version the client needs.
package t2;

public final class e_2 {
    public static int a = 12451000;
}
