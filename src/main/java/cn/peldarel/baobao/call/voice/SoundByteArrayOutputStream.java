package cn.peldarel.baobao.call.voice;

import java.io.ByteArrayOutputStream;

/**
 * Collects recorded sound and hands it on in fixed-size frames: writeTo copies the oldest bytes
 * into a frame and removeHead then drops them.
 */
public class SoundByteArrayOutputStream extends ByteArrayOutputStream {

    public SoundByteArrayOutputStream(int size) {
        super(size);
    }

    /**
     * Copies the first len buffered bytes (at most as many as are buffered) into dst.
     */
    public synchronized void writeTo(byte[] dst, int len) {
        System.arraycopy(buf, 0, dst, 0, Math.min(Math.min(len, count), dst.length));
    }

    /**
     * Drops the first len buffered bytes, keeping the rest in order.
     */
    public synchronized void removeHead(int len) {
        if (len >= count) {
            count = 0;
            return;
        }
        System.arraycopy(buf, len, buf, 0, count - len);
        count -= len;
    }
}
