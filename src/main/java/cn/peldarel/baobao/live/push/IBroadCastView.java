package cn.peldarel.baobao.live.push;

import cn.peldarel.adk.data.TcRTCParam;

public interface IBroadCastView {
    /**
     * Starts pushing the stream with the given RTC parameters.
     */
    void startPublish(String streamName, TcRTCParam param);

    /** Pushes again after the stream dropped. */
    void reconnect();

    /** Stops pushing and frees the pusher; the view can't push afterwards. */
    void release();

    void switchCamera();

    /** Starts the camera and pushes to the view's publish URL. */
    void startPublishing();

    void startCamera();
}
