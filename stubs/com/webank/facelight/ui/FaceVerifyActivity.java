// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.FaceVerifyActivity (the SDK's screen that hosts the verify fragments).
// The SDK's own result page is not on this host: asking for it closes the screen.
package com.webank.facelight.ui;

import android.app.Activity;
import android.os.Bundle;

public class FaceVerifyActivity extends Activity {
    public enum Page { FaceRecordFragment, FaceResultFragment }

    public enum FragmentType { FaceRecordFragment, FaceResultFragment }

    public void showFragment(Page page, Bundle args) {
        if (page == Page.FaceResultFragment) {
            finish();
        }
    }

    public void switchFragment(FragmentType type, Bundle args) {
        if (type == FragmentType.FaceResultFragment) {
            finish();
        }
    }
}
