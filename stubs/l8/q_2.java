// Stand-in for Flutter's MethodChannel as the NFC plugin uses it.
package l8;

import java.util.Arrays;
import messages.BinaryMessenger;
import messages.ChannelCodec;
import messages.MethodChannel;
import messages.ResultCallback;

public final class q_2 extends MethodChannel {
    public q_2(BinaryMessenger messenger, String name) {
        super(messenger, name, ChannelCodec.INSTANCE);
    }

    /** Invokes a method on the Dart side; the callback gets the reply envelope. */
    public void a(String method, Object arguments, ResultCallback callback) {
        channel.sendMessage(Arrays.asList(method, arguments), callback);
    }
}
