// Stand-in for the sign-in service's ID token result.
package w4;

import java.util.Map;

public final class q_2 {
    public final String a;
    public final Map<String, Object> b;

    public q_2(String token, Map<String, Object> claims) {
        a = token;
        b = claims;
    }
}
