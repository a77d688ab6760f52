/*
 * A test used only to host MainActivity. For each line of the call file it resolves a public
 * method by name and argument count, converts the arguments, invokes it, drains the main looper,
 * and reports what changed. One activity serves the whole file, so state carries from line to
 * line.
 */
package com.torvidex.union;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;

/**
 * 启动：在 Robolectric 里做 Unity 那一部分。像手机一样启动 MainActivity，再按 -Dcalls 指定的文件
 * 逐行调用它的公开方法（方法名|参数|参数…，空行和 # 开头的行跳过），打印每个调用的返回值或异常、
 * 新的 toast 和对话框；Android 日志（包括 UnitySendMessage）打印到标准输出。
 * 运行方法见 README。
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Phone.register();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		String calls = Objects.requireNonNull(System.getProperty("calls"), "用 -Dcalls=文件 指定调用");
		for (String line : Files.readAllLines(Paths.get(calls))) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			// The -1 limit keeps trailing empty fields, so "m|" calls a one-argument method with
			// an empty string, not a method with no arguments.
			String[] parts = line.split("\\|", -1);
			Method method = find(parts[0], parts.length - 1);
			Object[] args = new Object[parts.length - 1];
			for (int i = 0; i < args.length; i++) {
				Class<?> type = method.getParameterTypes()[i];
				// Only int and long parameters are parsed; every other parameter gets the field
				// text as it is.
				args[i] = type == int.class ? Integer.valueOf(parts[i + 1])
						: type == long.class ? Long.valueOf(parts[i + 1]) : parts[i + 1];
			}
			// Counts are taken before the call, so only toasts and dialogs the call produced are
			// printed.
			int toasts = ShadowToast.shownToastCount();
			Dialog dialog = ShadowDialog.getLatestDialog();
			System.out.println("==> " + line);
			String result;
			try {
				Object value = method.invoke(activity, args);
				result = method.getReturnType() == void.class ? null : "返回 " + value;
			} catch (InvocationTargetException e) {
				// Reflection wraps what the method threw, so the cause is printed.
				result = "异常 " + e.getCause();
			}
			// Posted tasks run before reporting, so toasts and dialogs shown later on the main
			// thread are caught.
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
			if (result != null) {
				System.out.println("    " + result);
			}
			if (ShadowToast.shownToastCount() > toasts) {
				System.out.println("    toast " + ShadowToast.getTextOfLatestToast());
			}
			if (ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof AlertDialog) {
				System.out.println("    对话框 " + shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
			}
		}
	}

	private static Method find(String name, int argumentCount) {
		for (Method method : MainActivity.class.getMethods()) {
			// When overloads share a name and argument count, the first one found is used.
			if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
				return method;
			}
		}
		throw new IllegalArgumentException("MainActivity 没有公开方法 " + name + "，参数 " + argumentCount + " 个");
	}
}
