/*
 * Checks that TagFilter matches only a string equal to its tag, rejecting longer strings, empty
 * and null. Also checks that ObjectSets.setOf keeps first-occurrence order, drops duplicates and
 * returns a set that refuses add.
 */
package com.jaltalor.ad.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.Set;

public class TagFilterTest {

    @Test
    public void tagMatchesOnlyItself() {
        TagFilter filter = new TagFilter("ad_close");

        assertTrue(filter.matches("ad_close"));
        assertFalse(filter.matches("ad_close_btn"));
        assertFalse(filter.matches(""));
        assertFalse(filter.matches(null));
    }

    @Test
    public void setOfKeepsOrderDropsDuplicatesAndCannotChange() {
        // With a raw Set, add("c") compiles, so the test can check that it throws.
        Set set = ObjectSets.setOf("b", "a", "b");

        assertEquals(List.of("b", "a"), List.copyOf(set));
        assertThrows(UnsupportedOperationException.class, () -> set.add("c"));
    }
}
