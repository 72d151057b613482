/*
 * Exposes the four text views of one live-history row and holds the TodayLiveStat shown in it.
 * Subclasses implement setData to store the value and schedule a rebind. getData returns whatever
 * was last stored, or null before any call.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One day of the live history (live_history_item): date, live time, valid time and gain.
 */
public abstract class LiveHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView liveTime;
    @NonNull
    public final android.widget.TextView validTime;
    @NonNull
    public final android.widget.TextView gain;
    @Bindable
    protected cn.peldarel.adk.data.TodayLiveStat mData;

    protected LiveHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.TextView liveTime
        , android.widget.TextView validTime
        , android.widget.TextView gain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.liveTime = liveTime;
        this.validTime = validTime;
        this.gain = gain;
    }

    /**
     * Null is accepted and clears the row, because the implementation then writes null into all
     * four text views.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.TodayLiveStat data);

    @Nullable
    public cn.peldarel.adk.data.TodayLiveStat getData() {
        return mData;
    }
}
