/*
 * Stand-in for the FN channel SDK's logger, which can't be had here: writes to the Android log.
 */
package com.lanvelor.fnsdk.core;

import android.util.Log;

public class LogUtil {
	public static void i(String msg) {
		Log.i("fnsdk", msg);
	}
}
