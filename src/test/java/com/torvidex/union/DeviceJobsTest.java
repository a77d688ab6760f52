/*
 * Checks device-facing MainActivity calls on a fresh activity: clipboard round trips, vibration,
 * the process list, opening settings, the debug switch for toasts, and which Unity object receives
 * callbacks.
 */
package com.torvidex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 剪贴板、震动、进程列表、设置页面、调试提示和回调对象 */
public class DeviceJobsTest extends GameHost {
	@Test
	public void clipboardPasteSeesTextFromOtherApps() {
		// GameHost clears MainActivity.clipboard, so nothing can be pasted before a clip is set.
		assertNull(activity.getTextFromClipboard());

		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip is set through the system service rather than the activity, which stands for
		// text copied in another app.
		clipboard.setPrimaryClip(ClipData.newPlainText("code", "GIFT-2026"));
		assertEquals("GIFT-2026", activity.getTextFromClipboard());

		activity.copyTextToClipboard("房间 42");
		assertEquals("房间 42", activity.getTextFromClipboard());
	}

	@Test
	public void shakeVibratesUntilStopped() {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		activity.Shake(300);
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
		activity.StopShake();
		assertTrue(shadowOf(vibrator).isCancelled());
	}

	@Test
	public void gethackerListsRunningProcesses() {
		List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
		for (String name : new String[] { "com.torvidex.union", "com.example.speedhack" }) {
			ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
			info.processName = name;
			processes.add(info);
		}
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
		// Every process name is followed by %, the last one included, so two processes leave a
		// trailing separator.
		assertEquals("com.torvidex.union%com.example.speedhack%", activity.gethacker());
	}

	@Test
	public void gotoNetworkSettingOpensSettings() {
		activity.gotoNetworkSetting();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void setDebugSilencesAndRestoresToasts() {
		// "false" silences the version toast, and "TRUE" in upper case turns it back on.
		activity.setDebug("false");
		activity.updateVersion();
		assertEquals(0, ShadowToast.shownToastCount());
		activity.setDebug("TRUE");
		activity.updateVersion();
		assertEquals("未发现新版本", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void callbacksGoToTheNamedObject() {
		// This logout runs before a name is set, so its reply goes to Driver; the second goes to
		// FnSdkCallback, and each object gets one message.
		activity.logout();
		activity.setAndroidCallbackUnityObjectName("FnSdkCallback");
		activity.logout();
		activity.setUpdateCallBack("UpdateManager");
		activity.updateVersion();
		assertEquals(Collections.singletonList("注销成功"), sent("Driver", "LoginOutSuccess"));
		assertEquals(Collections.singletonList("注销成功"), sent("FnSdkCallback", "LoginOutSuccess"));
		assertEquals(Collections.singletonList("未发现新版本"), sent("UpdateManager", "OnNotNewVersion"));
	}
}
