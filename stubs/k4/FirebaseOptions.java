// Stand-in for FirebaseOptions: the identifiers an app is set up with.
package k4;

public final class FirebaseOptions {
    public final String apiKey;
    public final String applicationId;
    public final String gcmSenderId;
    public final String projectId;

    public FirebaseOptions(String apiKey, String applicationId, String gcmSenderId, String projectId) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.gcmSenderId = gcmSenderId;
        this.projectId = projectId;
    }
}
