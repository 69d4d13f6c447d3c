// FirebaseFirestoreSettings.
package k5;

public class l0_2 {
    public final boolean c;
    public final v0_2 e;
    public l0_2(boolean persistenceEnabled, v0_2 cacheSettings) {
        c = persistenceEnabled;
        e = cacheSettings;
    }
}
