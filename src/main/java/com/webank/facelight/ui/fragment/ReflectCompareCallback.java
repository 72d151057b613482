package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

class ReflectCompareCallback implements WeReq.WeCallback<GetFaceCompareResultReflectMode.GetResultReflectModeResponse> {
    final FaceReflectFragment fragment;
    final String videoPath;

    ReflectCompareCallback(FaceReflectFragment fragment, String videoPath) {
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public void onStart(WeReq weReq) {
    }

    @Override
    public void onSuccess(WeReq weReq, GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
        WLogger.d(FaceReflectFragment.TAG, "upload onSuccess！");
        // The response goes to the action even when it is null; ReflectResultAction handles a null
        // response as a server failure.
        fragment.uiExecutor.getDynamicWave().finishWave(1000, new ReflectResultAction(this, response));
    }

    @Override
    public void onFailed(WeReq weReq, int i, int code, String msg, IOException e) {
        WLogger.e(FaceReflectFragment.TAG, "upload onfailed！" + msg);
        fragment.uiExecutor.getDynamicWave().finishWave(1000, new ReflectNetworkErrorAction(this, code, msg));
    }

    @Override
    public void onFinish() {
    }
}
