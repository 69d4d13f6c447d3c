/*
 * Records the picker passed to shutdown; a later shutdown call overwrites it.
 */
package channel;

import balancing.ResultPicker;

public final class Transport {
    // Null until the transport is shut down; then the picker it was shut down with.
    public ResultPicker shutdownPicker;

    public void shutdown(ResultPicker picker) {
        shutdownPicker = picker;
    }
}
