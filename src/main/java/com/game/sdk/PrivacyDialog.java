/*
 * Asks the player for privacy consent in a non-cancellable dialog built once over the current game
 * activity and reused on later shows. The message carries a tappable link opening XActivity, and
 * the two buttons call back into this object through AgreeClickListener and CancelClickListener.
 * Agreeing stores the consent, informs the game centre, starts the app, closes the dialog and lets
 * SdkHelper run a waiting sign-in. Closing without agreement shows a consent-needed toast.
 */
package com.game.sdk;

import ad.platform.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.StringDecoder;
import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.jaltalor.conf.LocalConfig;
import com.jaltalor.game.App;
import com.jaltalor.game.WActivity;
import com.jaltalor.game.XActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

/**
 * 协议弹框
 */
public class PrivacyDialog {
	static {
		VMP.classes2Init0(6);
	}

	private static final String privacyUrl = StringDecoder.decode(new byte[]{},"");

	private Dialog dialog;

	/**
	 * Set before the dialog is dismissed on agreement, so the dismiss listener can tell agreeing
	 * from declining.
	 */
	private boolean accepted = false;

	/** 可点击的超链接 Span */
	private static class UrlSpan extends ClickableSpan {
		String url;

		static {
			VMP.classes2Init0(238);
		}

		@Override
		public void onClick(View widget) {
			widget.getContext().startActivity(new Intent(widget.getContext(), XActivity.class)
					.putExtra(WActivity.EXTRA_URL, url));
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(ds.linkColor);
			ds.setUnderlineText(true);
		}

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

	/** Confirmed: records the consent, tells the game centre, closes the dialog, signs in. */
	private void O00o0oQ() {
		// Must come before dialog.dismiss below, otherwise the dismiss listener would show the
		// not-agreed toast.
		accepted = true;
		LocalConfig.Privacy.agree();
		MiCommplatform.getInstance().onUserAgreed(App.getContext());
		App.start();
		dialog.dismiss();
		// Runs after the consent is stored, since loginIfPending only signs in once the game
		// centre reports the user agreed.
		SdkHelper.loginIfPending();
	}

	/** Builds the dialog over the activity on screen: the privacy text with its link, confirm and cancel. */
	private void createDialog() {
		Activity activity = GameSession.getActivity();
		View view = activity.getLayoutInflater().inflate(R.layout.privacy_panel, null);
		String text = activity.getString(R.string.privacy_text);
		String link = activity.getString(R.string.privacy_link);
		SpannableString span = new SpannableString(text);
		// The link span covers the first place the link text appears inside the message.
		int start = text.indexOf(link);
		span.setSpan(new UrlSpan(privacyUrl), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView message = view.findViewById(R.id.tv_privacy);
		message.setText(span);
		message.setMovementMethod(LinkMovementMethod.getInstance());
		view.findViewById(R.id.btn_agree).setOnClickListener(new AgreeClickListener(this));
		view.findViewById(R.id.btn_decline).setOnClickListener(new CancelClickListener(this));
		dialog = new Dialog(activity);
		dialog.setContentView(view);
		// Back key and outside touches cannot close it; only the two buttons do.
		dialog.setCancelable(false);
		dialog.setOnDismissListener(d -> {
			if (!accepted) {
				showNotAgreedToast(Toast.LENGTH_LONG);
			}
		});
	}

	/** Tells the player that the game needs the consent. */
	private void showNotAgreedToast(int duration) {
		Toast.makeText(App.getContext(), R.string.not_agree_msg, duration).show();
	}

	/** Releases the dialog with its screen. */
	public void release() {
		if (dialog != null) {
			// Removed first so tearing the dialog down shows no not-agreed toast.
			dialog.setOnDismissListener(null);
			dialog.dismiss();
			dialog = null;
		}
	}

	/** Asks for the consent when none is recorded yet. */
	public void showIfNotAgreed() {
		if (!LocalConfig.Privacy.isAgreed()) {
			show();
		}
	}

	private void dismissDialog(View view) {
		dialog.dismiss();
	}

	/** Shows the dialog. */
	public void show() {
		// Built lazily on the first show and reused; the isShowing check keeps it from being shown
		// twice.
		if (dialog == null) {
			createDialog();
		}
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}
}
