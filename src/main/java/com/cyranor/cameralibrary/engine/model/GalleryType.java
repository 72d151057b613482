package com.cyranor.cameralibrary.engine.model;

/**
 * What the camera screen records.
 */
public enum GalleryType {
    PICTURE, VIDEO, GIF
}
