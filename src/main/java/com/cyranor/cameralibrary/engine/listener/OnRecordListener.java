package com.cyranor.cameralibrary.engine.listener;

/**
 * Recording events: recording started, the recorded time so far (ms), recording stopped.
 */
public interface OnRecordListener {
    void onRecordStart();

    void onRecordProgressChanged(long timestamp);

    void onRecordFinish();
}
