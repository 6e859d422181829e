/*
 * Stateless Runnable that calls NativeBridge.release when run; the private constructor keeps
 * instance the only one.
 */
package com.game.sdk;

import com.adsdk.util.NativeBridge;
import com.jaltalor.VMP;

public final class DestroyTask implements Runnable {
	static {
		VMP.classes2Init0(3);
	}

	public static final DestroyTask instance = new DestroyTask();

	@Override
	public void run() {
		NativeBridge.release();
	}

	private DestroyTask() {
	}
}
