package com.game.sdk;

import com.jaltalor.VMP;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;
import com.jaltalor.conf.ConfigManager;
import com.jaltalor.game.App;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public final class AdConfigHelper {
	static {
		VMP.classes2Init0(21);
	}

	private static volatile boolean configReady = false;

	/** Starts the ad mediation with the app's id. */
	private static void initMediation() {
		LogProducerManager.reportPlace(PlaceName.AD, PlaceState.START);
		MMAdSdk.init(App.getContext(), ConfigManager.getAppInfo().appId, new ConfigInitListener());
	}

	/** Starts the ad mediation unless it is ready. */
	public static void init() {
		if (!configReady) {
			initMediation();
		}
	}

	/** Whether the ad mediation is ready to load ads. */
	public static boolean isReady() {
		return configReady;
	}

	/**
	 * 广告配置初始化回调：配置初始化结果通知
	 */
	static class ConfigInitListener implements IMediationConfigInitListener {
		static {
			VMP.classes2Init0(182);
		}

		@Override
		public void onSuccess() {
			configReady = true;
			LogProducerManager.reportPlace(PlaceName.AD, PlaceState.SUCCESS);
		}
		@Override
		public void onFailed(int code) {
			configReady = false;
			LogProducerManager.reportPlace(PlaceName.AD, PlaceState.FAIL);
		}
	}
}
