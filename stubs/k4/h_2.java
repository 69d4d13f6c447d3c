// Stand-in for FirebaseApp: a named app with its options, found by name until deleted.
package k4;

import java.util.HashMap;

public final class h_2 {
    private static final HashMap<String, h_2> APPS = new HashMap<>();
    public final String b;
    public final FirebaseOptions c;
    private final Boolean dataCollectionEnabled;
    private boolean deleted;

    public h_2(String name, FirebaseOptions options, Boolean dataCollectionEnabled) {
        b = name;
        c = options;
        this.dataCollectionEnabled = dataCollectionEnabled;
        synchronized (APPS) {
            // A reused name replaces the earlier app here; FirebaseApp.initializeApp throws
            // instead.
            APPS.put(name, this);
        }
    }

    public void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public Boolean k() {
        return dataCollectionEnabled;
    }

    public void delete() {
        deleted = true;
        synchronized (APPS) {
            APPS.remove(b);
        }
    }

    public static h_2 f(String name) {
        synchronized (APPS) {
            h_2 app = APPS.get(name);
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            return app;
        }
    }
}
