/*
 * Exposes the three time fields of one broadcast row and the TodayLiveStat bound to it. The
 * subclass implements setData to store the record and refresh all three texts together, and
 * getData returns the last record or null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One broadcast of a day's live detail (live_broadcast_item): start and end time and its length.
 */
public abstract class LiveBroadcastItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final android.widget.TextView liveTime;
    /**
     * Start, end and length are all read from this one record; the row does not observe the
     * record's own fields, so a change needs a fresh setData.
     */
    @Bindable
    protected cn.peldarel.adk.data.TodayLiveStat mData;

    protected LiveBroadcastItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView startTime
        , android.widget.TextView endTime
        , android.widget.TextView liveTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTime = startTime;
        this.endTime = endTime;
        this.liveTime = liveTime;
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.TodayLiveStat data);

    @Nullable
    public cn.peldarel.adk.data.TodayLiveStat getData() {
        return mData;
    }
}
