// Firestore's TargetIdGenerator.
package e0;

public class k_2 {
    public int b = 2;
}
