// Firestore's EventListener.
package k5;

public interface EventListener {
    void a(Object value, j0_2 error);
}
