package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;

/**
 * Same handling as the first-attempt network error, but bound to the retry callback.
 */
class ReflectRetryNetworkErrorAction implements DynamicWave.WaveEndListener {
    final ReflectCompareRetryCallback callback;
    final int code;
    final String msg;

    ReflectRetryNetworkErrorAction(ReflectCompareRetryCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void onWaveEnd() {
        this.callback.fragment.faceCode = "51100";
        // No separator, e.g. code 500 and msg "x" give "code=500msg=x".
        this.callback.fragment.faceMsg = "code=" + this.code + "msg=" + this.msg;
        this.callback.fragment.goToErrorPage("WBFaceErrorDomainCompareNetwork");
    }
}
