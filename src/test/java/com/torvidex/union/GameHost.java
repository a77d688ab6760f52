/*
 * Common base for the Robolectric tests. Before each test it resets static state, registers the
 * fake codec and player, and starts MainActivity through its full setup. Its helpers read Unity
 * messages and other logs back from ShadowLog.
 */
package com.torvidex.union;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** 测试的共同起点：新进程里像手机一样启动 MainActivity，读出发给 Unity 的消息。 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startGame() {
		// 每个测试都是新进程：静态状态回到初始值
		ReflectionHelpers.setStaticField(AndroidCallbackUnity.class, "mAndroidCallbackUnity", null);
		MainActivity.clipboard = null;
		Phone.register();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** 依次发给 Unity 的消息，每条是 "对象, 方法, 参数" */
	protected static List<String> sent() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			// Each log line has the form UnitySendMessage(obj, method, arg); cutting the prefix
			// and the final parenthesis leaves "obj, method, arg".
			messages.add(item.msg.substring("UnitySendMessage(".length(), item.msg.length() - 1));
		}
		return messages;
	}

	/** 发给 gameObject 的 method 的参数，依次 */
	protected static List<String> sent(String gameObject, String method) {
		List<String> params = new ArrayList<>();
		// The trailing comma and space in the prefix keep a method name from matching a longer
		// method that starts with it.
		String prefix = gameObject + ", " + method + ", ";
		for (String message : sent()) {
			if (message.startsWith(prefix)) {
				params.add(message.substring(prefix.length()));
			}
		}
		return params;
	}

	/** tag 下写过的日志 */
	protected static List<String> logged(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
