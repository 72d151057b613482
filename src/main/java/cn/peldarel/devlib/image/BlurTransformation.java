/*
 * Glide transformation that shrinks wide sources and applies a native stack blur with the radius
 * given at construction. The result is wrapped in a BitmapResource tied to the pool passed in.
 */
package cn.peldarel.devlib.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.commit451.nativestackblur.NativeStackBlur;

import java.security.MessageDigest;

public class BlurTransformation implements Transformation<Bitmap> {

    private static int DEFAULT_RADIUS = 2;
    private BitmapPool bitmapPool;
    private int radius;

    public BlurTransformation(Context context, int radius) {
        // Takes the bitmap pool from the Glide singleton for the given context.
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_RADIUS);
    }

    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        Context applicationContext = context.getApplicationContext();
        bitmapPool = pool;
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        if (source.getWidth() > 150) {
            source = BBBitmapUtil.scaleToMinSide(source, 150);
        }
        // The blur runs on the possibly reduced bitmap, so the output keeps that reduced size
        // rather than the source's size.
        Bitmap bitmap = NativeStackBlur.process(source, radius);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
