package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class MidResultAction implements DynamicWave.WaveEndListener {
    final MidCompareCallback callback;
    final GetFaceCompareResultMidMode.GetResultMidModeResponse modeResponse;

    MidResultAction(MidCompareCallback callback, GetFaceCompareResultMidMode.GetResultMidModeResponse modeResponse) {
        this.callback = callback;
        this.modeResponse = modeResponse;
    }

    @Override
    public void onWaveEnd() {
        GetFaceCompareResultMidMode.Result result = null;
        if (this.modeResponse != null) {
            // The cast assumes the generic result field holds a mid-mode Result; an object of
            // another type would throw ClassCastException here.
            result = (GetFaceCompareResultMidMode.Result) this.modeResponse.result;
            this.callback.fragment.errorCode = this.modeResponse.code;
            this.callback.fragment.errorMessage = this.modeResponse.msg;
            if (result != null) {
                WLogger.i("FaceRecordFragment", "Mid Mode upload  faceCode=" + this.callback.fragment.errorCode + "; faceMsg=" + this.callback.fragment.errorMessage + "; sign=" + result.sign + "; retry=" + result.retry);
                this.callback.fragment.sign = result.sign;
                this.callback.fragment.liveRate = result.liveRate;
                this.callback.fragment.similarity = result.similarity;
                // Missing scores are replaced with a fixed placeholder text, so both fields are
                // non-null once a result has arrived.
                if (this.callback.fragment.liveRate == null) {
                    this.callback.fragment.liveRate = "分数为空";
                }
                if (this.callback.fragment.similarity == null) {
                    this.callback.fragment.similarity = "分数为空";
                }
                // A null retry keeps whatever isRetry the fragment already held.
                if (result.retry != null) {
                    this.callback.fragment.isRetry = result.retry;
                }
                // A null code with a result present is turned into 51200 while the server message
                // stays; the method then fails like any non-zero code.
                if (this.callback.fragment.errorCode == null) {
                    WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    this.callback.fragment.errorCode = "51200";
                } else if (this.callback.fragment.errorCode.equals("0")) {
                    WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                    this.callback.fragment.successToResultPage(this.callback.videoPath);
                    return;
                } else {
                    WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                }
            } else {
                // errorCode and errorMessage already hold the server values here; only sign is
                // cleared.
                WLogger.e("FaceRecordFragment", "Mid Mode upload failed! result is null! baseResponse.code:" + this.modeResponse.code + "; baseResponse.msg:" + this.modeResponse.msg);
                this.callback.fragment.sign = null;
            }
        } else {
            WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            this.callback.fragment.errorCode = "51200";
            this.callback.fragment.errorMessage = "返回baseResponse为空";
            this.callback.fragment.sign = null;
        }
        this.callback.fragment.failToResultPage("WBFaceErrorDomainCompareServer");
    }
}
