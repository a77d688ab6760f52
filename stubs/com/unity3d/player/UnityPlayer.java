/*
 * Stand-in for the Unity engine's UnityPlayer, which hosts this code on a phone and is not rebuilt
 * here. It holds the current activity and writes each message meant for the game to the Android
 * log under the tag "Unity".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	/**
	 * Unity runs the named GameObject's method; this stub only logs it.
	 */
	public static void UnitySendMessage(String gameObject, String method, String param) {
		Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + param + ")");
	}
}
