package com.game.sdk;

import android.app.Dialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.StringDecoder;
import com.jaltalor.VMP;

/**
 * 协议弹框
 */
public class PrivacyDialog {
	static {
		VMP.classes2Init0(6);
	}

	private static final String privacyUrl = StringDecoder.decode(new byte[]{},"");

	private Dialog dialog;

	private boolean accepted = false;

	/** 可点击的超链接 Span */
	private static class UrlSpan extends ClickableSpan {
		String url;

		static {
			VMP.classes2Init0(238);
		}

		@Override
		public native void onClick(View widget);

		@Override
		public native void updateDrawState(TextPaint ds);

		public UrlSpan(String url) {
			this.url = url;
		}
	}

	public void onCancelClicked(View view) {
		dismissDialog(view);
	}
	public void onConfirmClicked(View view) {
		onAgreeClicked(view);
	}

	private void onAgreeClicked(View view) {
		O00o0oQ();
	}

	private native void O00o0oQ();

	private native void O0oO00o();

	private native void o00oQo0(int duration);

	public native void oQoOQOo();

	public native void o00QO0O();

	private void dismissDialog(View view) {
		dialog.dismiss();
	}

	public native void Oo0Q0O0();
}
