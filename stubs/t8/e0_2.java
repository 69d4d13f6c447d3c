// Stand-in for the Firestore plugin's generated reply, handed in by the Flutter side.
package t8;

public interface e0_2 extends q8.u0_2 {
}
