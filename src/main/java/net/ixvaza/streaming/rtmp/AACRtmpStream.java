package net.ixvaza.streaming.rtmp;

/**
 * AAC stream constants: AUDIO_SAMPLING_RATES is the table of sampling rates in the order of the ADTS
 * sampling-frequency index (index 4 is 44100 Hz).
 */
public class AACRtmpStream {

	public static final int[] AUDIO_SAMPLING_RATES = {
			96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
	};
}
