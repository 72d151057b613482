package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

class MidCompareRetryCallback implements WeReq.WeCallback<GetFaceCompareResultMidMode.GetResultMidModeResponse> {
    final FaceRecordFragment fragment;
    final String videoPath;

    MidCompareRetryCallback(FaceRecordFragment fragment, String videoPath) {
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public void onStart(WeReq weReq) {
    }

    @Override
    public void onSuccess(WeReq weReq, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        // The action's work runs only from its onWaveEnd, after finishWave is called with 1000.
        this.fragment.previewLayout.getDynamicWave().finishWave(1000, new MidRetryResultAction(this, response));
    }

    @Override
    public void onFailed(WeReq weReq, int i, int code, String msg, IOException e) {
        this.fragment.previewLayout.getDynamicWave().finishWave(1000, new MidRetryNetworkErrorAction(this, msg, code));
    }

    @Override
    public void onFinish() {
    }
}
