// Stand-in for the Iterable view Kotlin gives of a Sequence.
package ga;

public interface i_2 extends Iterable {
}
