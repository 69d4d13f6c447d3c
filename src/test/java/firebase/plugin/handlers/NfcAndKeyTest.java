/*
 * Checks two PluginTask kinds that send messages to Dart through a DartExecutor. One turns a key
 * event into a packed key-data buffer sent on flutter/keydata. The other sends an NFC tag
 * discovery over an "nfc" channel as an onDiscovered call. Handlers registered on the executor
 * append every outgoing message to received, and the tests decode the last entry. The tag helper
 * builds a mock Tag with three technologies and matching extras, and sets an INfcTag proxy through
 * reflection so that tech queries during discovery get answers.
 */
package firebase.plugin.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.KeyEvent;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.UninitializedPropertyAccessException;
import messages.ChannelCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NfcAndKeyTest {
    private final DartExecutor dart = new DartExecutor();
    private final List<Object> received = new ArrayList<>();

    @Test
    public void keyResponderSynthesizesAnUpEventFromTheKeyData() {
        // The handler never replies; it only records the buffer.
        dart.setMessageHandler("flutter/keydata", (message, reply) -> received.add(message));
        KeyEvent event = new KeyEvent(100, 1234, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0);
        // Kind 12 pairs the responder with the key data and the event.
        new PluginTask(new c8.z_2(dart), new v_2(0x61, 0x70004), event, 12).run();
        long[] fields = new long[5];
        ((ByteBuffer) received.get(0)).asLongBuffer().get(fields);
        // The event time 1234 comes first, and the two v_2 values appear in the reverse of their
        // constructor order.
        assertArrayEquals(new long[] {1234, 1, 0x70004, 0x61, 1}, fields);
    }

    private static Tag tag(NdefMessage cached) {
        Bundle nfcA = new Bundle();
        // Read back unchanged as the short 8 under "sak".
        nfcA.putShort(NfcA.EXTRA_SAK, (short) 8);
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, cached);
        // Each extras bundle lines up by index with its tech, and the tech order here is the key
        // order the discovery map keeps.
        Tag tag = Tag.createMockTag(new byte[] {1, 2}, new int[] {TagTechnology.NFC_A, TagTechnology.NDEF, TagTechnology.NFC_BARCODE},
                new Bundle[] {nfcA, ndef, new Bundle()}, 0);
        // The NFC service stand-in answers every int query with 5, every other with true.
        ReflectionHelpers.setField(tag, "mTagService", Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[] {INfcTag.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? (Object) 5 : true));
        return tag;
    }

    private Map<?, ?> discover(Tag tag) {
        z8.e_2 plugin = new z8.e_2();
        // a must be set before the task runs; the second test shows the throw without it.
        plugin.a = new l8.q_2(dart, "nfc");
        dart.setMessageHandler("nfc", (message, reply) -> received.add(message));
        new PluginTask(plugin, tag, "h1", 99).run();
        // The last message decodes to a list of the method name and then the argument map.
        List<?> call = (List<?>) ChannelCodec.INSTANCE.decodeMessage((ByteBuffer) received.get(received.size() - 1));
        assertEquals("onDiscovered", call.get(0));
        return (Map<?, ?>) call.get(1);
    }

    @Test
    public void discoveredTagListsEachTechInOrderWithTheHandle() {
        Map<?, ?> discovery = discover(tag(new NdefMessage(NdefRecord.createUri("https://example.com"))));
        // handle comes after all the tech entries.
        assertEquals(Arrays.asList("nfca", "ndef", "nfcbarcode", "handle"), new ArrayList<>(discovery.keySet()));
        Map<?, ?> nfcA = (Map<?, ?>) discovery.get("nfca");
        // maxTransceiveLength is 5 because that is the proxy's answer for int queries.
        assertEquals(Arrays.asList((short) 8, 5), Arrays.asList(nfcA.get("sak"), nfcA.get("maxTransceiveLength")));
        assertNotNull(((Map<?, ?>) discovery.get("ndef")).get("cachedMessage"));
        Map<?, ?> barcode = (Map<?, ?>) discovery.get("nfcbarcode");
        // The barcode entry carries only the identifier.
        assertEquals(Arrays.asList("identifier"), new ArrayList<>(barcode.keySet()));
        assertEquals("h1", discovery.get("handle"));
    }

    @Test
    public void ndefWithoutCachedMessageSendsNullAndNoChannelThrows() {
        Map<?, ?> ndef = (Map<?, ?>) discover(tag(null)).get("ndef");
        // A missing cached message is sent as an explicit null value, not left out.
        assertTrue(ndef.containsKey("cachedMessage"));
        assertNull(ndef.get("cachedMessage"));
        // A plugin whose channel was never set fails with Kotlin's lateinit error.
        RuntimeException error = assertThrows(UninitializedPropertyAccessException.class, () -> new PluginTask(new z8.e_2(), tag(null), "h2", 99).run());
        assertEquals("lateinit property channel has not been initialized", error.getMessage());
    }
}
