// Stand-in for Firebase Messaging's intent service: a subclass handles each intent.
package e6;

import android.content.Intent;

public abstract class h_2 {
    public abstract void b(Intent intent);
}
