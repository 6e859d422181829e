// Stand-in for the ad service's per-ad diagnosis session (com.miui.zeus.mimo.sdk.p6): the w2 records of one ad, in order.
package com.miui.zeus.mimo.sdk;

import com.miui.zeus.mimo.sdk.diagnosis.DiagnosisStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class p6 {
    private final List<w2> records = new ArrayList<>();

    /** Adds one record. */
    public synchronized void record(w2 entry) {
        if (entry != null) {
            records.add(entry);
        }
    }

    /** Adds a plain record of the step. */
    public void record(DiagnosisStep step) {
        record(new w2(step));
    }

    public synchronized List<w2> records() {
        return Collections.unmodifiableList(new ArrayList<>(records));
    }

    /** The step of the latest record, or null when there is none. */
    public synchronized DiagnosisStep lastStep() {
        return records.isEmpty() ? null : records.get(records.size() - 1).c();
    }

    public synchronized void clear() {
        records.clear();
    }
}
