/*
 * Stand-in for the iFlytek speech SDK's listener type, which can't be had here.
 */
package com.iflytek.cloud;

public interface LexiconListener {
	void onLexiconUpdated(String lexiconId, SpeechError error);
}
