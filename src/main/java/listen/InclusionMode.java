/*
 * A single-constant enum whose only value is DEFAULT.
 */
package listen;

public enum InclusionMode { DEFAULT }
