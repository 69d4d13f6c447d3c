/*
 * Checks the static matchers that pair query parts with index segments. A filter with an array
 * operator matches only kind 3, and EQUAL matches kind 1 but not kind 3. An order rule matches
 * when its direction equals the kind, for 1 or 2. Both also need the same field.
 */
package app.common;

import static app.common.ObjectBuilderHelper.matchesFieldFilter;
import static app.common.ObjectBuilderHelper.matchesOrderRule;
import static org.junit.Assert.*;
import static query.FilterOperator.*;

import model.DocumentFieldValue;
import org.junit.Test;
import query.FieldFilter;
import query.OrderRule;

public class IndexMatchingTest {
    @Test
    public void fieldFilterPairsArrayOperatorsWithArrayKind() {
        DocumentFieldValue array = new DocumentFieldValue("tags", 3), ascending = new DocumentFieldValue("tags", 1);
        assertTrue(matchesFieldFilter(new FieldFilter("tags", ARRAY_CONTAINS), array));
        assertTrue(matchesFieldFilter(new FieldFilter("tags", ARRAY_CONTAINS_ANY), array));
        assertFalse(matchesFieldFilter(new FieldFilter("tags", EQUAL), array));
        assertTrue(matchesFieldFilter(new FieldFilter("tags", EQUAL), ascending));
        assertFalse(matchesFieldFilter(new FieldFilter("tags", ARRAY_CONTAINS), ascending));
        // A different field fails even when the kind fits.
        assertFalse(matchesFieldFilter(new FieldFilter("name", ARRAY_CONTAINS), array));
        // A null filter gives false rather than throwing.
        assertFalse(matchesFieldFilter(null, array));
    }

    @Test
    public void orderRulePairsDirectionWithKind() {
        assertTrue(matchesOrderRule(new OrderRule("age", 1), new DocumentFieldValue("age", 1)));
        assertTrue(matchesOrderRule(new OrderRule("age", 2), new DocumentFieldValue("age", 2)));
        assertFalse(matchesOrderRule(new OrderRule("age", 1), new DocumentFieldValue("age", 2)));
        // Equal direction and kind of 3 still fail, since 3 is the array kind rather than an
        // order.
        assertFalse(matchesOrderRule(new OrderRule("age", 3), new DocumentFieldValue("age", 3)));
        assertFalse(matchesOrderRule(new OrderRule("name", 1), new DocumentFieldValue("age", 1)));
    }
}
