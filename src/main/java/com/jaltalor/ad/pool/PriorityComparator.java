package com.jaltalor.ad.pool;

import com.jaltalor.VMP;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    static {
        VMP.classes2Init0(188);
    }

    public static final PriorityComparator INSTANCE = new PriorityComparator();

    private PriorityComparator() {
    }

    @Override
    public final native int compare(Object lhs, Object rhs);
}
