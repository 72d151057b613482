package com.cyranor.cameralibrary.engine.camera;

import com.cyranor.cameralibrary.engine.model.BeautyParam;
import com.cyranor.cameralibrary.engine.model.GalleryType;

/**
 * The camera screen's settings, shared by the screen, the renderer and the recorder: expectWidth and
 * expectHeight the wanted preview size, audioPermitted whether audio may be recorded (permission),
 * recordAudio whether audio is recorded, luminousEnhancement full screen brightness, brightness the
 * screen brightness to restore (-1 follows the system), galleryType what is recorded, beauty the
 * beauty settings.
 */
public class CameraParam {
    private static final CameraParam INSTANCE = new CameraParam();

    public int expectWidth = 1280;
    public int expectHeight = 720;
    public boolean audioPermitted;
    public boolean recordAudio = true;
    public boolean luminousEnhancement;
    public int brightness = -1;
    public GalleryType galleryType = GalleryType.VIDEO;
    public final BeautyParam beauty = new BeautyParam();

    private CameraParam() {
    }

    public static CameraParam getInstance() {
        return INSTANCE;
    }
}
