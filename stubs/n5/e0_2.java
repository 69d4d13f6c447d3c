// Firestore's core Query.
package n5;

public class e0_2 {
    public final k0_2 target;
    public final String limitType;
    public e0_2(String path, String collectionGroup, Object filters, Object orderBy, long limit, String limitType, Object startAt, Object endAt) {
        target = new k0_2(path, collectionGroup, filters, orderBy, limit, startAt, endAt);
        this.limitType = limitType;
    }
}
