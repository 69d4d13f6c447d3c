// Firestore's holder of an allocated target.
package b0;

public class i_2 {
    public int b;
    public p5.d1_2 c;
}
