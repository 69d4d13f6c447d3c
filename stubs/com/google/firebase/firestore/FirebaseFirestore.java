// Firestore SDK entry point, over an in-memory client.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Map;
import m.z2_2;

public class FirebaseFirestore {
    public final z2_2 k = new z2_2();
    public final j6.d0_2 h = new j6.d0_2();
    public final k5.l0_2 j;
    public e.j_2 m;
    public FirebaseFirestore(k5.l0_2 settings) {
        j = settings;
    }
    public k5.p_2 d(String path) {
        return new k5.p_2(new q5.i_2(path), this);
    }
    public void j(k5.p_2 document) {
        if (document.b != this) throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
    }
    // Reads the document through the client's queue.
    public Task<Map<String, Object>> h(String path) {
        TaskCompletionSource<Map<String, Object>> source = new TaskCompletionSource<>();
        try {
            String key = d(path).a.a;
            k.M();
            n5.w_2 client = (n5.w_2) k.c;
            client.d.a(() -> source.setResult(client.g.documents.get(key)));
        } catch (IllegalArgumentException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
