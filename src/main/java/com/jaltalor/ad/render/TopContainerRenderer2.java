package com.jaltalor.ad.render;

import ad.platform.R;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.util.ExecutorManager;
import com.core.ui.ActivityHolder;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

public class TopContainerRenderer2 extends NativeRenderer {

    private FrameLayout topContainer = (FrameLayout) ActivityHolder.getActivity()
            .findViewById(R.id.fl_yshf_top_container);

    static {
        VMP.classes2Init0(135);
    }

    /** Puts the ad's host in the top container and shows it (AdHostTask). */
    private void OQ00QOQ() {
        if (!ready) {
            return;
        }
        if (container.getParent() != topContainer) {
            OoQQ00O();
            topContainer.addView(container, oOoooo0());
        }
        oQOO0oo();
    }

    public static void attachContainerTo(TopContainerRenderer2 renderer) {
        renderer.OQ00QOQ();
    }

    private void OoQQ00O() {
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    /** The ad's host: the container given, else a frame of its own. */
    private void QQ0OoO0() {
        if (container == null) {
            container = new FrameLayout(topContainer.getContext());
        }
    }

    private FrameLayout.LayoutParams oOoooo0() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
    }

    private void oQOO0oo() {
        topContainer.setVisibility(View.VISIBLE);
        topContainer.bringToFront();
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> pair) {
        QQ0OoO0();
        super.render(pair);
        if (ready) {
            ExecutorManager.post(new AdHostTask(this));
        }
    }

    /** Takes the host off and hides the top container. */
    protected void OoQO0O0() {
        topContainer.setVisibility(View.GONE);
        if (container != null) {
            OoQQ00O();
        }
    }

    @Override
    public void O0oO00o(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> pair) {
        super.O0oO00o(pair);
        OoQO0O0();
    }

    @Override
    public void oQoOQOo() {
        super.oQoOQOo();
        topContainer.removeAllViews();
    }
}
