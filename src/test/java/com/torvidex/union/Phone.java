/*
 * register must run before each activity is built. It clears encoded and installs the encoder and
 * the player info into Robolectric's static shadows, which persist until set again.
 */
package com.torvidex.union;

import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * 手机上有、Robolectric 里没有的设备：AMR-NB 编码器和媒体播放。测试和 UnityHostExample 在启动
 * MainActivity 前登记。编码器把每帧 PCM 编成 32 字节（帧头 0x3C 加上 PCM 的前 31 字节），
 * 编出的内容记在 encoded 里；每个音频文件都能播放，长 1 秒。
 */
final class Phone {
	static final int CLIP_MS = 1000;
	/**
	 * A single static buffer that register resets, so it holds output from the current test only.
	 */
	static final ByteArrayOutputStream encoded = new ByteArrayOutputStream();

	static void register() {
		encoded.reset();
		MediaFormat format = new MediaFormat();
		format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AMR_NB);
		ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(MediaFormat.MIMETYPE_AUDIO_AMR_NB).setIsEncoder(true)
				.setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
						.setMediaFormat(format).setIsEncoder(true).build())
				.build());
		ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AMR_NB,
				new ShadowMediaCodec.CodecConfig(320, 32, (in, out) -> {
					if (!in.hasRemaining()) {
						return;
					}
					int start = out.position();
					out.put((byte) 0x3C);
					while (out.hasRemaining() && in.hasRemaining()) {
						out.put(in.get());
					}
					ByteBuffer written = out.duplicate();
					// A flipped duplicate from start copies exactly this frame's bytes without
					// moving out's position.
					written.flip().position(start);
					while (written.hasRemaining()) {
						encoded.write(written.get());
					}
				}));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
	}
}
