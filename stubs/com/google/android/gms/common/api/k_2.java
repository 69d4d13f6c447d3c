// Stand-in for Play services' GoogleApi.Settings: the exception mapper and the looper of a client.
package com.google.android.gms.common.api;

import android.os.Looper;

public final class k_2 {
    public final r1.j_2 a;
    public final Looper b;

    public k_2(r1.j_2 mapper, Looper looper) {
        a = mapper;
        b = looper;
    }
}
