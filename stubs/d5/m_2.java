// Dynamic Links' warning.
package d5;

public class m_2 implements c5.d_2 {
    public final String a;
    public m_2(String message) {
        a = message;
    }
}
