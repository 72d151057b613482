/*
 * Settings-style row that inflates a key label, a value label, an image and a right-hand arrow
 * into a vertical LinearLayout, then fills them from the CommonTextItem XML attributes. The value
 * text and the image share the value slot: the text setters show the text and hide the image, and
 * the image setters hide the text. The arrow can start shown or removed through XML and can be
 * toggled later at runtime.
 */
package cn.peldarel.baobao.personal.profile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * 通用条目
 */

public class CommonItemContent extends LinearLayout {

    public TextView keyText = null;

    public TextView valueText = null;

    public BBImageView imageView = null;
    //最右侧箭头
    public ImageView arrowView;

    public CommonItemContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The child views must exist before the attributes below are applied to them.
        initViews();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTextItem);
        String mKey = typedArray.getString(R.styleable.CommonTextItem_key_text);
        String mValue = typedArray.getString(R.styleable.CommonTextItem_value_text);
        // The arrow is visible when the attribute is absent. A false value uses GONE, so the row
        // gives up the arrow's space.
        boolean arrowVisible = typedArray.getBoolean(R.styleable.CommonTextItem_arrow_visible,true);
        if (arrowVisible){
            arrowView.setVisibility(VISIBLE);
        }else {
            arrowView.setVisibility(GONE);
        }
        keyText.setText(mKey);
        valueText.setText(mValue);
        // The TypedArray is recycled only after all three values have been read from it.
        typedArray.recycle();

    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this row as the root attaches the layout's children directly to it, which
        // is why the findViewById calls below can find them.
        inflate(getContext(), R.layout.common_item_content, this);
        keyText = findViewById(R.id.item_key);
        valueText = findViewById(R.id.item_value);
        imageView = findViewById(R.id.item_image);
        arrowView = findViewById(R.id.right_image);
    }

    public void setKeyTextSize(float textSize) {
        keyText.setTextSize(textSize);
    }

    public void setKeyTextColor(int color) {
        keyText.setTextColor(color);
    }

    public void setValueTextSize(float textSize) {
        valueText.setTextSize(textSize);
    }

    public void setValueTextColor(int color) {
        valueText.setTextColor(color);
    }

    public void setTextValue(int strId) {
        valueText.setVisibility(View.VISIBLE);
        valueText.setText(strId);
        imageView.setVisibility(View.GONE);
    }

    public TextView getValueText() {
        return valueText;
    }

    public void setTextValue(CharSequence str) {
        valueText.setVisibility(View.VISIBLE);
        valueText.setText(str);
        imageView.setVisibility(View.GONE);
    }

    public void setTextKey(CharSequence key) {
        keyText.setText(key);
    }

    /**
     * Showing an image hides the value text. The suffix of data that fits the current network is
     * given to the image view first.
     */
    public void setImageUrl(String url, SuffixData data) {
        imageView.setMSuffix(LoadImageHelper.getSuffix(data, BdNetUtil.getNetType()));
        valueText.setVisibility(View.GONE);
        // A null or empty url clears the image with resource 0 but leaves its visibility
        // unchanged, so an image that a text setter hid stays hidden.
        if (StringHelper.isNotEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            BBImageLoader.loadImage(imageView, url);
        } else {
            imageView.setImageResource(0);
        }
    }

    public void setImageResource(int resId) {
        valueText.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resId);
    }

    /**
     * Unlike the XML attribute, hiding here uses INVISIBLE, which keeps the arrow's space in the
     * layout.
     */
    public void setArrowVisible(boolean arrowVisible){
        if (arrowVisible){
            arrowView.setVisibility(VISIBLE);
        }else {
            arrowView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Puts resId at the left of the value text with no top, right or bottom drawable; passing 0
     * removes the left drawable.
     */
    public void setDrawableLeft(int resId) {
        valueText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
