/*
 * Base binding for the submit screen. Its constructor takes the screen's fifteen views, from the
 * tip and title fields to the center view pager, reload button and button container. No fields are
 * kept for them here.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.RectSelectImageView;
import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.whisper.submit.CenterViewPager;

public abstract class SubmitActivityBinding extends ViewDataBinding {

    /**
     * A subclass must pass the views in exactly this order. Only the binding component, root and
     * field count reach the base class.
     */
    protected SubmitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView submitTipView, EditText submitTitle, TextView submitTypeTipView, TextView submitBack, TextView submitGo, TextView submitBlur, RectSelectImageView picture, LinearLayout pictureTipContainer, RelativeLayout pictureContainer, RelativeLayout centerViewpagerContainer, StrokeTextView pictureTip, TitleBar titleBar, CenterViewPager centerViewpager, ImageView reloadTaskButton, RelativeLayout btnContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
