/*
 * One method covers both raw and decoded replies, typed as Object.
 */
package messages;

/** Gets a decoded reply, or a raw ByteBuffer one from a messenger. */
public interface ResultCallback {
    void reply(Object reply);
}
