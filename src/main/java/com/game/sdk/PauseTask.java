package com.game.sdk;

import com.jaltalor.VMP;

public final class PauseTask implements Runnable {
	static {
		VMP.classes2Init0(175);
	}

	public static final PauseTask instance = new PauseTask();

	@Override
	public native void run();

	private PauseTask() {
	}
}
