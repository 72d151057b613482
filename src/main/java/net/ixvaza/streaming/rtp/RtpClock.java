package net.ixvaza.streaming.rtp;

/**
 * The timing a packetizer stamps its packets with: setBaseTimestamp sets the base timestamp (in ns),
 * setClockFrequency the clock frequency (in Hz, the audio sampling rate).
 */
public class RtpClock {

	private long base;
	private int clockFrequency = 90000;

	public void setBaseTimestamp(long base) {
		this.base = base;
	}

	public void setClockFrequency(int clockFrequency) {
		this.clockFrequency = clockFrequency;
	}
}
