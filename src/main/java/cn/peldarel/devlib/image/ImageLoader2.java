package cn.peldarel.devlib.image;

import android.widget.ImageView;

/**
 * Shows a picture from a URL in an ImageView, through BBImageLoader.
 */
public class ImageLoader2 {

    public static void displayImage(ImageView imageView, String url) {
        BBImageLoader.loadImage(imageView, url);
    }
}
