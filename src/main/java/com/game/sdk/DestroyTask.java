package com.game.sdk;

import com.jaltalor.VMP;

public final class DestroyTask implements Runnable {
	static {
		VMP.classes2Init0(3);
	}

	public static final DestroyTask instance = new DestroyTask();

	@Override
	public native void run();

	private DestroyTask() {
	}
}
