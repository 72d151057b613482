package com.cyranor.cameralibrary.engine.listener;

/**
 * Camera events: the camera opened, a preview frame arrived (NV21 bytes).
 */
public interface OnCameraCallback {
    void onCameraOpened();

    void onPreviewCallback(byte[] data);
}
