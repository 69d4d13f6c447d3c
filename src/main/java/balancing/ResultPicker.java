/*
 * An empty class; Transport keeps an instance of it when shut down.
 */
package balancing;

public final class ResultPicker {
}
