// Part of the ad-service stand-in (com.xiaomi.ad.mediation.*): a loaded ad, shown as one solid-colour view.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class MMPlaceholderAd {
    public static final int PLACEHOLDER_COLOR = 0xFF3F51B5;

    private final FrameLayout view;
    private final String unitId;
    protected final MMAdConfig config;

    protected MMPlaceholderAd(Context context, String unitId, MMAdConfig config) {
        this.unitId = unitId;
        this.config = config;
        view = new FrameLayout(context);
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        // tall enough to show in a container that wraps its content
        view.setMinimumHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> onClicked());
    }

    public View getAdView() {
        return view;
    }

    public String getUnitId() {
        return unitId;
    }

    /** True while the placeholder view sits in a container. */
    public boolean isShowing() {
        return view.getParent() != null;
    }

    /** Puts the view in the container, else in the activity's content, else in the config's ones. */
    protected boolean attach(ViewGroup container, Activity activity) {
        if (isShowing()) {
            return true;
        }
        if (container == null && activity == null && config != null) {
            container = config.getContainer();
            activity = config.getActivity();
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (container != null) {
            container.addView(view, params);
        } else if (activity != null) {
            activity.addContentView(view, params);
        } else {
            return false;
        }
        return true;
    }

    /** Takes the view off; answers whether it was showing. */
    protected boolean detach() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return false;
        }
        parent.removeView(view);
        return true;
    }

    protected MMAdError noContainerError() {
        return new MMAdError(MMAdError.ERROR_NO_CONTAINER, "no container");
    }

    protected abstract void onClicked();
}
