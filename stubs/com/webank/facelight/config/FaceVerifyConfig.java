// Stand-in for the WeBank face-verify SDK: com.webank.facelight.config.FaceVerifyConfig (process-wide camera and debug settings).
package com.webank.facelight.config;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();

    private int cameraFacing;
    private int curCameraFacing;
    private int cameraOrientation;
    private boolean displayInfoInUI;
    private boolean useMediaCodec;
    private int tag;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public void setCameraFacing(int facing) { this.cameraFacing = facing; }
    public int getCameraFacing() { return cameraFacing; }
    public void setCurCameraFacing(int facing) { this.curCameraFacing = facing; }
    public int getCurCameraFacing() { return curCameraFacing; }
    public void setCameraOrientation(int orientation) { this.cameraOrientation = orientation; }
    public int getCameraOrientation() { return cameraOrientation; }
    public boolean displayInfoInUI() { return displayInfoInUI; }
    public void setDisplayInfoInUI(boolean display) { this.displayInfoInUI = display; }
    public boolean useMediaCodec() { return useMediaCodec; }
    public void setUseMediaCodec(boolean use) { this.useMediaCodec = use; }
    public int getTag() { return tag; }
}
