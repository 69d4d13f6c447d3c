// Firestore's AsyncEventListener.
package n5;

public class e_2 {
    public final k5.EventListener b;
    public volatile boolean c;
    public e_2(k5.EventListener listener) {
        b = listener;
    }
}
