// Stand-in for the WeBank face-verify SDK: com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner (result of initSdk's login).
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
