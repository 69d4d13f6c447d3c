// Stand-in for the Flutter Firebase core plugin: apps it has set up and the options conversion.
package r8;

import java.util.HashMap;

public final class c_2 {
    public static final HashMap c = new HashMap();

    public static i_2 a(k4.i_2 options) {
        i_2 message = new i_2();
        message.apiKey = options.apiKey;
        message.appId = options.applicationId;
        message.messagingSenderId = options.gcmSenderId;
        message.projectId = options.projectId;
        return message;
    }
}
