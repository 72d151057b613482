package com.cyranor.cameralibrary.engine.listener;

/**
 * Recording events: c recording started, b the recorded time so far (ms), a recording stopped.
 */
public interface OnRecordListener {
    void c();

    void b(long timestamp);

    void a();
}
