/*
 * ARRAY_CONTAINS and ARRAY_CONTAINS_ANY match only array-kind segments, as IndexMatchingTest
 * shows.
 */
package query;

public enum FilterOperator {
    EQUAL, ARRAY_CONTAINS, ARRAY_CONTAINS_ANY
}
