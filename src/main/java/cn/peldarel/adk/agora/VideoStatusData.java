/*
 * Per-uid video state: a soft reference to the rendering SurfaceView, a boxed status that may be
 * null, a volume and optional stream info.
 */
package cn.peldarel.adk.agora;

import android.view.SurfaceView;

import java.lang.ref.SoftReference;

public class VideoStatusData {
    private VideoInfoData info;
    public Integer status;
    public int uid;
    public SoftReference<SurfaceView> view;
    public int volume;

    /**
     * Same as the five-argument constructor, with info left null.
     */
    public VideoStatusData(int uid, SoftReference<SurfaceView> view, Integer status, int volume) {
        this(uid, view, status, volume, null);
    }

    public VideoStatusData(int uid, SoftReference<SurfaceView> view, Integer status, int volume, VideoInfoData info) {
        this.uid = uid;
        this.view = view;
        this.status = status;
        this.volume = volume;
        this.info = info;
    }

    @Override
    public String toString() {
        // The uid is printed as an unsigned 32-bit value, so -1 shows as 4294967295; info is left
        // out of the text.
        return "VideoStatusData{" +
                "mUid=" + (((long) uid) & 4294967295L) +
                ", mView=" + view +
                ", mStatus=" + status +
                ", mVolume=" + volume +
                '}';
    }
}
