/*
 * Base type for the daily rank row. It exposes the content and nickname TextViews and holds the
 * bindable LiveMsgData that the implementing class reads on each binding pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRankDayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView nickNameView;
    /**
     * Set through the implementing class and read during binding; it may be null.
     */
    @Bindable
    protected cn.peldarel.adk.data.LiveMsgData mLiveMsgData;

    protected LayoutRankDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentView, android.widget.TextView nickNameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.nickNameView = nickNameView;
    }
}
