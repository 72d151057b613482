package net.ixvaza.streaming.rtp;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the packetizers: reads encoded media from b and writes packets to d, stamping them
 * with e (the presentation time in ns) on the clock a. start/stop run and end the reading.
 */
public abstract class AbstractPacketizer {

	protected RtpClock a = new RtpClock();
	protected InputStream b = null;
	protected OutputStream d = null;
	protected long e = 0;

	public void setInputStream(InputStream is) {
		this.b = is;
	}

	public void setOutputStream(OutputStream os) {
		this.d = os;
	}

	public abstract void start();

	public abstract void stop();
}
