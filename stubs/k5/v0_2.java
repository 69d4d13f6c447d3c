// Firestore's memory cache settings.
package k5;

public class v0_2 {
}
