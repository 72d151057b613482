/*
 * Shows one gallery page: the post text over a picture loaded from a URL. The constructor inflates
 * the layout and sizes the text from the screen width. `setContent` loads the picture in the
 * background. Once it arrives, the bitmap is kept for `getImageContent`, and the stroke colours
 * are chosen from its brightness, so a page tapped before loading yields null.
 */
package cn.peldarel.baobao.submit;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.MultiPicSelectBinding;
import cn.peldarel.devlib.image.BBImageLoader;

import io.reactivex.functions.Consumer;

public class SubmitMultiSelectImgView extends RelativeLayout {

    private MultiPicSelectBinding binding;

    private Bitmap contentBitmap = null;

    public SubmitMultiSelectImgView(Context context) {
        this(context, null, 0);
    }

    public SubmitMultiSelectImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.multi_pic_select, this, true);
        int appWidth = BdUtilHelper.getScreenWidth(context);
        // The text box is 70% of the screen width minus 100 px, and the text size is one eleventh
        // of that. For example, a 1080 px screen gives 656 px and a 59 px size.
        int textViewWidth = (int)(appWidth * 0.7 - 100) ;
        int calcedSize = textViewWidth / 11;
        binding.textView.setMaxWidth(textViewWidth);
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, calcedSize);
    }

    public Bitmap getImageContent(){
        return contentBitmap;
    }

    public void setContent(String content, String imgUrl){
        binding.textView.setText(content);
        // Without a URL only the text is set, and the page keeps no bitmap.
        if (!StringHelper.isNotEmpty(imgUrl)){
            return;
        }
        BBImageLoader.INSTANCE.loadBitmap(getContext(), imgUrl, 0, 0)
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (bitmap != null){
                            binding.selectImage.setImageBitmap(bitmap);
                            contentBitmap = bitmap;
                            // Brightness above 128 gives (BLACK, WHITE), and 128 or less gives
                            // (WHITE, BLACK). This cut-off differs from the 178 used by the
                            // activity's background.
                            if (BBBitmapHelper.getBrightness(contentBitmap) > 128){
                                binding.textView.setColors(Color.BLACK, Color.WHITE);
                            } else {
                                binding.textView.setColors(Color.WHITE, Color.BLACK);
                            }
                        }
                    }
                });
    }

    public void setTypeFace(Typeface typeface){
        // A null typeface leaves the current font unchanged.
        if(typeface == null){
            return;
        }
        binding.textView.setTypeface(typeface);
    }

    public void setStrokeColors(int color1,int color2){
        binding.textView.setColors(color1, color2);
    }


}
