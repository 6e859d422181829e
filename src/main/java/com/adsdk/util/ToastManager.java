package com.adsdk.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltalor.VMP;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 统一管理Toast的显示与队列。
 */
public final class ToastManager {

    private static final int DELAY_TICK = 100;
    private static final int DELAY_SHORT = 250;
    private static final int DELAY_LONG = 1500;

    private static volatile ToastManager instance;

    private final LinkedBlockingQueue<CharSequence> messageQueue = new LinkedBlockingQueue<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence currentText;
    private boolean isShowing;
    private boolean isPaused;
    private ViewGroup container;
    private TextView textView;
    private View view;

    static {
        VMP.classes2Init0(104);
    }

    public native static ToastManager getInstance();

    public native static void showMessage(CharSequence text);

    public native static void showText(CharSequence text);

    // 清空队列后放入新消息并展示
    private void enqueueAndShow(Activity activity, CharSequence text) {
        if (container == null) {
            initViews(activity);
        }
        if (isShowing && !isPaused) {
            messageQueue.clear();
            messageQueue.offer(text);
            dispatchNext();
        } else {
            messageQueue.clear();
            messageQueue.offer(text);
            showNext();
        }
    }

    // 添加消息到队列
    private void enqueue(Activity activity, CharSequence text) {
        if (container == null) {
            initViews(activity);
        }
        messageQueue.offer(text);
        showNext();
    }

    private native void showNext();

    private native void dispatchNext();

    private void hideView() {
        view.setVisibility(View.GONE);
        isShowing = false;
        showNext();
    }

    // 重置状态并隐藏消息
    private void resetAndHide() {
        view.setVisibility(View.GONE);
        isShowing = false;
        isPaused = false;
        showNext();
    }

    // 1.5 秒后在主线程执行延迟任务
    private void scheduleDismiss() {
        handler.postDelayed(new DelayedToastTask(this), 1500L);
    }

    private native void initViews(Activity activity);

    private native void setTextNative(CharSequence text);

    // 刷新文本
    private void refreshText() {
        textView.setText(currentText);
        textView.requestLayout();
    }

    // 公开方法供外部访问
    public void show(Activity activity, CharSequence text) {
        enqueueAndShow(activity, text);
    }

    public void append(Activity activity, CharSequence text) {
        enqueue(activity, text);
    }

    public void hide() {
        hideView();
    }

    public void hideNow() {
        resetAndHide();
    }

    public void updateText() {
        refreshText();
    }

    public void scheduleHide() {
        scheduleDismiss();
    }

    public static void hideFrom(ToastManager m) {
        m.hideNative();
    }

    public static void refreshFrom(ToastManager m) {
        m.refreshNative();
    }

    private native void hideNative();

    private native void showNative(CharSequence text);

    private native void refreshNative();
}
