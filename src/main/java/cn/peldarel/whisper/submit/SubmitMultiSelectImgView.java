/*
 * Shows a text over an image loaded from a URL and serves as a pager item on the submit screen.
 * The text is sized so about eleven characters fit in 70% of the screen width minus 100 px. Its
 * stroke colours follow the image's brightness. getImageContent hands the loaded bitmap to the
 * click handler that applies it as the background.
 */
package cn.peldarel.whisper.submit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.MultiPicSelectBinding;

public class SubmitMultiSelectImgView extends RelativeLayout {

    private MultiPicSelectBinding binding;

    private Bitmap image = null;


    public SubmitMultiSelectImgView(Context context) {
        this(context, null, 0);
    }

    public SubmitMultiSelectImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubmitMultiSelectImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.multi_pic_select, this, true);
        // Example: a 1080 px screen gives 756 - 100 = 656 px, and 656 / 11 = 59 px text.
        int textViewWidth = (int) (ScreenUtil.INSTANCE.getScreenWidth() * 0.7 - 100);

        int textSize = textViewWidth / 11;
        binding.textView.setMaxWidth(textViewWidth);
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTextColors(int foreground, int backgound) {
        binding.textView.setStrokeColors(foreground,backgound);
    }

    public void setTextAndImage(String text, String imgUrl){
        binding.textView.setText(text);
        // An empty URL only updates the text; the previous image and bitmap stay.
        if(!StringHelper.isNotEmpty(imgUrl)){
            return;
        }
        BBImageLoader.INSTANCE.createBitmapObservable(getContext(), imgUrl, 0, 0)
		.subscribe(bitmap -> showImage(bitmap), e -> {});
    }

	private void showImage(final Bitmap bitmap) throws Exception {
		if(bitmap != null) {
			binding.selectImage.setImageBitmap(bitmap);
			image = bitmap;

			// Brightness above 128 gives black text with a white stroke, otherwise white with
			// black; a later setTextColors call replaces this choice.
			if (BBBitmapHelper.getBrightness(bitmap) > 128) {
				binding.textView.setStrokeColors(Color.BLACK, Color.WHITE);
			} else {
				binding.textView.setStrokeColors(Color.WHITE, Color.BLACK);
			}
		}
	}

    /**
     * Null until an image has loaded, so the click handler ignores items still loading.
     */
    public Bitmap getImageContent(){
        return image;
    }

    public void setTypeFace(Typeface typeFace) {
        if (typeFace == null) {
            return;
        }
        binding.textView.setTypeface(typeFace);
    }
}
