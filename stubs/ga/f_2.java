// Stand-in for Kotlin's Sequence.asIterable.
package ga;

public final class f_2 {
    public static i_2 O(Iterable sequence) {
        return sequence::iterator;
    }
}
