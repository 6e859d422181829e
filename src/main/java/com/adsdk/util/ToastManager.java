package com.adsdk.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

    public static ToastManager getInstance() {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                }
            }
        }
        return instance;
    }

    public static void showMessage(CharSequence text) {
        Activity activity = GameSession.getActivity();
        if (activity != null && !TextUtils.isEmpty(text)) {
            ExecutorManager.post(new ShowToastTask(getInstance(), activity, text));
        }
    }

    public static void showText(CharSequence text) {
        Activity activity = GameSession.getActivity();
        if (activity != null && !TextUtils.isEmpty(text)) {
            ExecutorManager.post(new ShowTextTask(getInstance(), activity, text));
        }
    }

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

    private void showNext() {
        if (isShowing || isPaused) {
            return;
        }
        CharSequence text = messageQueue.poll();
        if (text != null) {
            showNative(text);
        }
    }

    // 正在显示的消息让位：稍停一下再显示队列里的新消息
    private void dispatchNext() {
        isPaused = true;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ResetTask(this), DELAY_TICK);
    }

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
        handler.postDelayed(new DelayedToastTask(this), DELAY_LONG);
    }

    private void initViews(Activity activity) {
        container = new FrameLayout(activity);
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC000000);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(32, 16, 32, 16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        params.bottomMargin = 160;
        container.addView(textView, params);
        view = textView;
        view.setVisibility(View.GONE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setTextNative(CharSequence text) {
        currentText = text;
        handler.post(new UpdateTextTask(this));
    }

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

    // 立即隐藏，清空队列并拆掉视图，下次显示时在当前 activity 上重建
    private void hideNative() {
        handler.removeCallbacksAndMessages(null);
        messageQueue.clear();
        isShowing = false;
        isPaused = false;
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
            container = null;
        }
    }

    private void showNative(CharSequence text) {
        isShowing = true;
        setTextNative(text);
        handler.post(new UpdateViewTask(this));
    }

    private void refreshNative() {
        container.bringToFront();
        view.setVisibility(View.VISIBLE);
        handler.post(new FlushTask(this));
    }

    // 视图建在一个 activity 上：换了 activity 就拆掉旧的
    void bind(Activity activity) {
        if (container != null && container.getContext() != activity) {
            hideNative();
        }
    }
}
