// Firestore's bundle element.
package m5;

public interface c_2 {
}
