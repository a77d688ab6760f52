/*
 * Stand-in for the iFlytek speech SDK's listener type, which can't be had here.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
	void onBeginOfSpeech();

	void onError(SpeechError error);

	void onEndOfSpeech();

	void onVolumeChanged(int volume);

	void onResult(RecognizerResult results, boolean isLast);

	void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
