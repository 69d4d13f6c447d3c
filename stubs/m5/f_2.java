// Firestore's BundleReader: elements are a decimal length, then that many bytes of JSON.
package m5;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class f_2 {
    public final InputStream b;
    public e_2 c;
    public long e;
    public f_2(InputStream stream) {
        b = stream;
    }
    public void a(String message) {
        throw new IllegalArgumentException("Invalid bundle: " + message);
    }
    // The next element, or null at the end; e counts the bytes read.
    public c_2 c() throws Exception {
        StringBuilder length = new StringBuilder();
        int next;
        while ((next = b.read()) != '{') {
            if (next < 0) {
                if (length.length() == 0) return null;
                a("unexpected end");
            }
            length.append((char) next);
        }
        byte[] bytes = new byte[Integer.parseInt(length.toString().trim())];
        bytes[0] = '{';
        new DataInputStream(b).readFully(bytes, 1, bytes.length - 1);
        e += length.length() + bytes.length;
        JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        JSONObject element;
        if ((element = json.optJSONObject("metadata")) != null) {
            return new e_2(element.getString("id"), element.optLong("createTime"), element.getInt("totalDocuments"), element.getLong("totalBytes"));
        }
        if ((element = json.optJSONObject("namedQuery")) != null) {
            JSONObject query = element.getJSONObject("bundledQuery");
            n5.k0_2 target = new n5.k0_2(query.getString("path"), query.optString("collectionGroup", null), plain(query.opt("filters")),
                    plain(query.opt("orderBy")), query.optLong("limit", -1), plain(query.opt("startAt")), plain(query.opt("endAt")));
            return new i_2(element.getString("name"), new h_2(target, query.optString("limitType", "FIRST")));
        }
        if ((element = json.optJSONObject("document")) != null) {
            // Fields stay as the bundle's JSON, value wrappers included; Firestore's reader
            // decodes them into typed values.
            return new BundledDocument(new q5.i_2(element.getString("name")), (Map) plain(element.getJSONObject("fields")));
        }
        // A documentMetadata element lands here as unknown, though Firestore's reader decodes it.
        a("unknown element");
        return null;
    }
    static Object plain(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                map.put(name, plain(object.get(name)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(plain(((JSONArray) value).get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
