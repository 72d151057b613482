package cn.peldarel.adk.core.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Puts the bitmap that BBImageView.forceInvalidate asked the loader for into that view, unless the
 * view has been given another url in the meantime.
 */
class ImageViewLoadListener implements ImageLoadingListener {

    private final BBImageView imageView;

    ImageViewLoadListener(BBImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null && imageUri != null && imageUri.equals(imageView.getUrl())) {
            imageView.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
