/*
 * Wraps one untyped event object, which cannot be replaced afterwards.
 */
package reporting;

public final class ClientEventRecord {
    public final Object event;

    public ClientEventRecord(Object event) {
        this.event = event;
    }
}
