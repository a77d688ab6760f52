/*
 * Stand-in for the iFlytek speech SDK's recognition result, which can't be had here: the result in
 * the recogniser's JSON form.
 */
package com.iflytek.cloud;

public class RecognizerResult {
	private final String mResult;

	public RecognizerResult(String result) {
		mResult = result;
	}

	public String getResultString() {
		return mResult;
	}
}
