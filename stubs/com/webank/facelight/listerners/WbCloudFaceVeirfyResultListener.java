// Stand-in for the WeBank face-verify SDK: com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener (the verification result).
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
