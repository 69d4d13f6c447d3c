// Firestore's DeleteMutation.
package r5;

public class e_2 extends h_2 {
    public e_2(q5.i_2 key, m_2 precondition) {
        super(key, precondition, null, null);
    }
}
