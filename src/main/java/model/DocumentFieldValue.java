/*
 * The static matchers in ObjectBuilderHelper compare these segments with query filters and order
 * rules, as IndexMatchingTest shows.
 */
package model;

// An index segment: the field path and its kind (1 ascending, 2 descending, 3 array contains).
public class DocumentFieldValue {
    public final String fieldPath;
    public final int kind;

    public DocumentFieldValue(String fieldPath, int kind) {
        this.fieldPath = fieldPath;
        this.kind = kind;
    }
}
