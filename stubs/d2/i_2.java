// Firestore's get-named-query step.
package d2;

import java.util.function.Supplier;

public class i_2 implements Supplier<m5.i_2> {
    final p5.n_2 store;
    final String name;
    public i_2(int kind, p5.n_2 store, String name) {
        this.store = store;
        this.name = name;
    }
    @Override
    public m5.i_2 get() {
        return store.namedQueries.get(name);
    }
}
