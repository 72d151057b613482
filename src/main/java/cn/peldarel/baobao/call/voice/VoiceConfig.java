/*
 * Audio constants for 16 kHz mono 16-bit PCM in 10 ms frames: FRAME_SAMPLES is 160 and FRAME_BYTES
 * is 320; CHANNEL_PLAY is 4 and CHANNEL_RECORD is 16, Android's mono output and input masks.
 */
package cn.peldarel.baobao.call.voice;

public class VoiceConfig {
	public static final int FREQUENCY = 16000;

	public static final int FRAME_MS = 10;

	public static final int CHANNEL_NUM = 1;
	
	public static final int BIT_RATE = 2;

	public static final int CHANNEL_PLAY= CHANNEL_NUM<<2;

	public static final int CHANNEL_RECORD = CHANNEL_NUM<<4;

	public static final int FRAME_BYTES = (FRAME_MS * FREQUENCY * (CHANNEL_NUM+1) / 1000) ;

	public static final int FRAME_SAMPLES = FREQUENCY * FRAME_MS / 1000;
}
