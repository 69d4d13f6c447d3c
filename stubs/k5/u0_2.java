// Firestore's LoadBundleTaskProgress (state 2 running, 3 success).
package k5;

public class u0_2 {
    public final int documentsLoaded, totalDocuments, state;
    public final long bytesLoaded, totalBytes;
    public final Exception exception;
    public u0_2(int documentsLoaded, int totalDocuments, long bytesLoaded, long totalBytes, Exception exception, int state) {
        this.documentsLoaded = documentsLoaded;
        this.totalDocuments = totalDocuments;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.exception = exception;
        this.state = state;
    }
}
