package com.cyranor.cameralibrary.engine.camera;

import com.cyranor.cameralibrary.engine.model.BeautyParam;
import com.cyranor.cameralibrary.engine.model.GalleryType;

/**
 * The camera screen's settings, shared by the screen, the renderer and the recorder: i and j the
 * wanted preview width and height, s whether audio may be recorded (permission), t whether audio is
 * recorded, w full screen brightness, x the screen brightness to restore (-1 follows the system),
 * y what is recorded, I the beauty settings.
 */
public class CameraParam {
    private static final CameraParam INSTANCE = new CameraParam();

    public int i = 1280;
    public int j = 720;
    public boolean s;
    public boolean t = true;
    public boolean w;
    public int x = -1;
    public GalleryType y = GalleryType.VIDEO;
    public final BeautyParam I = new BeautyParam();

    private CameraParam() {
    }

    public static CameraParam getInstance() {
        return INSTANCE;
    }
}
