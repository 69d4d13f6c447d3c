// Stand-in for Firebase Messaging: the app's one instance and its auto-init setting.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public boolean autoInitEnabled = true;

    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public void i(boolean enabled) {
        // Memory only; Firebase Messaging persists this setting.
        autoInitEnabled = enabled;
    }
}
