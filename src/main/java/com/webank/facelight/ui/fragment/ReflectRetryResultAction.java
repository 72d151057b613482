package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class ReflectRetryResultAction implements DynamicWave.WaveEndListener {
    final ReflectCompareRetryCallback callback;
    final GetFaceCompareResultReflectMode.GetResultReflectModeResponse modeResponse;

    ReflectRetryResultAction(ReflectCompareRetryCallback callback, GetFaceCompareResultReflectMode.GetResultReflectModeResponse modeResponse) {
        this.callback = callback;
        this.modeResponse = modeResponse;
    }

    @Override
    public void onWaveEnd() {
        GetFaceCompareResultReflectMode.Result result = null;
        if (this.modeResponse != null) {
            // The cast expects a reflect-mode Result in the generic field; another type throws
            // ClassCastException.
            result = (GetFaceCompareResultReflectMode.Result) this.modeResponse.result;
            this.callback.fragment.faceCode = this.modeResponse.code;
            this.callback.fragment.faceMsg = this.modeResponse.msg;
            if (result != null) {
                WLogger.i(FaceReflectFragment.TAG, "Reflect Mode upload success! faceCode:" + this.callback.fragment.faceCode + "; faceMsg:" + this.callback.fragment.faceMsg + "; retry=" + result.retry);
                // Only a non-null retry overwrites the fragment's flag.
                if (result.retry != null) {
                    this.callback.fragment.retry = result.retry;
                }
                this.callback.fragment.sign = result.sign;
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
                // Trace: a null code gives 51200 with a fixed message and the error page; "0"
                // gives success; "1" logs a failed verdict, keeps the server code and message, and
                // goes to the error page.
                if (this.callback.fragment.faceCode == null) {
                    WLogger.e(FaceReflectFragment.TAG, "Reflect Mode upload failed! faceCode is null!");
                    this.callback.fragment.faceCode = "51200";
                    this.callback.fragment.faceMsg = "Reflect Mode upload failed! faceCode is null!";
                } else if (this.callback.fragment.faceCode.equals("0")) {
                    WLogger.i(FaceReflectFragment.TAG, "Reflect Mode verify success! sign=" + result.sign);
                    this.callback.fragment.onVerifySuccess(this.callback.videoPath);
                    return;
                } else {
                    WLogger.i(FaceReflectFragment.TAG, "Reflect Mode verify failed!");
                }
            } else {
                WLogger.i(FaceReflectFragment.TAG, "Reflect Mode upload failed,result is null！ baseResponse.code:" + this.modeResponse.code + "; baseResponse.msg:" + this.modeResponse.msg);
                // faceCode stays as the server sent it; faceMsg is rebuilt from the response's
                // code and msg.
                this.callback.fragment.faceMsg = "Reflect Mode upload failed，result is null! baseResponse.code=" + this.modeResponse.code + "; baseResponse.msg=" + this.modeResponse.msg;
                this.callback.fragment.sign = null;
            }
        } else {
            WLogger.i(FaceReflectFragment.TAG, "Reflect Mode upload failed! baseResponse is null！");
            // With no response, the code is 51200, the message is fixed and sign is cleared;
            // scores and the retry flag keep their earlier values.
            this.callback.fragment.faceCode = "51200";
            this.callback.fragment.faceMsg = "Reflect Mode upload failed! baseResponse is null！";
            this.callback.fragment.sign = null;
        }
        this.callback.fragment.goToErrorPage("WBFaceErrorDomainCompareServer");
    }
}
