/*
 * Wraps each raw AAC chunk from a codec input stream in a 7-byte ADTS header and writes it to the
 * output stream on a worker thread. setAudioQuality sets the sampling index and channel count that
 * writeHeader puts into every frame, so a change applies from the next header. run reads each
 * payload at offset 7, which lets the header be written in place ahead of it. Each frame also
 * updates the shared timestamp from the codec's last buffer.
 */
package net.ixvaza.streaming.rtmp;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.IOException;

import net.ixvaza.streaming.audio.AudioQuality;
import net.ixvaza.streaming.rtp.AbstractPacketizer;
import net.ixvaza.streaming.rtp.MediaCodecInputStream;

@SuppressLint("NewApi")
public class AACLATMRtmpPacketizer extends AbstractPacketizer implements Runnable {

	private Thread thread;
	
	public AACLATMRtmpPacketizer() {
		super();
		clock.setBaseTimestamp(0L);
		
	}
	
	private byte[] buffer = new byte[20*1024];
	private int profile = 2;
	private int sampleRateIndex = 4;
	private int channelCount = 1;
	
	private void writeHeader(byte[] buf , int packetLen) {
		//ADTS
		buf[0] = (byte)0xFF;
		// 0xF9 completes the 12-bit sync word and sets MPEG-2, layer 0 and no CRC, which is why
		// the header is 7 bytes and not 9.
		buf[1] = (byte)0xF9;
		// The top 2 bits hold the object type minus one, so the default profile 2 gives 01. The
		// sampling index takes the next 4 bits, then comes the high bit of the 3-bit channel
		// configuration.
		buf[2] = (byte)((profile-1) << 6);
		buf[2] += (sampleRateIndex<<2);
		buf[2] += (channelCount >> 2);
		buf[3] = (byte)((channelCount & 0x3) << 6);
		// The 13-bit frame length counts header plus payload and is split 2/8/3 across bytes 3 to
		// 5. For packetLen 307 this adds 0 here, puts 38 in byte 4 and puts (3<<5)+0x1F = 127 in
		// byte 5.
		buf[3] += (byte)(packetLen >> 11);
		buf[4] = (byte)((packetLen & 0x7FF) >> 3);
		// The 0x1F here and the 0xFC below set buffer fullness to all ones and set the raw data
		// block count field to zero, meaning one block.
		buf[5] = (byte)(((packetLen & 0x07) << 5) + 0x1F);
		buf[6] = (byte)0xFC;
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
				inputStream.close();
			} catch (IOException e) {}
			thread.interrupt();
			try {
				thread.join();
			} catch (InterruptedException e) {}
			thread = null;
		}
	}

	public void setAudioQuality(AudioQuality quality) {
		// An unmatched rate leaves the previous index, 4 by default, in the header.
		for(int i = 0;i<AACRtmpStream.AUDIO_SAMPLING_RATES.length;i++){
			if(AACRtmpStream.AUDIO_SAMPLING_RATES[i]==quality.samplingRate){
				sampleRateIndex = i;
				break;
			}
		}
		channelCount = quality.channelCount;
	}

	@Override
	public void run() {
		int length = 0;
		Log.d("AACLATMRtmpPacketizer","AAC LATM packetizer started !");
		
		try {
			while (!Thread.interrupted()) {
				// The 1265-byte cap keeps each frame at no more than 1272 bytes with its header.
				// Zero or negative returns are skipped without writing.
				length = inputStream.read(buffer, 7,  1265);
				if(length >0){
					
					// payload plus the 7-byte ADTS header
					int packetLen = length +7;
					timestamp =  ((MediaCodecInputStream)inputStream).getLastBufferInfo().presentationTimeUs*1000L;
					
					writeHeader(buffer , packetLen);
					if(null != outputStream) outputStream.write(buffer,0,packetLen);
					
				}
			}
		} catch (IOException e) {
		} catch (ArrayIndexOutOfBoundsException e) {
			Log.e("AACLATMRtmpPacketizer","ArrayIndexOutOfBoundsException: " + (e.getMessage()!=null?e.getMessage():"unknown error"));
			e.printStackTrace();
		}
		Log.d("AACLATMRtmpPacketizer","AAC LATM packetizer stopped !");

	}
	
	public void setSampleRate(int sampleRate) {
		// Changes only the clock rate. The header's sampling index comes from setAudioQuality
		// alone.
		this.clock.setClockFrequency(sampleRate);
	}
}
