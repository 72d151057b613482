/*
 * Adds a blur step to the image loader's post-processing: each decoded bitmap is passed to
 * BdBitmapHelper.blurBitmap with the radius fixed when the processor is made.
 */
package cn.peldarel.adk.core.imageprocessors;

import android.graphics.Bitmap;

import cn.peldarel.adp.lib.util.BdBitmapHelper;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/** Blurs a bitmap by the given radius (DarkBlurBitmapProcessor without the darkening). */
public class BlurBitmapProcessor implements BitmapProcessor {

    private float blurRadius = 1f;

    public BlurBitmapProcessor(int blurRadius) {
        // The int radius is widened to float, and the same radius is used for every bitmap this
        // processor handles.
        this.blurRadius = blurRadius;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return BdBitmapHelper.blurBitmap(bitmap, blurRadius);
    }
}
