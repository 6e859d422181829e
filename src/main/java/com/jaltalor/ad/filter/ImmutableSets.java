package com.jaltalor.ad.filter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Read-only sets.
 */
public final class ImmutableSets {
    private ImmutableSets() {
    }

    /** A set of the given elements in their order, duplicates once; it cannot be changed. */
    public static Set toUnmodifiableSet(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
