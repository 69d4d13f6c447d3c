/*
 * Holds a mutable tag; each build call wraps its current value in a new ClientEventType.
 */
package annotations;

import proto.ClientEventType;

public final class EntryBuilder {
    public int tag;

    public static EntryBuilder builder() {
        return new EntryBuilder();
    }

    public ClientEventType build() {
        return new ClientEventType(tag);
    }
}
