package cn.peldarel.baobao.live.beauty.beautybox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of BeautyBox settings (skin beauty, face shape) in the beauty control panel.
 */
public class BeautyBoxGroup extends LinearLayout {

    public BeautyBoxGroup(Context context) {
        this(context, null);
    }

    public BeautyBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
