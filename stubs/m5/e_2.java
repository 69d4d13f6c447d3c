// Firestore's BundleMetadata.
package m5;

public class e_2 implements c_2 {
    public final String id;
    public final long createTime;
    public final int d;
    public final long e;
    public e_2(String id, long createTime, int totalDocuments, long totalBytes) {
        this.id = id;
        this.createTime = createTime;
        d = totalDocuments;
        e = totalBytes;
    }
}
