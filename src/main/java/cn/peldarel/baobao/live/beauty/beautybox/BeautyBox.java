package cn.peldarel.baobao.live.beauty.beautybox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.peldarel.baobao.live.R;

/**
 * One beauty setting of the beauty control panel: its icon and name (layout_beauty_box).
 */
public class BeautyBox extends LinearLayout {

    public BeautyBox(Context context) {
        this(context, null);
    }

    public BeautyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_beauty_box, this, true);
    }
}
