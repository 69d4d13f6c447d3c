/*
 * A single-constant enum whose only value is DEFAULT.
 */
package defaults;

public enum DefaultValueProvider { DEFAULT }
