/*
 * Image loader post-processor that darkens a bitmap with factor 0.5 and then blurs the result with
 * the radius given at construction.
 */
package cn.peldarel.adk.core.imageprocessors;

import android.graphics.Bitmap;

import cn.peldarel.adp.lib.util.BdBitmapHelper;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public class DarkBlurBitmapProcessor implements BitmapProcessor {

    private float blurRadius = 1f;

    public DarkBlurBitmapProcessor(int bulrRadius) {
        // The int radius is widened to float and replaces the 1f default.
        this.blurRadius = bulrRadius;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return BdBitmapHelper
                .blurBitmap(BdBitmapHelper.darkenBitmap(bitmap, 0.5f), blurRadius);
    }
}
