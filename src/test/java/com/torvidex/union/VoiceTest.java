/*
 * Tests voice input and playback through MainActivity, with speech supplied by system properties:
 * iflytek.pcm names a PCM file and iflytek.words the recognized text. Both are cleared after each
 * test. Results are checked through Unity messages, the AMR file in external storage, toasts, and
 * the iflytek and FNSDKVoice logs.
 */
package com.torvidex.union;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvidex.utils.VoiceTool;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** 说话、识别成文字、存成 AMR 和回放 */
public class VoiceTest extends GameHost {
	private static final String PANEL = "MogoMainUIPanel";

	@After
	public void forgetSpeech() {
		System.clearProperty("iflytek.pcm");
		System.clearProperty("iflytek.words");
	}

	/** 8 kHz 的 PCM，每 100 ms 一段，每段的样本都是给定的值 */
	private static File pcm(short... levels) throws Exception {
		// Each level fills 800 16-bit samples, which is 100 ms at 8 kHz or 1600 bytes.
		ByteBuffer pcm = ByteBuffer.allocate(levels.length * 1600).order(ByteOrder.LITTLE_ENDIAN);
		for (short level : levels) {
			for (int i = 0; i < 800; i++) {
				pcm.putShort(level);
			}
		}
		File file = File.createTempFile("speech", ".pcm");
		file.deleteOnExit();
		Files.write(file.toPath(), pcm.array());
		return file;
	}

	@Test
	public void talkSendsTheWordsThenTheAmrFile() throws Exception {
		// 音量 5、5、7：只在变化时发
		System.setProperty("iflytek.pcm", pcm((short) 5461, (short) 5461, (short) 7646).getPath());
		System.setProperty("iflytek.words", "你好 世界");
		activity.startTalk();
		activity.stopTalk();
		// The words reach Unity without their space, and EndTalk names the file as /audio.amr
		// although it is stored under UnityVoice.
		assertEquals(Arrays.asList(PANEL + ", StartTalk, ", PANEL + ", VoiceVolume, 5", PANEL + ", VoiceVolume, 7",
				PANEL + ", VoiceMessage, 你好世界", PANEL + ", EndTalk, /audio.amr"), sent());

		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		expected.write("#!AMR\n".getBytes("US-ASCII"));
		Phone.encoded.writeTo(expected);
		// 3 levels × 1600 bytes = 4800 bytes of PCM, which at 320 bytes per input frame is 15
		// frames. Phone encodes each one to 32 bytes, for 480 bytes in all.
		assertEquals(15 * 32, Phone.encoded.size());
		File amr = new File(activity.getExternalFilesDir(null), "UnityVoice/audio.amr");
		// The file must be exactly the AMR header line followed by the encoded frames in order.
		assertArrayEquals(expected.toByteArray(), Files.readAllBytes(amr.toPath()));
	}

	@Test
	public void talkWithNoWordsIsAnError() throws Exception {
		activity.startTalk();
		activity.stopTalk();
		// With no words set, an error code is sent, and neither text nor a file reaches Unity.
		assertEquals(Collections.singletonList("10118"), sent(PANEL, "TalkError"));
		assertTrue(sent(PANEL, "VoiceMessage").isEmpty());
		assertTrue(sent(PANEL, "EndTalk").isEmpty());
		assertEquals("没有识别到说话内容", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledTalkSendsNoWords() throws Exception {
		System.setProperty("iflytek.words", "你好");
		activity.startTalk();
		activity.cancelTalk();
		// stopTalk after cancelTalk sends nothing more.
		activity.stopTalk();
		assertEquals(Collections.singletonList(PANEL + ", StartTalk, "), sent());
	}

	@Test
	public void playMusicToTheEndAndStopMusic() throws Exception {
		System.setProperty("iflytek.words", "你好");
		activity.startTalk();
		activity.stopTalk();
		ShadowLog.clear();
		activity.playMusic("/audio.amr");
		// Idling for the clip length that Phone gives the player lets playback reach completion.
		ShadowLooper.idleMainLooper(Phone.CLIP_MS, TimeUnit.MILLISECONDS);
		assertEquals(Arrays.asList(PANEL + ", PreparedToPlay, ", PANEL + ", PlayComplete, "), sent());

		ShadowLog.clear();
		activity.playMusic("/audio.amr");
		// Stopping before the clip ends means completion is never reported, even after the full
		// length passes.
		activity.stopMusic();
		ShadowLooper.idleMainLooper(Phone.CLIP_MS, TimeUnit.MILLISECONDS);
		assertTrue(sent(PANEL, "PlayComplete").isEmpty());
	}

	@Test
	public void updateLexiconHandsTheWordsToTheRecognizer() {
		String words = "{\"userword\":[{\"name\":\"游戏词\",\"words\":[\"魔龙\",\"圣剑\"]}]}";
		activity.updateLexicon(words);
		assertTrue(logged("iflytek").contains("updateLexicon userword: " + words));
		assertTrue(logged("FNSDKVoice").contains("UpdateLexicon Success"));
	}

	@Test
	public void languagePreferenceChoosesEnglishOrAnAccent() throws Exception {
		activity.getSharedPreferences(VoiceTool.PREFER_NAME, Context.MODE_PRIVATE).edit()
				.putString("iat_language_preference", "en_us").commit();
		activity.startTalk();
		assertTrue(logged("iflytek").contains("setParameter language=en_us"));
		// English sets only the language and logs no accent parameter; Cantonese sets language
		// zh_cn plus the accent.
		assertFalse(logged("iflytek").stream().anyMatch(line -> line.startsWith("setParameter accent")));
		activity.cancelTalk();

		ShadowLog.clear();
		activity.getSharedPreferences(VoiceTool.PREFER_NAME, Context.MODE_PRIVATE).edit()
				.putString("iat_language_preference", "cantonese").commit();
		activity.startTalk();
		assertTrue(logged("iflytek").contains("setParameter language=zh_cn"));
		assertTrue(logged("iflytek").contains("setParameter accent=cantonese"));
	}
}
