// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.FaceDetectManager (the native face detector of the action mode).
// The native detector (YouTu) is absent on this host: frames are taken and no face is ever found; the
// best picture is never chosen.
package com.webank.facelight.tools;

import android.content.Context;

import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceDetectView;

public class FaceDetectManager {
    private FaceVerifyStatus status;
    private FaceDetectView detectView;
    private int previewWidth;

    public FaceDetectManager(Context context, WbCloudFaceNoFaceListener noFaceListener) {
    }

    public void init() {
    }

    public void setVerifyStatus(FaceVerifyStatus status) { this.status = status; }
    public void setDetectView(FaceDetectView view) { this.detectView = view; }
    public void setPreviewWidth(int width) { this.previewWidth = width; }

    public void onPreviewFrame(byte[] nv21, int width, int height) {
    }

    public void startBestPicture() {
    }

    public void stopBestPicture(boolean save) {
    }

    public void destroy(boolean release) {
        detectView = null;
    }
}
