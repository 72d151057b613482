package cn.peldarel.adk.core.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import cn.peldarel.adk.core.imageloader.ImageConfig;

/**
 * Display options and decode sizes for BBImageView and the filter screens; the values are those
 * of ImageConfig.
 */
public final class ImageDisplayOptions {
    private ImageDisplayOptions() {
    }

    public static final DisplayImageOptions defaultOptions = ImageConfig.mDefaultOpnion;
    public static final ImageSize defaultImageSize = ImageConfig.defaultImageSize;
    public static final ImageSize previewSize = ImageConfig.bigImageSize;
    /** A group's background picture: the big whisper sizes. */
    public static final ImageSuffix groupSuffix = new ImageSuffix(
            ImageConfig.mGroupBgSuffixData.SUFFIX_WIFI, ImageConfig.mGroupBgSuffixData.SUFFIX_3G);
}
