package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class MidNetworkErrorAction implements DynamicWave.WaveEndListener {
    final MidCompareCallback callback;
    final String msg;
    final int code;

    MidNetworkErrorAction(MidCompareCallback callback, String msg, int code) {
        this.callback = callback;
        this.msg = msg;
        this.code = code;
    }

    @Override
    public void onWaveEnd() {
        WLogger.w("FaceRecordFragment", "upload failed！" + this.msg);
        this.callback.fragment.errorCode = "51100";
        // Example: code 404 and msg "timeout" give "code=404,msg=timeout".
        this.callback.fragment.errorMessage = "code=" + this.code + ",msg=" + this.msg;
        this.callback.fragment.resultBundle.putString("faceCode", this.callback.fragment.errorCode);
        this.callback.fragment.resultBundle.putString("faceMsg", this.callback.fragment.errorMessage);
        this.callback.fragment.resultBundle.putString("isRetry", this.callback.fragment.isRetry);
        this.callback.fragment.failToResultPage("WBFaceErrorDomainCompareNetwork");
    }
}
