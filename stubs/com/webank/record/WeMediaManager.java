// Stand-in for the WeBank face-verify SDK: com.webank.record.WeMediaManager (encodes preview frames to an H.264 file with MediaCodec).
// This host has no hardware video encoder: createMediaCodec reports false, so nothing is encoded and
// there is no H.264 file.
package com.webank.record;

import android.content.Context;

public class WeMediaManager {
    private static final WeMediaManager INSTANCE = new WeMediaManager();
    private String h264Path;

    public static WeMediaManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        h264Path = null;
    }

    public boolean createMediaCodec(Context context, int cameraId, int width, int height) {
        return false;
    }

    public void start() {
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
    }

    public void stop(boolean keepFile) {
    }

    public void destroy() {
    }

    public String getH264Path() {
        return h264Path;
    }
}
