package cn.peldarel.adk.core.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import cn.peldarel.adk.core.imageloader.ImageConfig;

/**
 * Display options for pictures loaded outside list views; the values are those of ImageConfig.
 */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static final DisplayImageOptions DEFAULT = ImageConfig.mDefaultOpnion;
    public static final DisplayImageOptions DEFAULT_OPTIONS = ImageConfig.mDefaultOpnion;
    public static final DisplayImageOptions portraitOptions = ImageConfig.portrait;
}
