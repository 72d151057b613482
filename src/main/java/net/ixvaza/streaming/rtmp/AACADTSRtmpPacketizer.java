/*
 * Forwards AAC bytes unchanged from a codec-backed input stream to the output stream, on a worker
 * thread of its own. start spawns the thread only if none is running. run repeats readAndSend
 * until it is interrupted or the stream throws, and each chunk updates the shared timestamp from
 * the codec's last buffer info. stop closes the input, interrupts the thread, waits for it and
 * clears the reference, so start can run again.
 */
package net.ixvaza.streaming.rtmp;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.IOException;

import net.ixvaza.streaming.audio.AudioQuality;
import net.ixvaza.streaming.rtp.AbstractPacketizer;
import net.ixvaza.streaming.rtp.MediaCodecInputStream;

public class AACADTSRtmpPacketizer extends AbstractPacketizer implements Runnable {

	private Thread thread;
	private int sampleRate = 8000;
	
	private byte[] buffer = new byte[20*1024];

	@SuppressLint("NewApi")
	private void readAndSend() throws IOException, InterruptedException {	
		// One call reads at most the whole 20 KiB buffer, and the chunk is whatever the stream
		// returns rather than a fixed frame size.
		int length =readInto(buffer, 0, 20*1024);

		// Presentation time is in microseconds, and multiplying by 1000 gives nanoseconds, so
		// 23000 becomes 23,000,000. The cast requires the input to be a MediaCodecInputStream.
		timestamp =  ((MediaCodecInputStream)inputStream).getLastBufferInfo().presentationTimeUs*1000L;
		if(null!= outputStream) {
			outputStream.write(buffer, 0, length);
		}
	}

	@Override
	public void start() {
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	public void stop() {
		if (thread != null) {
			try {
				// The input is closed before the interrupt and join, so the worker is no longer
				// reading from it by the time the thread reference is cleared.
				inputStream.close();
			} catch (IOException e) {}
			thread.interrupt();
			try {
				thread.join();
			} catch (InterruptedException e) {}
			thread = null;
		}
	}

	public void setSampleRate(int sampleRate){
		this.sampleRate = sampleRate;
		clock.setClockFrequency(sampleRate);
	}

	public void setAudioQuality(AudioQuality quality) {
	}

	@Override
	public void run() {
		Log.d("AACADTSRtmpPacketizer","AAC ADTS packetizer started !");
		
		try {
			// Thread.interrupted clears the flag, and it is checked once per chunk. An IOException
			// ends the loop with only the stop message logged.
			while (!Thread.interrupted()) {
				readAndSend();
			}
		} catch (IOException e) {
		} catch (ArrayIndexOutOfBoundsException e) {
			Log.e("AACADTSRtmpPacketizer","ArrayIndexOutOfBoundsException: " + (e.getMessage()!=null?e.getMessage():"unknown error"));
			e.printStackTrace();
		} catch (InterruptedException e) {
		}
		Log.d("AACADTSRtmpPacketizer","AAC ADTS packetizer stopped !");

	}
	
	private int readInto(byte[] buffer, int offset, int length)  throws IOException {
        return inputStream.read(buffer, offset, length);
    }
	

}
