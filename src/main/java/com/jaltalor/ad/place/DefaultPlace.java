package com.jaltalor.ad.place;

import com.jaltalor.VMP;
import com.jaltalor.ad.Placement;

public class DefaultPlace extends Place {

    public DefaultPlace() {
        super(Placement.NONE, -1, false);
    }

    static {
        VMP.classes2Init0(34);
    }

    public native void Q00O00Q();

    public native void oQoOQOo();
}
