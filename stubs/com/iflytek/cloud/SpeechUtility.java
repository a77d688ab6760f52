/*
 * Stand-in for the iFlytek speech SDK's set-up, which can't be had here: it keeps the parameters.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
	private static SpeechUtility sUtility;
	private final String mParams;

	private SpeechUtility(String params) {
		mParams = params;
	}

	public static SpeechUtility createUtility(Context context, String params) {
		sUtility = new SpeechUtility(params);
		return sUtility;
	}
}
