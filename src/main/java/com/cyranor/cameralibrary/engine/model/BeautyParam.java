package com.cyranor.cameralibrary.engine.model;

/**
 * Beauty settings of the camera preview: a = skin smoothing strength (0 off, 1 full).
 */
public class BeautyParam {
    public float a;
}
