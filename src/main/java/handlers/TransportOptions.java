/*
 * An empty options class with no fields or behaviour.
 */
package handlers;

public final class TransportOptions {
}
