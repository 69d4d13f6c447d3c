// Stand-in for the NFC manager Flutter plugin; a is its method channel, null until attached.
package z8;

public final class e_2 {
    public l8.q_2 a;
}
