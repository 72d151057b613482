// Stand-in for the CNC video quality SDK: cnc.cad.cncvideoquality.VideoSdk (a = probe the stream servers
// of a URL). The probe service is outside this host: the listener gets b (failure) on the main thread.
package cnc.cad.cncvideoquality;

import android.os.Handler;
import android.os.Looper;

import cnc.cad.cncvideoquality.listener.DetectTaskListener;

public final class VideoSdk {
    /** Error code: the probe service is not available. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private VideoSdk() {
    }

    public static void a(String url, int type, DetectTaskListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.b(ERROR_SERVICE_UNAVAILABLE, "video quality service is not available"));
        }
    }
}
