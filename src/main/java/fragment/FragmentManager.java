/*
 * Each manager owns one fragment store, created along with the manager.
 */
package fragment;

import app.common.ObjectBuilderHelper;

public class FragmentManager {
    public final ObjectBuilderHelper fragmentStore = new ObjectBuilderHelper(2);
}
