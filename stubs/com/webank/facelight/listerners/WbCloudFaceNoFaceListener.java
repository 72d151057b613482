// Stand-in for the WeBank face-verify SDK: com.webank.facelight.listerners.WbCloudFaceNoFaceListener (no face found during the live check).
package com.webank.facelight.listerners;

public interface WbCloudFaceNoFaceListener {
    void onDetectNoFaceInFaceLive();
}
