/*
 * Holds one video frame as reported by the native getFrameBuffer call: its byte length, width,
 * height and a status code. Player.getFrame points data at its direct buffer and returns the frame
 * only when ret is 0.
 */
package cn.peldarel.baobao.bbplayer;

public class VideoFrameData {

    public int datalen;
    public int width;
    public int height;
    public byte[] data;
    public int ret;

    @Override
    public String toString() {
        return "VideoFrameData{" +
                "datalen=" + datalen +
                ", width=" + width +
                ", height=" + height +
                ", ret=" + ret +
                '}';
    }
}
