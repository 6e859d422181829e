/*
 * Stateless Runnable that calls NativeBridge.pause when run; the private constructor keeps
 * instance the only one.
 */
package com.game.sdk;

import com.adsdk.util.NativeBridge;
import com.jaltalor.VMP;

public final class PauseTask implements Runnable {
	static {
		VMP.classes2Init0(175);
	}

	public static final PauseTask instance = new PauseTask();

	@Override
	public void run() {
		NativeBridge.pause();
	}

	private PauseTask() {
	}
}
