/*
 * Stand-in for the iFlytek cloud speech recogniser, which can't be had here. It has no microphone and
 * no cloud: what it hears is the 16-bit mono PCM file named by the system property iflytek.pcm (at
 * the sample_rate parameter; none: no audio), and what it recognises are the words in the system
 * property iflytek.words, separated by spaces.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

public class SpeechRecognizer {
	private static final String TAG = "iflytek";
	/** The recogniser's error for speech that gave no words. */
	private static final int ERROR_NO_MATCH = 10118;

	private final HashMap<String, String> mParams = new HashMap<>();
	private final HashMap<String, String> mLexicons = new HashMap<>();
	private RecognizerListener mListener;
	private byte[] mHeard;

	public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		SpeechRecognizer recognizer = new SpeechRecognizer();
		listener.onInit(0);
		return recognizer;
	}

	/** "params" with null clears every parameter. */
	public boolean setParameter(String key, String value) {
		Log.d(TAG, "setParameter " + key + "=" + value);
		if ("params".equals(key) && value == null) {
			mParams.clear();
		} else {
			mParams.put(key, value);
		}
		return true;
	}

	public int updateLexicon(String name, String words, LexiconListener listener) {
		mLexicons.put(name, words);
		Log.i(TAG, "updateLexicon " + name + ": " + words);
		listener.onLexiconUpdated(name, null);
		return 0;
	}

	public int startListening(RecognizerListener listener) {
		mListener = listener;
		mHeard = new byte[0];
		String pcm = System.getProperty("iflytek.pcm");
		if (pcm != null) {
			try {
				mHeard = Files.readAllBytes(new File(pcm).toPath());
			} catch (IOException e) {
				Log.w(TAG, "no audio: " + e);
			}
		}
		listener.onBeginOfSpeech();
		String rate = mParams.get("sample_rate");
		int bytesPer100ms = (rate == null ? 16000 : Integer.parseInt(rate)) / 10 * 2;
		for (int from = 0; from < mHeard.length; from += bytesPer100ms) {
			listener.onVolumeChanged(volume(from, Math.min(from + bytesPer100ms, mHeard.length)));
		}
		return 0;
	}

	/** Loudness of the heard samples in [from, to), 0 to 30, from their root mean square. */
	private int volume(int from, int to) {
		double sum = 0;
		int samples = 0;
		for (int i = from; i + 1 < to; i += 2) {
			int sample = (short) ((mHeard[i] & 0xff) | (mHeard[i + 1] << 8));
			sum += (double) sample * sample;
			samples++;
		}
		return samples == 0 ? 0 : (int) Math.round(Math.sqrt(sum / samples) * 30 / 32768);
	}

	public boolean isListening() {
		return mListener != null;
	}

	public void stopListening() {
		RecognizerListener listener = mListener;
		mListener = null;
		String path = mParams.get("asr_audio_path");
		if (path != null) {
			try {
				File file = new File(path);
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), mHeard);
			} catch (IOException e) {
				Log.w(TAG, "asr_audio_path not written: " + e);
			}
		}
		listener.onEndOfSpeech();
		String heard = System.getProperty("iflytek.words", "").trim();
		if (heard.isEmpty()) {
			listener.onError(new SpeechError(ERROR_NO_MATCH, "没有识别到说话内容"));
			return;
		}
		String[] words = heard.split("\\s+");
		for (int i = 0; i < words.length; i++) {
			try {
				JSONObject w = new JSONObject().put("w", words[i]);
				JSONObject cw = new JSONObject().put("cw", new JSONArray().put(w));
				String json = new JSONObject().put("ws", new JSONArray().put(cw)).toString();
				listener.onResult(new RecognizerResult(json), i == words.length - 1);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void cancel() {
		mListener = null;
	}

	public void destroy() {
		mListener = null;
		mParams.clear();
	}
}
