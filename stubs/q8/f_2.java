// Stand-in for the Flutter Firebase Auth plugin's helpers.
package q8;

public final class f_2 {
    public static w4.p_2 a(j_2 plugin) {
        return plugin.auth.currentUser;
    }
}
