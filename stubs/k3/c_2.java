// Stand-in for SafetyNet's entry point: its Api.
package k3;

import com.google.android.gms.common.api.i_2;

public final class c_2 {
    public static final i_2 a = new i_2();
}
