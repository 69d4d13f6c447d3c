// Stand-in for Firebase Auth's user record, which names the app it signed in to.
package x4;

public final class g_2 extends w4.p_2 {
    public final String c;

    public g_2(String uid, String appName) {
        super(uid);
        c = appName;
    }
}
