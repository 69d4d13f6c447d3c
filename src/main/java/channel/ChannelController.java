/*
 * Owns one Transport, created with the controller and never replaced.
 */
package channel;

public final class ChannelController {
    public final Transport transport = new Transport();
}
