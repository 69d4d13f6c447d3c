/*
 * Holds the integer tag that DataEncoderContext uses as its map key.
 */
package proto;

public final class ClientEventType {
    public final int tag;

    public ClientEventType(int tag) {
        this.tag = tag;
    }
}
