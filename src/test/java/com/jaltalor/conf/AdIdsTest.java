/*
 * Unit tests for the value helpers of AdIds and ConfigResponse: emptiness, copying, merging and
 * equality checks.
 */
package com.jaltalor.conf;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdIdsTest {

    @Test
    public void onlyNonEmptyIdsCount() {
        AdIds ids = new AdIds();
        assertTrue(ids.isEmpty());
        ids.cpIds = null;
        // Null arrays and arrays holding only "" or null still count as empty; a single non-empty
        // entry, as in {"", "u"}, makes the set non-empty.
        ids.jgIds = new String[]{"", null};
        assertTrue(ids.isEmpty());
        ids.ysIds = new String[]{"", "u"};
        assertFalse(ids.isEmpty());
    }

    @Test
    public void mergeTakesNonEmptyArraysIntoAnIndependentCopy() {
        AdIds ids = new AdIds();
        ids.cpIds = new String[]{"a"};
        ids.hfIds = new String[]{"b"};
        AdIds update = new AdIds();
        update.cpIds = new String[]{"c"};
        // An array holding only "" does not replace the existing "b" when merged.
        update.hfIds = new String[]{""};

        AdIds copy = ids.copy();
        assertTrue(copy.isEqual(ids));
        copy.merge(update);
        // Merging null is expected to change nothing.
        copy.merge(null);
        // Changing update after the merge does not reach copy, so merge keeps arrays of its own.
        update.cpIds[0] = "d";
        assertArrayEquals(new String[]{"c"}, copy.cpIds);
        assertArrayEquals(new String[]{"b"}, copy.hfIds);
        assertArrayEquals(new String[]{"a"}, ids.cpIds);
        assertFalse(copy.isEqual(ids));
        assertFalse(ids.isEqual(null));
    }

    @Test
    public void responseCopyKeepsItsDataApart() {
        ConfigResponse response = new ConfigResponse();
        response.code = 200;
        response.data.c05 = "x";
        response.adData.kpIds = new String[]{"k"};

        ConfigResponse copy = response.copy();
        assertEquals(200, copy.code);
        assertTrue(response.isDataEqual(copy.data));
        assertTrue(copy.adData.isEqual(response.adData));
        // Changing the copy's data leaves the original's unchanged, so copy() does not share the
        // data object.
        copy.data.c05 = "y";
        assertFalse(response.isDataEqual(copy.data));
        assertFalse(response.isDataEqual(null));
    }
}
