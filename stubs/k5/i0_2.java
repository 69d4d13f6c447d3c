// Firestore's error codes.
package k5;

public enum i0_2 {
    INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS
}
