/*
 * Forwards a click on the privacy dialog's agree button to PrivacyDialog.onConfirmClicked, which
 * records consent and closes it.
 */
package com.game.sdk;

import android.view.View;

import com.jaltalor.VMP;

public final class AgreeClickListener implements View.OnClickListener {
	public final PrivacyDialog owner;

	static {
		VMP.classes2Init0(84);
	}

	@Override
	public void onClick(View view) {
		owner.onConfirmClicked(view);
	}

	public AgreeClickListener(PrivacyDialog owner) {
		this.owner = owner;
	}
}
