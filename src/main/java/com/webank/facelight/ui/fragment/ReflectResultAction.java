package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class ReflectResultAction implements DynamicWave.WaveEndListener {
    final ReflectCompareCallback callback;
    final GetFaceCompareResultReflectMode.GetResultReflectModeResponse modeResponse;

    ReflectResultAction(ReflectCompareCallback callback, GetFaceCompareResultReflectMode.GetResultReflectModeResponse modeResponse) {
        this.callback = callback;
        this.modeResponse = modeResponse;
    }

    @Override
    public void onWaveEnd() {
        GetFaceCompareResultReflectMode.Result result = null;
        if (this.modeResponse != null) {
            // The cast expects a reflect-mode Result in the generic field; any other type throws
            // ClassCastException.
            result = (GetFaceCompareResultReflectMode.Result) this.modeResponse.result;
            this.callback.fragment.faceCode = this.modeResponse.code;
            this.callback.fragment.faceMsg = this.modeResponse.msg;
            WLogger.i(FaceReflectFragment.TAG, "Reflect Mode upload success! faceCode:" + this.callback.fragment.faceCode + "; faceMsg:" + this.callback.fragment.faceMsg);
            if (result != null) {
                WLogger.i(FaceReflectFragment.TAG, "Reflect Mode upload success! retry=" + result.retry);
                // A null retry leaves the fragment's previous retry value.
                if (result.retry != null) {
                    this.callback.fragment.retry = result.retry;
                }
                this.callback.fragment.liveRate = result.liveRate;
                this.callback.fragment.similarity = result.similarity;
                // Example: liveRate null and similarity "0.8" keep similarity as "0.8" and set
                // liveRate to the fixed placeholder text.
                if (this.callback.fragment.liveRate == null) {
                    this.callback.fragment.liveRate = "分数为空";
                }
                if (this.callback.fragment.similarity == null) {
                    this.callback.fragment.similarity = "分数为空";
                }
                // A result without a code becomes 51200 with a fixed message, replacing any server
                // message, and then fails.
                if (this.callback.fragment.faceCode == null) {
                    WLogger.e(FaceReflectFragment.TAG, "Reflect Mode upload failed! faceCode is null!");
                    this.callback.fragment.faceCode = "51200";
                    this.callback.fragment.faceMsg = "Reflect Mode upload failed! faceCode is null!";
                } else if (this.callback.fragment.faceCode.equals("0")) {
                    WLogger.i(FaceReflectFragment.TAG, "Reflect Mode verify success! sign=" + result.sign);
                    // sign is copied from the result only on this success path, and it is set
                    // before onVerifySuccess is called.
                    this.callback.fragment.sign = result.sign;
                    this.callback.fragment.onVerifySuccess(this.callback.videoPath);
                    return;
                } else {
                    WLogger.i(FaceReflectFragment.TAG, "Reflect Mode verify failed!");
                }
            } else {
                WLogger.i(FaceReflectFragment.TAG, "Reflect Mode upload failed,result is null！");
                // faceCode keeps the server's value here; the message is rebuilt to include the
                // server code and message.
                this.callback.fragment.faceMsg = "Reflect Mode upload failed，result is null! baseResponse.code=" + this.modeResponse.code + "; baseResponse.msg=" + this.modeResponse.msg;
                this.callback.fragment.sign = null;
            }
        } else {
            WLogger.i(FaceReflectFragment.TAG, "Reflect Mode upload failed! baseResponse is null！");
            this.callback.fragment.faceCode = "51200";
            this.callback.fragment.faceMsg = "Reflect Mode upload failed! baseResponse is null！";
            this.callback.fragment.sign = null;
        }
        this.callback.fragment.goToErrorPage("WBFaceErrorDomainCompareServer");
    }
}
