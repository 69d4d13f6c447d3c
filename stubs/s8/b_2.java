// Dynamic Links plugin.
package s8;

import android.os.Bundle;
import java.util.Map;
import m.z2_2;

public class b_2 {
    public static z2_2 b(Map<String, Object> parameters) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            if (parameter.getValue() instanceof String) bundle.putString(parameter.getKey(), (String) parameter.getValue());
        }
        return new z2_2(bundle);
    }
}
