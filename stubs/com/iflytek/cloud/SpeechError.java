/*
 * Stand-in for the iFlytek speech SDK's error, which can't be had here: a code and a description.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
	private final int mErrorCode;
	private final String mDescription;

	public SpeechError(int errorCode, String description) {
		super(description);
		mErrorCode = errorCode;
		mDescription = description;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getPlainDescription(boolean withCode) {
		return withCode ? mDescription + " (错误码:" + mErrorCode + ")" : mDescription;
	}

	@Override
	public String toString() {
		return getPlainDescription(true);
	}
}
