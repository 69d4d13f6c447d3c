/*
 * An empty class with no fields or methods.
 */
package app.common;

public final class ConfigOptions {
}
