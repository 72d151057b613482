/*
 * Shows a rounded image whose height can be tied to its measured width by a ratio. It also keeps
 * an image URL string that is only stored and returned here.
 */
package cn.peldarel.baobaoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class ZXImageView extends RoundedImageView {
    private float ratio=0;
    private String imageUrl=null;



    public String getImageUrl() {
        return imageUrl;
    }

    public ZXImageView(Context context) {
        super(context);
    }

    public ZXImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default ratio of 0 leaves measuring to the parent class; setRatio requests a new
        // layout so a changed ratio takes effect.
        if (ratio==0){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width=MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored. For example, width 300 with ratio 0.75 gives a height of
        // 225, and the cast truncates any fraction.
        int height=(int)(width*ratio);
        setMeasuredDimension(width, height);
    }

    public void setRatio(float ratio){
        this.ratio=ratio;
        requestLayout();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
