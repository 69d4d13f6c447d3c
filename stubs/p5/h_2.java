// Firestore's LocalWriteResult.
package p5;

public class h_2 {
    public final int a;
    public final Object b;
    public h_2(int batchId, Object changes) {
        a = batchId;
        b = changes;
    }
}
