// Firestore's QueryPurpose.
package p5;

public enum f0_2 {
    LISTEN
}
