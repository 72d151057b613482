package com.cyranor.cameralibrary.engine.listener;

/**
 * Camera events: a the camera opened, b a preview frame arrived (NV21 bytes).
 */
public interface OnCameraCallback {
    void a();

    void b(byte[] data);
}
