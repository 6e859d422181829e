/*
 * Stateless Runnable that calls NativeBridge.start when run; the private constructor keeps
 * instance the only one.
 */
package com.game.sdk;

import com.adsdk.util.NativeBridge;
import com.jaltalor.VMP;

public final class ResumeTask implements Runnable {
	static {
		VMP.classes2Init0(304);
	}

	public static final ResumeTask instance = new ResumeTask();

	@Override
	public void run() {
		NativeBridge.start();
	}

	private ResumeTask() {
	}
}
