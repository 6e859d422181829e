/*
 * Forwards a click on the privacy dialog's decline button to PrivacyDialog.onCancelClicked, which
 * closes the dialog without recording consent.
 */
package com.game.sdk;

import android.view.View;

import com.jaltalor.VMP;

public final class CancelClickListener implements View.OnClickListener {
	public final PrivacyDialog owner;

	static {
		VMP.classes2Init0(71);
	}

	@Override
	public void onClick(View view) {
		owner.onCancelClicked(view);
	}

	public CancelClickListener(PrivacyDialog privacyDialog) {
		this.owner = privacyDialog;
	}
}
