/*
 * An empty class with no state or behaviour.
 */
package runner;

public final class TaskRunner {
}
