/*
 * Builds a microphone AudioRecord through one shared instance. The first successful
 * createAudioRecord searches fixed candidate lists until a record reaches STATE_INITIALIZED, then
 * saves that combination and its buffer size in fields. Later calls skip the search and build from
 * the saved values. If no combination works, IllegalArgumentException is thrown.
 */
package cn.peldarel.adk.core.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * AudioRecord实例构建类，可用已找到的录音参数构建实例，也可逐一尝试可行的录音参数构建实例
 */
public class AudioMeter {

	private static AudioMeter instance = null;

	// 可尝试的采样率
	private static int[] sampleRates = new int[] { 8000, 11025, 16000, 22050,
			32000, 44100, 47250, 48000 };
	// 可尝试的采样精度
	private static short[] channelConfigs = new short[] {
			AudioFormat.CHANNEL_CONFIGURATION_MONO,
			AudioFormat.CHANNEL_CONFIGURATION_STEREO };
	// 可尝试的声道配置
	private static short[] audioFormats = new short[] {
			AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.CHANNEL_IN_MONO,
			AudioFormat.CHANNEL_IN_STEREO, AudioFormat.CHANNEL_CONFIGURATION_STEREO };

	private int bufferSize = AudioRecord.ERROR_BAD_VALUE;
	private int sampleRate;
	private short channelConfig;
	private short audioFormat;

	public static AudioMeter getInstance() {
		AudioMeter amb = instance;
		if (amb == null) {
			synchronized (AudioMeter.class) {
				if (instance == null) {
					instance = new AudioMeter();
				}
				return instance;
			}
		}
		return amb;
	}

	private AudioMeter() {
	}

	public AudioRecord createAudioRecord() throws IllegalArgumentException {
		AudioRecord result = null;
		// These fields stay 0 until a search succeeds, so positive values in all three mean a
		// working combination is known and is reused with the saved bufferSize.
		if (sampleRate > 0 && channelConfig > 0 && audioFormat > 0) {
			result = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
					audioFormat, channelConfig, bufferSize);
		} else {
			// Tries at most 8 × 2 × 4 = 64 combinations in array order and returns on the first
			// one that initializes.
			for (int sampleRate : sampleRates) {
				for (short channelConfig : channelConfigs) {
					for (short audioFormat : audioFormats) {
						try {
							bufferSize = AudioRecord.getMinBufferSize(
									sampleRate, audioFormat, channelConfig);
							if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
								// Asks for eight times the minimum, capped at 4096: a minimum of
								// 320 gives 2560, while 1024 gives 4096 instead of 8192. If the
								// larger buffer fails, the minimum is tried next.
								int readBufferSize = Math.min(bufferSize * 8, 4096);
								result = new AudioRecord(
										MediaRecorder.AudioSource.MIC,
										sampleRate, audioFormat, channelConfig,
										readBufferSize);
								if (result.getState() != AudioRecord.STATE_INITIALIZED) {
									result.release();
									// 放大的缓冲区不可用时改用最小缓冲区
									result = new AudioRecord(
											MediaRecorder.AudioSource.MIC,
											sampleRate, audioFormat,
											channelConfig, bufferSize);
								} else {
									bufferSize = readBufferSize;
								}
								if (result.getState() == AudioRecord.STATE_INITIALIZED) {
									this.sampleRate = sampleRate;
									this.channelConfig = channelConfig;
									this.audioFormat = audioFormat;
									return result;
								}
							}
						} catch (Throwable e) {
							e.printStackTrace();
						} finally {
							// Any uninitialized record, including one left by a caught Throwable,
							// is released and cleared. The next try then starts from null, and the
							// final null check can report total failure.
							if (result != null
									&& result.getState() != AudioRecord.STATE_INITIALIZED) {
								result.release();
								result = null;
							}
						}
					}
				}
			}
		}
		if (result == null) {
			throw new IllegalArgumentException(
					"getInstance() failed : no suitable audio configurations on this device.");
		}
		return result;
	}
}
