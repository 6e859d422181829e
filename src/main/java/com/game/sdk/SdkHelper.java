package com.game.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.game.App;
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

	private static native void O00o0oQ();

	public static void init() {
		O00o0oQ();
	}

	private static void showToast() {
		Toast.makeText(App.getContext(),
				StringDecoder.decode(new byte[]{}, ""), 1).show();
	}

	/** 仅在启用时清除标记并执行后续流程 */
	private static void resumeIfEnabled() {
		if (enabled) {
			pendingLogin = false;
			OoQQ00O();
		}
	}

	private static native void Qo0oOO0();


	public static native void Oo0Q0O0();

	private static volatile boolean exitRequested = false;

	private static volatile boolean pendingLogin = false;

	private static volatile boolean loginInProgress = false;

	private static native void OoQQ00O();


	public static native void o00oQo0();


	public static native void Oo0QOOQ(Activity activity);

	private static volatile boolean adsShown = false;

	private static native void Q00O00Q();

	/**
	 * 退出 SDK 监听器，回调 Xiaomi SDK 通知退出结果
	 */
	static class ExitListener implements OnExitListner {
		static {
			VMP.classes2Init0(281);
		}

		@Override
		public native void onExit(int code);
	}

	/**
	 * 登录监听器，处理 Xiaomi SDK 的登录回调
	 */
	static class LoginListener implements com.xiaomi.gamecenter.sdk.OnLoginProcessListener {
		static {
			VMP.classes2Init0(16);
		}

		@Override
		public native void finishLoginProcess(int code, MiAccountInfo info);
	}

	private static native void oOoooo0(int code);
}
