package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;

/**
 * Runs after the wave animation ends when the compare request failed at network level; reports
 * code 51100 and the network error domain.
 */
class ReflectNetworkErrorAction implements DynamicWave.WaveEndListener {
    final ReflectCompareCallback callback;
    final int code;
    final String msg;

    ReflectNetworkErrorAction(ReflectCompareCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void onWaveEnd() {
        this.callback.fragment.faceCode = "51100";
        // No separator between the code and "msg=", e.g. code 500 and msg "x" give
        // "code=500msg=x".
        this.callback.fragment.faceMsg = "code=" + this.code + "msg=" + this.msg;
        this.callback.fragment.goToErrorPage("WBFaceErrorDomainCompareNetwork");
    }
}
