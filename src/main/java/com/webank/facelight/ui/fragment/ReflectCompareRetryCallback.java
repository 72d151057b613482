package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

class ReflectCompareRetryCallback implements WeReq.WeCallback<GetFaceCompareResultReflectMode.GetResultReflectModeResponse> {
    final FaceReflectFragment fragment;
    final String videoPath;

    ReflectCompareRetryCallback(FaceReflectFragment fragment, String videoPath) {
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public void onStart(WeReq weReq) {
    }

    @Override
    public void onSuccess(WeReq weReq, GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
        WLogger.d(FaceReflectFragment.TAG, "upload onSuccess");
        // A null response is passed through unchanged; the retry result action maps it to code
        // 51200 and the error page.
        this.fragment.uiExecutor.getDynamicWave().finishWave(1000, new ReflectRetryResultAction(this, response));
    }

    @Override
    public void onFailed(WeReq weReq, int i, int code, String msg, IOException e) {
        WLogger.e(FaceReflectFragment.TAG, "upload onFailed！" + msg);
        // Here code comes before msg in the action constructor, unlike the mid-mode error actions.
        this.fragment.uiExecutor.getDynamicWave().finishWave(1000, new ReflectRetryNetworkErrorAction(this, code, msg));
    }

    @Override
    public void onFinish() {
    }
}
