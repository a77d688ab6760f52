/*
 * Stand-in for the FN channel SDK's entry point, a sign-in, payment and platform-page service that
 * can't be had here. It has no pages and no servers: sign-in takes the account named by the system
 * property fnsdk.user ("name,uid,ext"), payment answers unpaid unless a test chooses otherwise with
 * setPayResult, no update is ever found, and each page, lifecycle and statistics call is written to
 * the log through LogUtil.i.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Intent;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.platform.FNAdapterUC;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SsjjFNSDK {
	public static final int PAY_FAILED = 0;
	public static final int PAY_SUCCEED = 1;
	public static final int PAY_CANCEL = 2;

	private static SsjjFNSDK sInstance;
	private SsjjFNUserListener mUserListener;
	private int mPayResult;
	/** The functions this channel supports; a test may change them until the next init. */
	public final Set<String> supportedFuncs = new HashSet<>();

	public static SsjjFNSDK getInstance() {
		if (sInstance == null) {
			sInstance = new SsjjFNSDK();
		}
		return sInstance;
	}

	public void init(Activity activity, SsjjFNInitListener listener) {
		mPayResult = PAY_FAILED;
		supportedFuncs.clear();
		supportedFuncs.addAll(Arrays.asList(SsjjFNTag.FUNC_logout, SsjjFNTag.FUNC_switchUser,
				SsjjFNTag.FUNC_showUserCenter, SsjjFNTag.FUNC_showFloatBar, SsjjFNTag.FUNC_hideFloatBar));
		SsjjFNSpecial.getInstance().init(activity, new FNAdapterUC());
		listener.onSucceed();
	}

	public void setUserListener(SsjjFNUserListener listener) {
		mUserListener = listener;
	}

	/** The account named by fnsdk.user, or null when none is named. */
	private SsjjFNUser account() {
		String value = System.getProperty("fnsdk.user");
		if (value == null || value.isEmpty()) {
			return null;
		}
		String[] parts = Arrays.copyOf(value.split(",", 3), 3);
		SsjjFNUser user = new SsjjFNUser();
		user.name = parts[0];
		user.uid = parts[1] == null ? "" : parts[1];
		user.ext = parts[2] == null ? "" : parts[2];
		return user;
	}

	public void login(Activity activity) {
		SsjjFNUser user = account();
		if (user == null) {
			mUserListener.onLoginCancel();
		} else {
			mUserListener.onLoginSucceed(user);
		}
	}

	public void logout(Activity activity) {
		mUserListener.onLogout();
	}

	public void switchUser(Activity activity) {
		SsjjFNUser user = account();
		if (user == null) {
			mUserListener.onLoginCancel();
		} else {
			mUserListener.onSwitchUser(user);
		}
	}

	/** Only a test's own call sets what the next payments answer. */
	public void setPayResult(int result) {
		mPayResult = result;
	}

	public void pay(Activity activity, SsjjFNProduct product, SsjjFNPayListener listener) {
		LogUtil.i("pay " + product.productId + " " + product.price + " " + product.callbackInfo);
		if (mPayResult == PAY_SUCCEED) {
			listener.onSucceed();
		} else if (mPayResult == PAY_CANCEL) {
			listener.onCancel();
		} else {
			listener.onFailed("这里没有支付服务");
		}
	}

	public boolean isSurportFunc(String funcName) {
		return supportedFuncs.contains(funcName);
	}

	public void exit(SsjjFNExitListener listener) {
		listener.onCompleted();
	}

	public void showPlatformExitDialog(SsjjFNExitDialogListener listener) {
		listener.onExit();
	}

	public void checkAndUpdateVersion(Activity activity, SsjjFNUpdateListener listener) {
		listener.onNotNewVersion();
	}

	private void record(String what, Object... args) {
		LogUtil.i(what + Arrays.toString(args));
	}

	public void showUserCenter(Activity activity) {
		record("showUserCenter");
	}

	public void showBBS(Activity activity) {
		record("showBBS");
	}

	public void showGameCenter(Activity activity) {
		record("showGameCenter");
	}

	public void showFloatBar(Activity activity) {
		record("showFloatBar");
	}

	public void hideFloatBar(Activity activity) {
		record("hideFloatBar");
	}

	public void onNewIntent(Intent intent) {
		record("onNewIntent", intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		record("onActivityResult", requestCode, resultCode, data);
	}

	public void onStart() {
		record("onStart");
	}

	public void onResume() {
		record("onResume");
	}

	public void onStop() {
		record("onStop");
	}

	public void onRestart() {
		record("onRestart");
	}

	public void onPause() {
		record("onPause");
	}

	public void onDestroy() {
		record("onDestroy");
	}

	public void logLoginFinish(String uid) {
		record("logLoginFinish", uid);
	}

	public void logSelectServer(String roleLevel, String userName, String serverId) {
		record("logSelectServer", roleLevel, userName, serverId);
	}

	public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
		record("logCreateRole", roleId, roleName, serverId, serverName);
	}

	public void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
		record("logEnterGame", roleId, roleName, roleLevel, serverId, serverName);
	}

	public void logRoleLevel(String roleLevel, String serverId) {
		record("logRoleLevel", roleLevel, serverId);
	}
}
