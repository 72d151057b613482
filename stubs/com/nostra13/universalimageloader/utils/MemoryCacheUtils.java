// Shim for Universal Image Loader: utils.MemoryCacheUtils (1.9.x) is missing from the served 1.9.0, which has the same
// key maker as core.assist.MemoryCacheUtil; this hands the call to it so keys match the loader's own.
package com.nostra13.universalimageloader.utils;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

public final class MemoryCacheUtils {
    private MemoryCacheUtils() {
    }

    public static String generateKey(String imageUri, ImageSize targetSize) {
        return MemoryCacheUtil.generateKey(imageUri, targetSize);
    }
}
