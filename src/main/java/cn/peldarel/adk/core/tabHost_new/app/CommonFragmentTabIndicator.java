package cn.peldarel.adk.core.tabHost_new.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tab's slot in the tab row: it holds the view the page made for the tab (its content view).
 */
public class CommonFragmentTabIndicator extends FrameLayout {

    public CommonFragmentTabIndicator(Context context) {
        super(context);
    }

    public CommonFragmentTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces what the slot shows with the view, filling the slot.
     */
    public void setContentView(View view) {
        removeAllViews();
        if (view != null) {
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
