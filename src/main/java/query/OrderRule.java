/*
 * Matches a segment of the same field whose kind equals direction, for 1 or 2 only.
 */
package query;

public class OrderRule {
    public final String field;
    // 1 ascending, 2 descending
    public final int direction;

    public OrderRule(String field, int direction) {
        this.field = field;
        this.direction = direction;
    }
}
