// Stand-in for the WeBank face-verify SDK: the upload progress band of the preview (PreviewFrameLayout.getUploadProgressView).
package com.webank.facelight.ui.component;

import android.content.Context;

public class UploadProgressView extends DynamicWave {
    public UploadProgressView(Context context) {
        super(context);
    }

    public void startProgress(int durationMillis, float toLevel) {
        startWave(durationMillis, toLevel);
    }
}
