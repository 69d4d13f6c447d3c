// Stand-in for Play services' status-to-exception mapper; the number picks the mapping.
package r1;

public final class j_2 {
    public final int a;

    public j_2(int kind) {
        a = kind;
    }
}
