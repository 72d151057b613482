package net.ixvaza.streaming.rtp;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the packetizers: reads encoded media from inputStream and writes packets to outputStream,
 * stamping them with timestamp (the presentation time in ns) on the clock. start/stop run and end the reading.
 */
public abstract class AbstractPacketizer {

	protected RtpClock clock = new RtpClock();
	protected InputStream inputStream = null;
	protected OutputStream outputStream = null;
	protected long timestamp = 0;

	public void setInputStream(InputStream is) {
		this.inputStream = is;
	}

	public void setOutputStream(OutputStream os) {
		this.outputStream = os;
	}

	public abstract void start();

	public abstract void stop();
}
