/*
 * Static native entry points for RTMP streaming (start, stop, send, codec and URL setup, NV21
 * rotation), plus two Java helpers that native code can query.
 */
package cn.peldarel.baobao.ndkadapter;

import cn.peldarel.adp.lib.util.BdNetUtil;

public class RtmpInterface {
    public static boolean mState = false;
    public static String mUrl = null;

    public static native int init();

    public static native int notifyNetworkChange(int state);

    public static native int restart(String url);

    public static native int rotateNV21(byte[] src, byte[] dst, int width, int height, int rotation);

    public static native int send(byte[] data, int len, int type, int timestamp);

    public static native int send2(byte[] data, int len, int type, long timestamp);

    public static native int setCodec(int type, int codec);

    public static native int setUrl(String url, int type);

    public static native int start(int type, String url);

    public static native int stop(int type);

    /**
     * Returns 1 for any network state except UNAVAIL, and 0 for UNAVAIL.
     */
    public static int getNetworkState() {
        return BdNetUtil.getStatusInfo() != BdNetUtil.NetworkStateInfo.UNAVAIL ? 1 : 0;
    }

    /**
     * Returns the hostname unchanged; type and status are ignored.
     */
    public static String getConnectUrl(String hostname, int type, int status) {
        return hostname;
    }
}
