// Firestore's persistent cache settings.
package k5;

public class z0_2 extends v0_2 {
}
