package com.game.sdk;

import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public final class AdConfigHelper {
	static {
		VMP.classes2Init0(21);
	}

	private static volatile boolean configReady = false;

	private static native void O0oO00o();

	public static native void o00QO0O();

	public static native boolean ooQQQoO();

	/**
	 * 广告配置初始化回调：配置初始化结果通知
	 */
	static class ConfigInitListener implements IMediationConfigInitListener {
		static {
			VMP.classes2Init0(182);
		}

		@Override
		public native void onSuccess();
		@Override
		public native void onFailed(int code);
	}
}
