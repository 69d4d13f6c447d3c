// Stand-in for Firebase Messaging's intent service: a subclass handles each intent.
package e6;

import android.content.Intent;

public abstract class h_2 {
    // Flags of the service's pending intents.
    public static int f;

    public abstract void b(Intent intent);
}
