// Stand-in for the plugins' converters of platform objects into maps for the Dart side.
package d3;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    /**
     * Sets only token and claims; the real plugin also adds the token's timestamps and sign-in
     * provider.
     */
    public static Map<String, Object> I0(w4.q_2 tokenResult) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", tokenResult.a);
        map.put("claims", tokenResult.b);
        return map;
    }

    public static Map<String, Object> i0(NdefMessage message) {
        ArrayList<Map<String, Object>> records = new ArrayList<>();
        for (NdefRecord record : message.getRecords()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("typeNameFormat", (int) record.getTnf());
            map.put("type", record.getType());
            map.put("identifier", record.getId());
            map.put("payload", record.getPayload());
            records.add(map);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("records", records);
        return map;
    }
}
