// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.FaceDetectHelper (the native face detector of the read-number mode).
// The native detector (YouTu) is absent on this host: frames are taken and no face is ever found, so
// the step listener is never told of one.
package com.webank.facelight.tools;

import android.content.Context;

import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.VerifyStepListener;

public class FaceDetectHelper {
    private FaceVerifyStatus status;
    private VerifyStepListener stepListener;
    private int previewWidth;
    private boolean stopped = true;

    public FaceDetectHelper(Context context, WbCloudFaceNoFaceListener noFaceListener) {
    }

    public void setFaceVerifyStatus(FaceVerifyStatus status) { this.status = status; }
    public void setStepListener(VerifyStepListener listener) { this.stepListener = listener; }
    public void setPreviewWidth(int width) { this.previewWidth = width; }
    public void setStopped(boolean stopped) { this.stopped = stopped; }

    public void start() {
        stopped = false;
    }

    public void detect(byte[] nv21, int width, int height) {
    }

    public void destroy() {
        stopped = true;
        stepListener = null;
    }
}
