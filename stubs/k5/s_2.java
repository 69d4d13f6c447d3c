// Firestore's EventListener.
package k5;

public interface s_2 {
    void a(Object value, j0_2 error);
}
