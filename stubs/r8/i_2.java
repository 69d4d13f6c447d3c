// Stand-in for the Flutter Firebase core plugin's options message to Dart.
package r8;

public final class i_2 {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
}
