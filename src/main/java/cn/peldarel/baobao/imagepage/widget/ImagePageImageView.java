/*
 * An image view that chooses its scale type each time the base class supplies a bitmap. It uses
 * crop-to-fill when the image is relatively taller than the view and fit-inside otherwise.
 */
package cn.peldarel.baobao.imagepage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.adk.core.widget.BBImageView;

public class ImagePageImageView extends BBImageView {

	public ImagePageImageView(Context context) {
		super(context);
	}
	
	public ImagePageImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImagePageImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected Bitmap getImage(){
		Bitmap bm = super.getImage();
		if (bm != null) {
			int sW = getWidth();
			int sH = getHeight();
			int bW = bm.getWidth();
			int bH = bm.getHeight();
			// Compares aspect ratios without division, since bH/bW > sH/sW becomes bH*sW > bW*sH.
			// For example, a 100x200 bitmap in a 200x200 view gives 40000 - 20000 > 0, so it
			// crops. Equal ratios, or a view not yet laid out at 0x0, give 0 and fit.
			if (bH * sW - bW * sH > 0) {
				setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			else {
				setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
		}
		return bm;
	}

}
