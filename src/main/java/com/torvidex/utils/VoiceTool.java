/*
 * Wraps iFlytek cloud speech recognition and MediaPlayer playback for a Unity activity, reporting
 * events by method name to the MogoMainUIPanel GameObject. onCreate must run first: it creates the
 * recognizer, loads preferences, derives a UnityVoice directory under external files and builds
 * the player. StartToRecordVoice applies setParam, which tells the recognizer to save raw PCM to
 * pcmpath. When the final result arrives, the gathered text is sent, the PCM is converted to
 * audio.amr in the same directory, and that file's relative path is sent for later playMusic
 * calls. onDestroy releases both objects.
 */
package com.torvidex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AmrInputStream;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.util.UserWords;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.torvidex.union.FnSdkUnityFunction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoiceTool {
	/**
	 * Log tag shared by every log call in this class.
	 */
	private static String TAG = "FNSDKVoice";
	// 语音识别对象
	private SpeechRecognizer mIat;
	
	UnityPlayerActivity mActivity;

	//播放语音对象
	private MediaPlayer mMediaPlayer;
	
	// 获取语音识别选项、播放选项
	private SharedPreferences mSharedPreferences;
	// 识别引擎类型
	private String mEngineType = "cloud";

	public static final String PREFER_NAME = "com.iflytek.setting";

	/**
	 * These paths stay empty until onCreate finds the external files directory.
	 */
	String pcmpath = "";
	String voiceDir = "";
	String amrpath = "";
	/**
	 * Relative path sent to Unity; playMusic joins it back onto voiceDir.
	 */
	String sendToUnityPath = "";
	/**
	 * Text gathered from partial results until the last one of a session, then reset.
	 */
	String recordResult = "";
	/**
	 * Last volume reported to Unity, so only changes are forwarded.
	 */
	int volumeValue = 0;

	// 初始化监听。
	private InitListener mInitListener = new InitListener() {

		@Override
		public void onInit(int code) {
			Log.i(TAG, "SpeechRecognizer init() code = " + code);
			// A nonzero code means the recognizer failed to initialise; it is only logged.
			if (code != 0) {
				Log.i(TAG, "InitListener" + code);
			} 
		}
	};
	
	// 加载用户定制的词典监听。
	private LexiconListener mLexiconListener = new LexiconListener() {
		
		@Override
		public void onLexiconUpdated(String lexiconId, SpeechError error) {
			if (error != null) {
				Log.i(TAG, "UpdateLexicon False2：" + error.toString());
			}
			else
			{
				Log.i(TAG, "UpdateLexicon Success");
			}
		}
	};
	
	/**
	 * 初始化语音组件
	 * @param activity Unity的主Activity
	 */
	@SuppressLint("ShowToast")
	public boolean onCreate(UnityPlayerActivity activity) {
		// The result is true only when the external directory exists; whether the recognizer was
		// created does not affect it.
		boolean res = false;
		
		mActivity = activity;
		// 设置你申请的应用appid
		try {
			SpeechUtility.createUtility(mActivity, "appid=YOUR_IFLYTEK_APPID");
		} catch (Exception e) {
			Log.e(TAG, "Init Speech Exception");
		}
		// 初始化识别对象
		mIat = SpeechRecognizer.createRecognizer(mActivity, mInitListener);
		// A null recognizer is only logged; StartToRecordVoice skips recording in that case.
		if(mIat != null){
			Log.i(TAG, "Create IatSuccess");
		}

		mSharedPreferences = mActivity
				.getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
		
		//获取unity外部存储路径
		File dirFile = activity.getExternalFilesDir(null);
		// When external storage is unavailable, the paths stay empty, no player is built and
		// onCreate returns false.
		if (dirFile == null){
			Log.e(TAG, "无法获取游戏外部存储路径"); 
		}else{
			//语音文件存储目录
			voiceDir = dirFile.getAbsolutePath() + File.separator + "UnityVoice";
			//语音识别输出的pcm文件
			pcmpath = voiceDir + File.separator + "wavaudio.pcm";
			Log.i(TAG , "pcm " + pcmpath);
			Log.i(TAG , "wav " + voiceDir);
			//初始化播放音频对象
			initMediaplayer();
			res = true;
		}
			
		return res;
	}
	
	/**
	 * Any previous player is reset and released before a new one is built, so a repeated call does
	 * not keep two native players; the listeners are attached again.
	 */
	private void initMediaplayer() {
        // 如果有 将音频播放停止掉
        if (mMediaPlayer != null) {
            // 重置音频播放器
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // 重新构建音频播放器
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
    }
	
	/**
	 * 更新语音识别名词列表
	 * @param jsonUserWords json格式的用户词表
	 */
	public void UpdateLexicon(String jsonUserWords){
		
		// A null word list is logged and ignored.
		if(jsonUserWords == null){
			Log.i(TAG , "UpdateLexicon userWords is null");
		}else{
			UserWords userWords = new UserWords(jsonUserWords);
			Log.i(TAG , "UpdateLexicon userWords:" + userWords.toString());
			// 设置云端识别引擎
			mIat.setParameter("engine_type", "cloud");
			mIat.setParameter("text_encoding", "utf-8"); 
			// A nonzero return means the request was refused at once; the later outcome arrives in
			// mLexiconListener.
			int ret = mIat.updateLexicon("userword", userWords.toString(), mLexiconListener);
			if(ret != 0){
				Log.i(TAG, "UpdateLexicon False1: " + ret);
			}
		}
	}
	
	/**
	 * 开始识别录音
	 */
	public void StartToRecordVoice(){

		Log.i(TAG, "StartToRecordVoice");
		if(mIat != null) {
			// Parameters are reapplied on every start, so preference changes and the PCM save path
			// take effect each time.
			setParam();
			int ret = mIat.startListening(recognizerListener);
			if (ret != 0) {
				// 启动录音失败
				Log.i(TAG, "StartRecordFailed " + ret);
			}
		}	
	}

	/**
	 * 录音并转换成文字后，调用此方法停止录音
	 */
    public void stopTalk() throws IOException {
     // Acts only while listening; after stopListening the final result still comes through
     // recognizerListener.
     if (mIat.isListening()) {
      Log.i(TAG, "stopTalk");
      mIat.stopListening();
     }
    }
	
    /**
     * 取消语音识别
     */
    public void cancelTalk() {
     if (mIat.isListening()){
      Log.i(TAG, "cancelTalk");
      mIat.cancel();
     }
    }


    /**
     * 语音转码成Amr格式
     */
    public void SaveToAmr(String amrPath) throws IOException {
    	Log.i(TAG, "SaveToAmr : " + amrPath);
    	pcm2amr(amrPath);
    }

	/**
	 * 语音识别回调对象
	 */
	private RecognizerListener recognizerListener = new RecognizerListener() {
		/**
		 * 开始说话
		 */
		@Override
		public void onBeginOfSpeech() {
			Log.i(TAG, "onBeginOfSpeech");
			UnityPlayer.UnitySendMessage("MogoMainUIPanel",FnSdkUnityFunction.VoiceStartTalk , "");

		}

		/**
		 * 出现错误
		 */
		@Override
		public void onError(SpeechError error) {
			Log.i(TAG, "onError" + error.getErrorCode());
			Toast.makeText(mActivity, error.getPlainDescription(false),
					Toast.LENGTH_SHORT).show();
			UnityPlayer.UnitySendMessage("MogoMainUIPanel", FnSdkUnityFunction.VoiceTalkError, error.getErrorCode()+"");
		}

		/**
		 * 录音结束
		 */
		@Override
		public void onEndOfSpeech() {
			Log.i(TAG, "onEndOfSpeech");
		}

		//音量回调
		@Override
		public void onVolumeChanged(int volume) {
			// Forwards only changes: readings 3, 3, 5 send "3" and then "5".
			if(volumeValue != volume){
				volumeValue = volume;
				UnityPlayer.UnitySendMessage("MogoMainUIPanel", FnSdkUnityFunction.VoiceVolume, volumeValue+"");
			}
		}

		/**
		 * 识别结果返回
		 */
		@Override
		public void onResult(RecognizerResult results, boolean isLast) {

			if (results != null) {
				// Partial results are appended, so "hello" followed by " world" gives "hello
				// world".
				recordResult += parseIatResult(results.getResultString());
				if (isLast) {
					Log.e(TAG, "onResult isLast");
					// The text is sent before conversion and then cleared for the next session.
					UnityPlayer.UnitySendMessage("MogoMainUIPanel", FnSdkUnityFunction.VoiceMessage, recordResult);
					recordResult = "";
					// The fixed name means each session overwrites the previous audio.amr.
					sendToUnityPath = "/audio.amr";
					amrpath = voiceDir + sendToUnityPath;
					try {
						SaveToAmr(amrpath);
						// EndTalk is sent only after conversion succeeds; an IOException is only
						// logged.
						UnityPlayer.UnitySendMessage("MogoMainUIPanel", FnSdkUnityFunction.VoiceEndTalk, sendToUnityPath);
					} catch (IOException e) {
						Log.e(TAG, "Failed to convert amr File:"+e.getMessage());
					}
				}
			}
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
			
		}

		/**
		 * 解析语音(json)
		 */
		public String parseIatResult(String json) {
			// For each entry of "ws" it takes the first candidate in "cw" and appends its "w":
			// {"ws":[{"cw":[{"w":"hi"}]},{"cw":[{"w":"there"}]}]} gives "hithere". On malformed
			// JSON it returns whatever was appended before the failure.
			StringBuffer ret = new StringBuffer();
			try {
				JSONTokener tokener = new JSONTokener(json);
				JSONObject joResult = new JSONObject(tokener);

				JSONArray words = joResult.getJSONArray("ws");
				for (int i = 0; i < words.length(); i++) {
					// 转写结果词，默认使用第一个结果
					JSONArray items = words.getJSONObject(i).getJSONArray("cw");
					JSONObject obj = items.getJSONObject(0);
					ret.append(obj.getString("w"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret.toString();
		}
	};

	/**
	 * 设置语音识别参数
	 */
	@SuppressLint("SdCardPath")
	public void setParam() {
		// 清空参数
		mIat.setParameter("params", null);
		
		// 设置识别引擎
		mIat.setParameter("engine_type", mEngineType);
		// 设置返回结果格式
		mIat.setParameter("result_type", "json");
			
		// Only "en_us" selects English; any other value, "mandarin" by default, is used as the
		// accent under zh_cn.
		String language = mSharedPreferences.getString("iat_language_preference",
				"mandarin");
		if (language.equals("en_us")) {
			// 设置语言
			mIat.setParameter("language", "en_us");
		} else {
			// 设置语言
			mIat.setParameter("language", "zh_cn");
			// 设置语言区域
			mIat.setParameter("accent", language);
		}
		
		//设置平台识别音频采样率
		mIat.setParameter("sample_rate", "8000");
		mIat.setParameter("speech_timeout", "5000");
		
		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		mIat.setParameter("vad_bos",
				mSharedPreferences.getString("iat_vadbos_preference", "4000"));

		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		mIat.setParameter("vad_eos",
				mSharedPreferences.getString("iat_vadeos_preference", "1500"));

		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		mIat.setParameter("asr_ptt",
				mSharedPreferences.getString("iat_punc_preference", "1"));
		
		
		// 语音数据的保存：转码时，需要
		mIat.setParameter("asr_audio_path", pcmpath);
	}

	/**
	 * onDestroy
	 */
	public void onDestroy(){
		// Calls after this need a new onCreate, since mIat is destroyed and the player released.
		mIat.cancel();
		mIat.destroy();
		// The player is set to null after release, so stopMusic or playMusic before a new onCreate
		// would fail.
		mMediaPlayer.release();
		mMediaPlayer = null;
	}
	
	/**
	 * pcm转amr
	 * @param amrPath 生成的amr路径
	 * @throws IOException
	 */
	public void pcm2amr(String amrPath) throws IOException {
		// Always reads the fixed pcmpath, whatever amrPath is; a missing PCM file throws
		// FileNotFoundException to the caller.
		InputStream inStream = new FileInputStream(pcmpath);
		try (AmrInputStream aStream = new AmrInputStream(inStream)) {
			File file = new File(amrPath);
			// createNewFile returns false if the file exists; FileOutputStream then truncates it.
			file.createNewFile();
			try (OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[1024];
				// Writes the 6-byte "#!AMR\n" header that AMR files start with, since
				// AmrInputStream yields only encoded frames.
				out.write('#');
				out.write('!');
				out.write('A');
				out.write('M');
				out.write('R');
				out.write('\n');
				int len = 0;
				// Copies at most 1024 bytes per read until the stream reports -1.
				while ((len = aStream.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			}
		}
	}

	// 播放声音部分=============================================================
	private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {

		/**
		 * 播放完成
		 */
		@Override
		public void onCompletion(MediaPlayer mp) {
			Log.i(TAG, "PlayComplete");
			UnityPlayer.UnitySendMessage("MogoMainUIPanel", "PlayComplete",
					"");
		}
	};
	private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {

		/**
		 * 准备播放
		 */
		@Override
		public void onPrepared(MediaPlayer mp) {
			Log.i(TAG, "PreparedToPlay");
			UnityPlayer.UnitySendMessage("MogoMainUIPanel", "PreparedToPlay",
					"");
		}
	};

	/**
	 * 播放音乐
	 * @param path 音乐路径
	 */
	public void playMusic(String path) {
		// The path is appended as is, so it must begin with a separator: "/audio.amr" becomes
		// voiceDir + "/audio.amr".
		String localPath = voiceDir + path;
		Log.i(TAG, "playMusic" + localPath);
		try {
			// reset lets the same player be reused after a previous play or stop.
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(localPath);
			mMediaPlayer.setVolume(1, 1);
			mMediaPlayer.prepare();
			mMediaPlayer.start();
			mMediaPlayer.setLooping(false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 停止播放音乐
	 */
	public void stopMusic() {
        // Stops only when playing; the stopped player is reset by the next playMusic.
        if (mMediaPlayer.isPlaying()) {
        	Log.i(TAG, "stopMusic");
            mMediaPlayer.stop();
        }
	}

}
