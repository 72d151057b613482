package cn.peldarel.adp.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that remembers which image (usually a URL) it shows; subclasses load it and may
 * answer a cached bitmap from getImage.
 */
public class BaseImageView extends AppCompatImageView {

    private String imageId;

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageID(String imageId) {
        this.imageId = imageId;
    }

    public String getImageID() {
        return imageId;
    }

    /**
     * The bitmap for the current image if one is at hand, else null.
     */
    protected Bitmap getImage() {
        return null;
    }

    /**
     * The alpha the image is drawn with (0-255).
     */
    public int getPaintAlpha() {
        return getImageAlpha();
    }
}
