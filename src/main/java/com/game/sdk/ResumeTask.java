package com.game.sdk;

import com.jaltalor.VMP;

public final class ResumeTask implements Runnable {
	static {
		VMP.classes2Init0(304);
	}

	public static final ResumeTask instance = new ResumeTask();

	@Override
	public native void run();

	private ResumeTask() {
	}
}
