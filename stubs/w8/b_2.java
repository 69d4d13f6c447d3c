// Stand-in for the Flutter Firebase Messaging plugin's answer to an auto-init change.
package w8;

import com.google.firebase.messaging.FirebaseMessaging;
import java.util.HashMap;

public final class b_2 extends HashMap<String, Object> {
    public b_2(f_2 plugin, FirebaseMessaging messaging) {
        put("isAutoInitEnabled", messaging.autoInitEnabled);
    }
}
