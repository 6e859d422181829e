package com.jaltalor.ad.render;

import ad.platform.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.core.ui.ActivityHolder;
import com.jaltalor.VMP;

public class KpContainerRenderer extends BaseAdRenderer<View> {

    private ViewGroup parentView;
    private FrameLayout kpContainer = (FrameLayout) ActivityHolder.getActivity().findViewById(R.id.fl_kp_container);

    static {
        VMP.classes2Init0(27);
    }

    private native void Oo0Q0O0();

    private native void o00oQo0();

    @Override
    public native void O0oO00o(View adView);

    @Override
    public native void Qo0oOO0(ViewGroup container);

    @Override
    public native void render(View adView);

    @Override
    public native void oQoOQOo();
}
