package net.ixvaza.streaming.audio;

/**
 * Audio stream parameters: samplingRate is the sampling rate in Hz, channelCount the
 * channel count.
 */
public class AudioQuality {

	public int samplingRate;
	public int channelCount;

	public AudioQuality(int samplingRate, int channelCount) {
		this.samplingRate = samplingRate;
		this.channelCount = channelCount;
	}
}
