// Stand-in for the Flutter Firebase core plugin: its conversion of app options.
package r8;

public final class c_2 {
    public static i_2 a(k4.FirebaseOptions options) {
        i_2 message = new i_2();
        message.apiKey = options.apiKey;
        message.appId = options.applicationId;
        message.messagingSenderId = options.gcmSenderId;
        message.projectId = options.projectId;
        return message;
    }
}
