package net.ixvaza.streaming.rtp;

/**
 * The timing a packetizer stamps its packets with: i sets the base timestamp (in ns), j the clock
 * frequency (in Hz, the audio sampling rate).
 */
public class RtpClock {

	private long base;
	private int clockFrequency = 90000;

	public void i(long base) {
		this.base = base;
	}

	public void j(int clockFrequency) {
		this.clockFrequency = clockFrequency;
	}
}
