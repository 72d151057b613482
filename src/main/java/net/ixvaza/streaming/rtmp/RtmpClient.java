/*
 * Wraps a native RTMP session: connect() starts it on a background task, and sends are dropped
 * until that task reports success. stop() and a connect that finishes late coordinate through the
 * volatile stopped and connected flags and the static mState field on RtmpInterface.
 */
package net.ixvaza.streaming.rtmp;

import cn.peldarel.baobao.ndkadapter.RtmpInterface;

public class RtmpClient {

    private String url;
    private volatile boolean connected = false;
    private volatile boolean stopped = false;

    public RtmpClient(String url) {
        this.url = url;
    }

    public void sendVideo(byte[] data, int offset, int length) {
        if (!connected) {
            return;
        }
        RtmpInterface.send(data, offset, length, 1);
    }

    public void sendAudio(byte[] data, int offset, int length) {
        if (!connected) {
            return;
        }
        RtmpInterface.send(data, offset, length, 2);
    }

    /**
     * Always returns true at once, because the real outcome arrives later in onPostExecute, so
     * callers cannot use this value to tell whether the session is up.
     */
    public boolean connect() {
        ZXAsyncUtil.execute(new ZXAsyncUtil.BDTask<Integer>() {
            @Override
            public Integer doInBackground() {
                int ret = RtmpInterface.start(1, url);
                RtmpInterface.mUrl = url;
                // Checking stopped here keeps mState false if stop() ran while start() was
                // blocking.
                if (ret >= 0 && !stopped) {
                    RtmpInterface.mState = true;
                }
                return ret;
            }

            @Override
            public void onPostExecute(Integer code) {
                if (code != null && code >= 0) {
                    // A connection that completes after stop() is closed again.
                    if (stopped) {
                        RtmpInterface.mState = false;
                        RtmpInterface.stop(1);
                        return;
                    }
                    connected = true;
                }
            }

            @Override
            public void onCancelled() {
            }
        });
        return true;
    }

    public void stop() {
        stopped = true;
        connected = false;
        RtmpInterface.mState = false;
        RtmpInterface.stop(1);
    }
}
