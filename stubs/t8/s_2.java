// Firestore plugin's app description.
package t8;

public class s_2 {
    public final String a;
    public final k5.l0_2 b;
    public s_2(String appName, k5.l0_2 settings) {
        a = appName;
        b = settings;
    }
}
