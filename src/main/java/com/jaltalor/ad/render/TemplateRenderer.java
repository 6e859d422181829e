/*
 * Shows template ads in a frame placed inside a container set through setContainer. The
 * constructor submits a RenderTask to the executor, and render builds the frame too if it is still
 * missing. render then attaches the frame emptied, adds the container at the bottom of the current
 * activity if the container has no parent, and lets the SDK show the ad into the frame. Without a
 * container, render reports onAdRenderFailed to the ad's listener and stops. remove empties and
 * detaches the frame and dismisses; release also takes the container off its parent.
 */
package com.jaltalor.ad.render;

import android.util.Pair;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/** 模板广告容器渲染器 */
public class TemplateRenderer extends BaseAdRenderer<Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener>> {

    protected ViewGroup container;
    private FrameLayout frameContainer;
    private static final String CONFIG_KEY;
    private static boolean initialized;

    static {
        VMP.classes2Init0(271);
        CONFIG_KEY = StringDecoder.decode(new byte[]{},
                "");
        initialized = false;
    }

    @Override
    public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        // O00o0oQ runs first because detachFrame dereferences frameContainer, which may not be
        // built yet when remove or release comes early.
        O00o0oQ();
        detachFrame();
        dismiss();
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        if (container == null) {
            // The failure goes to the ad's own listener; ready is left as it was.
            ad.second.onAdRenderFailed();
            return;
        }
        O00o0oQ();
        attachFrame();
        if (container.getParent() == null) {
            // the wrapper's own container floats over the screen showing
            GameSession.getActivity().addContentView(container, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        ad.first.showAd(frameContainer, ad.second);
        ready = ad.first.isShowing();
    }

    @Override
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /** Builds, once, the frame the templates show in (RenderTask, when the renderer is made). */
    private void O00o0oQ() {
        // Synchronized on the renderer so the executor task and a render call cannot both build a
        // frame; the null check keeps it to one.
        synchronized (this) {
            if (frameContainer == null) {
                frameContainer = new FrameLayout(App.getContext());
                frameContainer.setTag(CONFIG_KEY);
                // initialized is static, so once any instance builds a frame it stays true for all
                // instances.
                initialized = true;
            }
        }
    }

    public static void refreshTemplate(TemplateRenderer templateRenderer) {
        templateRenderer.O00o0oQ();
    }

    /** Puts the frame, emptied, in the container. */
    private void attachFrame() {
        frameContainer.removeAllViews();
        // Re-adds only when the parent changes, because Android refuses a view that already has a
        // parent.
        if (frameContainer.getParent() != container) {
            detachFrame();
            container.addView(frameContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Takes the frame, emptied, off its container. */
    private void detachFrame() {
        frameContainer.removeAllViews();
        if (frameContainer.getParent() != null) {
            ((ViewGroup) frameContainer.getParent()).removeView(frameContainer);
        }
    }

    @Override
    public void release() {
        remove(null);
        // Only a container that has a parent is removed from it; remove has already detached the
        // frame.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = null;
    }

    public TemplateRenderer() {
        ExecutorManager.execute(new RenderTask(this));
    }
}
