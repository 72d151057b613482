package net.ixvaza.streaming.audio;

/**
 * Audio stream parameters: a is the sampling rate in Hz, c the channel count.
 */
public class AudioQuality {

	public int a;
	public int c;

	public AudioQuality(int samplingRate, int channelCount) {
		this.a = samplingRate;
		this.c = channelCount;
	}
}
