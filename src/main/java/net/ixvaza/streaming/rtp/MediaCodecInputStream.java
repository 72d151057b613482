package net.ixvaza.streaming.rtp;

import android.media.MediaCodec;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the encoded output of a MediaCodec as a stream: each read hands out the bytes of the
 * current output buffer and releases it once drained. b() is the info (presentation time) of the
 * buffer last read from.
 */
public class MediaCodecInputStream extends InputStream {

	private final MediaCodec mMediaCodec;
	private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
	private ByteBuffer mBuffer = null;
	private int mIndex = -1;
	private volatile boolean mClosed = false;

	public MediaCodecInputStream(MediaCodec mediaCodec) {
		mMediaCodec = mediaCodec;
	}

	@Override
	public void close() {
		mClosed = true;
	}

	@Override
	public int read() throws IOException {
		byte[] one = new byte[1];
		return read(one, 0, 1) == 1 ? one[0] & 0xFF : -1;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		try {
			while (mBuffer == null) {
				if (mClosed) {
					throw new IOException("This InputStream was closed");
				}
				mIndex = mMediaCodec.dequeueOutputBuffer(mBufferInfo, 500000);
				if (mIndex >= 0) {
					mBuffer = mMediaCodec.getOutputBuffer(mIndex);
					mBuffer.position(mBufferInfo.offset);
					mBuffer.limit(mBufferInfo.offset + mBufferInfo.size);
				}
			}
			int min = Math.min(length, mBuffer.remaining());
			mBuffer.get(buffer, offset, min);
			if (!mBuffer.hasRemaining()) {
				mMediaCodec.releaseOutputBuffer(mIndex, false);
				mBuffer = null;
			}
			return min;
		} catch (IllegalStateException e) {
			throw new IOException(e);
		}
	}

	public MediaCodec.BufferInfo getLastBufferInfo() {
		return mBufferInfo;
	}
}
