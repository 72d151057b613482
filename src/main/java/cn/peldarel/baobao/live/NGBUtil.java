/*
 * Holds the latest server IP reported for two fixed stream addresses, one HTTP and one RTMP, in
 * static fields. The static block runs when the class loads: it generates an id, then passes each
 * address with a listener to VideoSdk.a. Each listener takes the first entry of the list it
 * receives in onSuccess and stores it. When notification is on and the URL has that listener's
 * scheme, it also passes the IP to the native adapter, with a flag that is true only when an
 * earlier IP was known and differs.
 */
package cn.peldarel.baobao.live;

import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;

import cnc.cad.cncvideoquality.VideoSdk;
import cnc.cad.cncvideoquality.listener.DetectTaskListener;

import java.util.List;

public class NGBUtil {
    public static String hdlIp = null;
  public static String rtmpIp = null;
    /**
     * The body is empty. Calling it only makes sure the class, and so the static block, has been
     * initialized.
     */
    public static void init() {

    }

    static {
        UniqueIdGenerator.getInstance().generateId();
        // With notification off, an empty URL and -1 ids, both listeners only record the IPs.
        startDetection("", -1, -1, false);
    }

    private static void startDetection(final String url, final int sourceId, final int sourceType, final boolean notifyEnabled) {
        VideoSdk.a("http://hdl.stream.example/live/", 1, new HDLDetectTaskListener(url, sourceId, sourceType, notifyEnabled));
        VideoSdk.a("rtmp://pub.stream.example/live/", 1, new RTMPDetectTaskListener(url, sourceId, sourceType, notifyEnabled));
    }

    private static class RTMPDetectTaskListener implements DetectTaskListener {
        String url;
        int sourceId;
        int sourceType;
        boolean notifyEnabled;
        public RTMPDetectTaskListener(String url, int sourceId, int sourceType, boolean notifyEnabled) {
            this.url = url;
            this.sourceId = sourceId;
            this.sourceType = sourceType;
            this.notifyEnabled = notifyEnabled;
        }
        @Override
        public void onSuccess(List serverIps) {
            // The list must have at least one entry, since get(0) throws on an empty list.
            String ip = (String) serverIps.get(0);

            if (notifyEnabled) {
                if (null != url && url.startsWith("rtmp")) {
                    if (null != ip) {
                        // The flag is true only for a real change. If rtmpIp was "A" and the new
                        // ip is "B", it is true. If rtmpIp was null (first result) or is the same,
                        // it is false.
                        if (null != rtmpIp && !ip.equals(rtmpIp)) {
                            NDKAdapterInterface.sharedInstance().notifyNGBIp(ip, url, sourceId, sourceType, true);
                        } else {
                            NDKAdapterInterface.sharedInstance().notifyNGBIp(ip, url, sourceId, sourceType, false);
                        }
                    } else {
                        // A null ip is still passed on, with the flag false.
                        NDKAdapterInterface.sharedInstance().notifyNGBIp(ip, url, sourceId, sourceType, false);
                    }

                }

            }
            // Stored whether or not a notification went out, so the next result is compared with
            // this one.
            rtmpIp = (String) serverIps.get(0);
        }

        @Override
        public void a() {

        }

        @Override
        public void b(int errorCode, String errorMsg) {

        }
    }

    private static class HDLDetectTaskListener implements DetectTaskListener {
        String url;
        int sourceId;
        int sourceType;
        public HDLDetectTaskListener(String url, int sourceId, int sourceType, boolean notifyEnabled) {
            this.url = url;
            this.sourceId = sourceId;
            this.sourceType = sourceType;
            this.notifyEnabled = notifyEnabled;
        }
        @Override
        public void onSuccess(List serverIps) {
            String ip = (String) serverIps.get(0);

            if (notifyEnabled) {
                // The HDL listener accepts URLs starting with "http", which includes "https".
                if (null != url && url.startsWith("http")) {
                    if (null != ip) {
                        if (null != hdlIp && !ip.equals(hdlIp)) {
                            NDKAdapterInterface.sharedInstance().notifyNGBIp(ip, url, sourceId, sourceType, true);
                        } else {
                            NDKAdapterInterface.sharedInstance().notifyNGBIp(ip, url, sourceId, sourceType, false);
                        }
                    } else {
                        NDKAdapterInterface.sharedInstance().notifyNGBIp(ip, url, sourceId, sourceType, false);
                    }
                }
            }
            // Saved after the comparison above, so the flag compares the new IP with the previous
            // one.
            hdlIp = ip;
        }

        @Override
        public void a() {

        }

        @Override
        public void b(int errorCode, String errorMsg) {

        }

        /**
         * Declared last but set in the constructor. Where a field is declared does not change
         * this.
         */
        boolean notifyEnabled;
    }

}
