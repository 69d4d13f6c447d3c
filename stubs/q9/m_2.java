// Stand-in for Kotlin's List.last.
package q9;

import java.util.List;

public final class m_2 {
    public static Object T(List list) {
        return list.get(list.size() - 1);
    }
}
