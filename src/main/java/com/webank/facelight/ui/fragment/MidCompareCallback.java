/*
 * Turns the reply to a mid-mode compare request into a deferred step for a FaceRecordFragment.
 * Both outcomes wait for the preview wave to finish, so result handling always runs after that
 * animation.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

class MidCompareCallback implements WeReq.WeCallback<GetFaceCompareResultMidMode.GetResultMidModeResponse> {
    final FaceRecordFragment fragment;
    /**
     * Passed to successToResultPage by the result action when the server code is "0".
     */
    final String videoPath;

    MidCompareCallback(FaceRecordFragment fragment, String videoPath) {
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public void onStart(WeReq weReq) {
    }

    @Override
    public void onSuccess(WeReq weReq, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        this.fragment.previewLayout.getDynamicWave().finishWave(1000, new MidResultAction(this, response));
    }

    @Override
    public void onFailed(WeReq weReq, int i, int code, String msg, IOException e) {
        this.fragment.previewLayout.getDynamicWave().finishWave(1000, new MidNetworkErrorAction(this, msg, code));
    }

    @Override
    public void onFinish() {
    }
}
