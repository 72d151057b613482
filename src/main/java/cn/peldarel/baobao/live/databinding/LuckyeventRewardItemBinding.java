/*
 * Base binding for one reward card. It holds two portrait views and a WheelLuckyEvent that the
 * subclass reads in its binding pass. Instances come from an enclosing layout that includes this
 * card.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One reward card of the lucky event: the lucky user's and the host's portraits, bound from data.
 */
public abstract class LuckyeventRewardItemBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView userPortrait;
    @NonNull
    public final BBImageView hostPortrait;
    /**
     * Only setData writes this, and getData returns it as is, null included.
     */
    @Bindable
    protected WheelLuckyEvent mData;

    /**
     * The user portrait and host portrait come from binding slots 1 and 3 of the implementation.
     */
    protected LuckyeventRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView userPortrait
        , BBImageView hostPortrait
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userPortrait = userPortrait;
        this.hostPortrait = hostPortrait;
    }

    /**
     * Implementations also mark the data dirty and schedule a rebind.
     */
    public abstract void setData(@Nullable WheelLuckyEvent data);

    @Nullable
    public WheelLuckyEvent getData() {
        return mData;
    }
}
