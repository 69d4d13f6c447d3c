/*
 * A single-constant enum whose only value is EXCLUDE.
 */
package listen;

public enum ExclusionMode { EXCLUDE }
