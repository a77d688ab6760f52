/*
 * Stand-in for the iFlytek speech SDK's user-words list, which can't be had here: the user-words
 * JSON, parsed with org.json and given back as JSON.
 */
package com.iflytek.cloud.util;

import org.json.JSONException;
import org.json.JSONObject;

public class UserWords {
	private JSONObject mWords;

	public UserWords(String json) {
		try {
			mWords = new JSONObject(json);
		} catch (JSONException e) {
			mWords = new JSONObject();
		}
	}

	@Override
	public String toString() {
		return mWords.toString();
	}
}
