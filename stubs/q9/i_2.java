// Stand-in for the emoji metadata loader's callback, which the caller hands in.
package q9;

import app.common.ObjectBuilderHelper;

public abstract class i_2 {
    /** The metadata could not be loaded. */
    public abstract void L0(Throwable failure);

    /** The metadata repo was loaded. */
    public abstract void M0(ObjectBuilderHelper metadataRepo);
}
