/*
 * Mutable holder for one video stream's size, delay, frame rate, bit rate and codec, whose
 * toString prints each value under an m-prefixed label.
 */
package cn.peldarel.adk.agora;

public class VideoInfoData {
    public int bitRate;
    public int codec;
    public int delay;
    public int frameRate;
    public int height;
    public int width;

    @Override
    public String toString() {
        return "VideoInfoData{" +
                "mWidth=" + width +
                ", mHeight=" + height +
                ", mDelay=" + delay +
                ", mFrameRate=" + frameRate +
                ", mBitRate=" + bitRate +
                ", mCodec=" + codec +
                '}';
    }
}
