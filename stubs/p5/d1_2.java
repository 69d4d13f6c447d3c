// Firestore's TargetData.
package p5;

public class d1_2 {
    public final n5.k0_2 target;
    public final int targetId;
    public final k4.q_2 snapshotVersion;
    public final f0_2 purpose;
    public d1_2(n5.k0_2 target, int targetId, k4.q_2 snapshotVersion, f0_2 purpose) {
        this.target = target;
        this.targetId = targetId;
        this.snapshotVersion = snapshotVersion;
        this.purpose = purpose;
    }
}
