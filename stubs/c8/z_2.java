// Stand-in for Flutter's embedder key responder, which synthesizes key events for the engine.
package c8;

import java.nio.ByteBuffer;
import messages.BinaryMessenger;

public final class z_2 {
    private final BinaryMessenger messenger;

    public z_2(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    /** Sends on "flutter/keydata": timestamp, type (0 down, 1 up), physical, logical, synthesized 1. */
    public void c(boolean isDown, long physicalKey, long logicalKey, long timestamp) {
        ByteBuffer data = ByteBuffer.allocate(40).putLong(timestamp).putLong(isDown ? 0 : 1)
                .putLong(physicalKey).putLong(logicalKey).putLong(1);
        messenger.send("flutter/keydata", data.flip(), null);
    }
}
