package com.cyranor.cameralibrary.engine.model;

/**
 * Beauty settings of the camera preview: beautyIntensity = skin smoothing strength (0 off, 1 full).
 */
public class BeautyParam {
    public float beautyIntensity;
}
