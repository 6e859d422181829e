package com.game.sdk;

import android.app.Activity;
import android.os.Process;
import android.widget.Toast;

import com.StringDecoder;
import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;
import com.jaltalor.conf.LocalConfig;
import com.jaltalor.game.App;
import com.jaltalor.game.MainActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.MiErrorCode;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * SDK 帮助类
 * 封装 Xiaomi 游戏中心 SDK 的退出与登录回调。
 */
public final class SdkHelper {
	static {
		VMP.classes2Init0(48);
	}

	private static volatile boolean enabled = true;

	private static final int REQUEST_CODE = 200;

	/** Tells the game centre about a consent given at an earlier start. */
	private static void O00o0oQ() {
		if (LocalConfig.Privacy.isAgreed()) {
			MiCommplatform.getInstance().onUserAgreed(App.getContext());
		}
	}

	public static void init() {
		O00o0oQ();
	}

	private static void showToast() {
		Toast.makeText(App.getContext(),
				StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
	}

	/** 仅在启用时清除标记并执行后续流程 */
	private static void resumeIfEnabled() {
		if (enabled) {
			pendingLogin = false;
			OoQQ00O();
		}
	}

	/** Sign-in failed: tell the player, try again when the screen comes back. */
	private static void handleLoginFailure() {
		loginInProgress = false;
		pendingLogin = true;
		LogProducerManager.reportPlace(PlaceName.MAIN, PlaceState.FAIL);
		showToast();
	}


	/** A new main screen wants the player signed in, then its ads: done once it is on screen (loginIfPending). */
	public static void requestLogin() {
		pendingLogin = true;
		adsShown = false;
	}

	private static volatile boolean exitRequested = false;

	private static volatile boolean pendingLogin = false;

	private static volatile boolean loginInProgress = false;

	/** Starts the game centre's sign-in on the screen showing, unless one runs already. */
	private static void OoQQ00O() {
		if (loginInProgress) {
			return;
		}
		Activity activity = GameSession.getActivity();
		if (activity == null) {
			pendingLogin = true;
			return;
		}
		loginInProgress = true;
		MiCommplatform.getInstance().miLogin(activity, new LoginListener());
	}


	/** The main screen is on screen: runs a sign-in that waits, once the user agreed. */
	public static void loginIfPending() {
		if (pendingLogin && MiCommplatform.getInstance().isUserAgreed()) {
			resumeIfEnabled();
		}
	}


	/** The back key: the game centre asks whether to leave, unless it asks already. */
	public static void requestExit(Activity activity) {
		if (exitRequested) {
			return;
		}
		exitRequested = true;
		MiCommplatform.getInstance().miAppExit(activity, new ExitListener());
	}

	private static volatile boolean adsShown = false;

	/** Signed in: the game can start, with the main screen's ads. */
	private static void handleLoginSuccess() {
		loginInProgress = false;
		pendingLogin = false;
		LogProducerManager.reportPlace(PlaceName.MAIN, PlaceState.SUCCESS);
		Activity activity = GameSession.getActivity();
		if (!adsShown && activity instanceof MainActivity) {
			adsShown = true;
			((MainActivity) activity).showAds();
		}
	}

	/**
	 * 退出 SDK 监听器，回调 Xiaomi SDK 通知退出结果
	 */
	static class ExitListener implements OnExitListner {
		static {
			VMP.classes2Init0(281);
		}

		@Override
		public void onExit(int code) {
			exitRequested = false;
			if (code == MiErrorCode.MI_EXIT) {
				enabled = false;
				Activity activity = GameSession.getActivity();
				if (activity != null) {
					activity.finishAffinity();
				}
				Process.killProcess(Process.myPid());
			}
		}
	}

	/**
	 * 登录监听器，处理 Xiaomi SDK 的登录回调
	 */
	static class LoginListener implements com.xiaomi.gamecenter.sdk.OnLoginProcessListener {
		static {
			VMP.classes2Init0(16);
		}

		@Override
		public void finishLoginProcess(int code, MiAccountInfo info) {
			handleLoginResult(code);
		}
	}

	/** The sign-in's answer: signed in, failed, or one already running (its own answer follows). */
	private static void handleLoginResult(int code) {
		if (code == MiErrorCode.MI_LOGIN_SUCCESS) {
			handleLoginSuccess();
		} else if (code != MiErrorCode.MI_LOGIN_EXECUTING) {
			handleLoginFailure();
		}
	}
}
