// Stand-in for FirebaseUser: a signed-in user.
package w4;

public abstract class p_2 {
    public final String uid;

    protected p_2(String uid) {
        this.uid = uid;
    }
}
