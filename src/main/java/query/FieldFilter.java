/*
 * Pairs a field name with an operator, for matching against index segments.
 */
package query;

public class FieldFilter {
    public final String field;
    public final FilterOperator operator;

    public FieldFilter(String field, FilterOperator operator) {
        this.field = field;
        this.operator = operator;
    }
}
