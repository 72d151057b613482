/*
 * ListView that ignores its parent's height limit and measures itself tall enough for all of its
 * rows; the three constructors only pass through to BBListView.
 */
package cn.peldarel.baobao.personal;

import android.content.Context;
import android.util.AttributeSet;

import cn.peldarel.adk.core.widget.BBListView;

public class CoinListView extends BBListView {

    public CoinListView(Context context) {
        super(context);
    }

    public CoinListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoinListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // it can carry. AT_MOST with that size lets every row count toward the height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
