// Firestore's Target.
package n5;

public class k0_2 {
    public final String d, e;
    public final Object c, b, g, h;
    public final long f;
    public k0_2(String path, String collectionGroup, Object filters, Object orderBy, long limit, Object startAt, Object endAt) {
        d = path;
        e = collectionGroup;
        c = filters;
        b = orderBy;
        f = limit;
        g = startAt;
        h = endAt;
    }
}
