package com.torvidex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;

import com.lanvelor.fnsdk.core.SsjjFNSDK;
import com.lanvelor.fnsdk.core.SsjjFNSpecial;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.torvidex.utils.Config;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.uc.gamesdk.RenvoLia;

/** 登录、支付、平台页面和 SDK 的其余调用 */
public class FnSdkTest extends GameHost {
	private static final String SEP = "\u0001";

	@After
	public void forgetAccount() {
		System.clearProperty("fnsdk.user");
		RenvoLia.defaultSdk().setEnterUIStatus(0);
	}

	private void pay(String callbackInfo) {
		activity.pay("10001", "元宝", "60元宝", "6", "1", 10, "p60", "元宝", "s1", "角色", "r1", "20", callbackInfo);
	}

	@Test
	public void loginSendsTheAccountAndSetsConfig() {
		assertEquals("uc", Config.platformName);
		System.setProperty("fnsdk.user", "玩家,10001,ext1");
		activity.login();
		assertEquals(Collections.singletonList("name = 玩家" + SEP + "uid = 10001" + SEP + "ext = ext1\n\n 正在进行登录验证..."),
				sent("Driver", "OnComplete"));
		assertEquals("玩家", Config.username);
		assertEquals("10001", Config.suid);
		assertEquals("ext1", Config.sext);
	}

	@Test
	public void loginWithoutAnAccountIsCancelled() {
		activity.login();
		assertEquals(Collections.singletonList("登录取消"), sent("Driver", "LoginError"));
	}

	@Test
	public void logoutAndSwitchUser() {
		System.setProperty("fnsdk.user", "玩家,10001,ext1");
		activity.logout();
		assertEquals(Collections.singletonList("注销成功"), sent("Driver", "LoginOutSuccess"));
		activity.switchUser();
		assertEquals(Collections.singletonList("切换用户成功"), sent("Driver", "SwitchUserSuccess"));

		// 渠道不支持切换账号时，先注销再登录
		SsjjFNSDK.getInstance().supportedFuncs.remove(SsjjFNTag.FUNC_switchUser);
		activity.switchUser();
		assertEquals(2, sent("Driver", "LoginOutSuccess").size());
		assertEquals(1, sent("Driver", "OnComplete").size());
		assertEquals(1, sent("Driver", "SwitchUserSuccess").size());
	}

	@Test
	public void payAnswersUnpaidUnlessTheTestChooses() {
		pay("order-1");
		assertEquals(Collections.singletonList("order-1"), sent("Driver", "FnSdkPayFailed"));
		assertEquals("订单失败 这里没有支付服务", ShadowToast.getTextOfLatestToast());

		SsjjFNSDK.getInstance().setPayResult(SsjjFNSDK.PAY_SUCCEED);
		pay("order-2");
		assertEquals(Collections.singletonList("order-2"), sent("Driver", "FnSdkPaySuccess"));
		SsjjFNSDK.getInstance().setPayResult(SsjjFNSDK.PAY_CANCEL);
		pay("order-3");
		assertEquals(Collections.singletonList("order-3"), sent("Driver", "FnSdkPayCancel"));
	}

	@Test
	public void supportedFunctionsArePairedWithNoSeparatorTrailing() {
		activity.initSupportFuncCallBackUnity();
		String expected = String.join(SEP, "hideFloatBar", "true", "logout", "true", "showBBS", "false",
				"showFloatBar", "true", "showGameCenter", "false", "showPlatformExitDialog", "false",
				"showUserCenter", "true", "switchUser", "true");
		assertEquals(Collections.singletonList(expected), sent("Driver", "FnSdkInitSupprotFunction"));
	}

	@Test
	public void vipPageReachesTheUcAdapter() {
		activity.ucShowVipPage();
		assertTrue(logged("fnsdk").contains("statuscode = 0, data = vip"));

		List<String> heard = new ArrayList<>();
		SsjjFNSpecialAdapter.UCShowVipPageListener listener = new SsjjFNSpecialAdapter.UCShowVipPageListener() {
			@Override
			public void onFailed() {
				heard.add("onFailed");
			}

			@Override
			public void onExitPage() {
				heard.add("onExitPage");
			}
		};
		SsjjFNSpecial.getInstance().ucShowVipPage(activity, listener);
		RenvoLia.defaultSdk().setEnterUIStatus(-1);
		SsjjFNSpecial.getInstance().ucShowVipPage(activity, listener);
		assertEquals(Arrays.asList("onExitPage", "onFailed"), heard);
	}

	@Test
	public void otherChannelsApisAreAskedAndDoNothing() {
		activity.qihooRegRealName();
		activity.qihooQueryAntiAddiction();
		activity.momoGetFriendList();
		activity.momoGetUserInfo();
		activity.momoGetUserInfo("u2");
		activity.momoGetShareWithUiItent();
		activity.momoShareToFeed();
		activity.momoShareToFriend();
		activity.momoShowUserCenterLogo();
		activity.momoHideUserCenterLogo();
		activity.momoShowUserCenter();
		activity.momoFeedback();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void updateVersionFindsNoNewVersion() {
		activity.updateVersion();
		assertEquals(Collections.singletonList("未发现新版本"), sent("Driver", "OnNotNewVersion"));
	}

	@Test
	public void exitThroughThePlatformDialog() {
		SsjjFNSDK.getInstance().supportedFuncs.add(SsjjFNTag.FUNC_showPlatformExitDialog);
		activity.showExitDialog();
		assertEquals(Collections.singletonList("打开SDK的退出界面"), sent("Driver", "PrintLogInfo"));
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitThroughTheOwnDialog() {
		activity.showExitDialog();
		assertEquals(Collections.singletonList("打开自带的退出界面"), sent("Driver", "PrintLogInfo"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		activity.showExitDialog();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void restartGameSetsTheRestartAlarm() {
		activity.restartGame();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(
				(AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.getType());
		assertEquals(MainActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertTrue(shadowOf(alarm.operation).isActivity());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(activity.bRestartGame);
	}

	@Test
	public void pagesLifecycleAndStatisticsReachTheSdk() {
		activity.showUserCenter();
		activity.showBBS();
		activity.showGameCenter();
		activity.showFloatBar();
		SsjjFNSDK.getInstance().supportedFuncs.remove(SsjjFNTag.FUNC_hideFloatBar);
		activity.hideFloatBar();
		activity.logLoginFinish("10001");
		activity.logSelectServer("20", "玩家", "s1");
		activity.logCreateRole("r1", "角色", "s1", "一服");
		activity.logEnterGame("r1", "角色", "20", "s1", "一服");
		activity.logRoleLevel("21", "s1");
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("onStart[]", "onResume[]", "showUserCenter[]", "showBBS[]", "showGameCenter[]",
				"showFloatBar[]", "logLoginFinish[10001]", "logSelectServer[20, 玩家, s1]",
				"logCreateRole[r1, 角色, s1, 一服]", "logEnterGame[r1, 角色, 20, s1, 一服]", "logRoleLevel[21, s1]",
				"onPause[]", "onStop[]", "onDestroy[]"), logged("fnsdk"));
	}
}
