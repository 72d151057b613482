/*
 * Builds a settings-style row with a key label, a value label, a right arrow, a switch and a
 * divider line, all inflated from one layout into this vertical LinearLayout. Both constructors
 * run initView first so the child fields exist. The attribute constructor then applies the XML
 * attributes, and callers change texts, value color and arrow visibility through the setters.
 */
package cn.peldarel.baobao.personal.details.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adp.widget.BdSwitchView;

public class CommonItemDetail extends LinearLayout {
    private TextView keyText = null;
    private TextView valueText = null;
    private ImageView arrowImage = null;
    private BdSwitchView switchImage = null;

    public CommonItemDetail(Context context) {
        super(context);
        initView();
    }

    private View lineView = null;

    /**
     * Inflating with this as root attaches the layout's children to this view, which is why the
     * findViewById calls below can locate them; every other method relies on these fields being
     * set here.
     */
    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.common_item_detail, this);
        keyText = findViewById(R.id.item_key);
        valueText = findViewById(R.id.item_value);
        arrowImage = findViewById(R.id.normal_right_image);
        switchImage = findViewById(R.id.switch_right_image);
        lineView = findViewById(R.id.line);
    }

    public CommonItemDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Defaults when an attribute is absent: enabled, divider shown, arrow hidden. The
        // one-argument constructor skips this block, so there the line and arrow keep the
        // visibility the layout gives them.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTextItem);
        String key = a.getString(R.styleable.CommonTextItem_key_text);
        String value = a.getString(R.styleable.CommonTextItem_value_text);
        boolean enable = a.getBoolean(R.styleable.CommonTextItem_enabled, true);
        boolean hasLine = a.getBoolean(R.styleable.CommonTextItem_hasLine, true);
        boolean showArrow = a.getBoolean(R.styleable.CommonTextItem_arrow_visible, false);
        if (!enable) {
            this.setEnabled(false);
        }
        if (!hasLine)
            lineView.setVisibility(GONE);
        if (showArrow)
            arrowImage.setVisibility(VISIBLE);
        else
            arrowImage.setVisibility(GONE);
        keyText.setText(key);
        valueText.setText(value);
        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // used again.
        a.recycle();
    }

    public BdSwitchView getSwitchImage() {
        return switchImage;
    }

    public TextView getTextValue() {
        return valueText;
    }

    public TextView getValueText() {
        return valueText;
    }

    public void setTextKey(String value) {
        keyText.setText(value);
    }


    public void setTextValue(String value) {
        valueText.setText(value);
    }

    public void setValueColor(int color) {
        valueText.setTextColor(color);
    }

    public void setArrowVisible(boolean visible) {
        arrowImage.setVisibility(visible ? VISIBLE : GONE);
    }
}
