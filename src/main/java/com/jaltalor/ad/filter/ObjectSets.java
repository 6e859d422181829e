/*
 * Packs three values into an array and returns ImmutableSets' unmodifiable set of them.
 */
package com.jaltalor.ad.filter;

import java.util.Set;

public class ObjectSets {
    public static Set setOf(Object first, Object second, Object third) {
        return ImmutableSets.toUnmodifiableSet(new Object[]{first, second, third});
    }
}
