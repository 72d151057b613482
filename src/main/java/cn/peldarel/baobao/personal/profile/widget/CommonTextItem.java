/*
 * A horizontal, vertically centred row that inflates a key label and a value label into itself,
 * then lets callers change the value text or put an icon on the value's left. Both constructors
 * call init first, so the two TextView fields are set before XML attributes or setters touch them.
 */
package cn.peldarel.baobao.personal.profile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.R;

public class CommonTextItem extends LinearLayout {

    public TextView mKeyText = null;
    public TextView mValueText = null;

    public CommonTextItem(Context context) {
        super(context);
        this.init();
    }

    public CommonTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.CommonTextItem);
        // Indexes 0 and 1 of the styleable array are read as key and value text; a missing
        // attribute yields null, which the TextView shows as empty.
        String keyText = a.getString(0);
        String valueText = a.getString(1);
        mKeyText.setText(keyText);
        mValueText.setText(valueText);
        a.recycle();
    }

    private void init() {
        // 设置布局
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.common_item_text, this);

        mKeyText = findViewById(R.id.item_key);
        mValueText = findViewById(R.id.item_value);
    }

    public void setValue(int id) {
        // The int is taken as a string resource id, not as a number to display.
        mValueText.setText(id);
    }

    public void setValue(String value) {
        mValueText.setText(value);
    }

    public void setDrawableLeft(int id) {
        // Passing 0 for the other three sides leaves them without a drawable.
        mValueText.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }
}
