// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.WbCloudFaceVerifySdk (entry point: initSdk logs in to the
// WeBank verification server, startWbFaceVeirifySdk runs the camera check and reports the result).
// The verification server can't be reached from this host: initSdk keeps the settings of the bundle
// and reports a login failure (network domain) on the main thread; startWbFaceVeirifySdk reports a
// failed verification, as there is no verified login and no camera. The settings the fragments read
// are kept here.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeOkHttp;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WeOkHttp weOkHttp = new WeOkHttp("");

    private InputData inputData;
    private boolean showSuccessPage;
    private boolean showFailPage;
    private String compareType = "idCard";
    private String colorMode = "black";
    private String srcPhotoType;
    private String srcPhotoString;
    private boolean isEncrypt;
    private boolean hasUserInfo;
    private boolean desensitizationMode;
    private boolean playVoice = true;
    private boolean checkVideo;
    private boolean uploadVideo = true;
    private boolean camSwitch;
    private String ytModelLoc;
    private String activityTypes;
    private String lipString;
    private String picPath;
    private String videoPath;
    private boolean finishedVerify;
    private boolean reset;
    private WbCloudFaceVeirfyResultListener resultListener;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        inputData = (InputData) data.getSerializable("inputData");
        showSuccessPage = data.getBoolean("showSuccessPage", false);
        showFailPage = data.getBoolean("showFailPage", false);
        compareType = data.getString("compareType", "idCard");
        colorMode = data.getString("colorMode", "black");
        srcPhotoType = data.getString("srcPhotoType");
        srcPhotoString = data.getString("srcPhotoString");
        isEncrypt = data.getBoolean("isEncrypt", false);
        playVoice = data.getBoolean("playVoice", true);
        checkVideo = data.getBoolean("checkVideo", false);
        uploadVideo = data.getBoolean("uploadVideo", true);
        camSwitch = data.getBoolean("camSwitch", false);
        ytModelLoc = data.getString("ytModelLoc");
        finishedVerify = false;
        mainHandler.post(() -> listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainLoginNetwork", "41100",
                "The face verification service can't be reached", "network unavailable")));
    }

    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        resultListener = listener;
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setIsSuccess(false);
        result.setOrderNo(getOrderNo());
        result.setError(new WbFaceError("WBFaceErrorDomainNativeProcess", "41101",
                "No camera is available for face verification", "no camera"));
        mainHandler.post(() -> listener.onFinish(result));
    }

    public WbCloudFaceVeirfyResultListener getWbFaceVerifyResultListener() { return resultListener; }
    public WeOkHttp getWeOkHttp() { return weOkHttp; }
    public String getOrderNo() { return inputData == null ? null : inputData.agreementNo; }
    public String getCompareType() { return compareType; }
    public String getColorMode() { return colorMode; }
    public String getSrcPhotoType() { return srcPhotoType; }
    public String getSrcPhotoString() { return srcPhotoString; }
    public boolean isEncrypt() { return isEncrypt; }
    public boolean isHasUserInfo() { return hasUserInfo; }
    public boolean isDesensitizationMode() { return desensitizationMode; }
    public boolean isPlayVoice() { return playVoice; }
    public boolean isCheckVideo() { return checkVideo; }
    public boolean isUploadVideo() { return uploadVideo; }
    public boolean isShowSuccessPage() { return showSuccessPage; }
    public boolean isShowFailPage() { return showFailPage; }
    public boolean getCamSwitch() { return camSwitch; }
    public String getYtModelLoc() { return ytModelLoc; }
    public String getActivityTypes() { return activityTypes; }
    public void setActivityTypes(String activityTypes) { this.activityTypes = activityTypes; }
    public String getLipString() { return lipString; }
    public void setLipString(String lipString) { this.lipString = lipString; }
    public String getPicPath() { return picPath; }
    public void setPicPath(String picPath) { this.picPath = picPath; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    public void setIsFinishedVerify(boolean finished) { this.finishedVerify = finished; }
    public boolean isFinishedVerify() { return finishedVerify; }
    public void setReset(boolean reset) { this.reset = reset; }
    public boolean isReset() { return reset; }
}
