/*
 * RecyclerView that measures itself with an AT_MOST height large enough to lay out every row.
 */
package cn.peldarel.devlib.widget.recyclerview;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

/**
 *  测量高度时不限制高度，以展开全部内容
 */
public class MeasureRecyclerView extends cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView {
    public MeasureRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by 2 keeps the size within the 30 bits MeasureSpec reserves for size,
        // since the top two bits hold the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
