/*
 * Stateless shared comparator that orders AdWrapper objects by price, highest first, via
 * AdPool.compareByPrice; any other type fails the cast.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.AdWrapper;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    static {
        VMP.classes2Init0(188);
    }

    public static final PriorityComparator INSTANCE = new PriorityComparator();

    private PriorityComparator() {
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return AdPool.compareByPrice((AdWrapper) lhs, (AdWrapper) rhs);
    }
}
