/*
 * Receives one message and answers it through reply.
 */
package messages;

public interface MessageHandler {
    void onMessage(Object message, ResultCallback reply);
}
