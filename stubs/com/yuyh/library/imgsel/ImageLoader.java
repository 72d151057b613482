// Stand-in for ImageSelector's ImageLoader (com.yuyh.library.imgsel): the app's way to show an image file.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
