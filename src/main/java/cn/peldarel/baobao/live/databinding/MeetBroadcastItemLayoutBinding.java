/*
 * Abstract binding for a broadcast row. It exposes the row's two text views, horizontal scroll
 * view and icon as public final fields, each assigned once in the constructor, and holds the
 * bindable BroadcastItem that a subclass stores through setBroadcastItem. getBroadcastItem returns
 * the item last stored, or null before any item has been set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.BroadcastItem;

public abstract class MeetBroadcastItemLayoutBinding extends ViewDataBinding {

    @Bindable
    protected BroadcastItem mBroadcastItem;

    // views
    @NonNull
    public final TextView mTextViewFirst;

    @NonNull
    public final TextView mTextViewSecond;

    @NonNull
    public final HorizontalScrollView mBroadcastScrollView;

    @NonNull
    public final ImageView mIconView;

    public abstract void setBroadcastItem(@Nullable final BroadcastItem BroadcastItem);
    protected MeetBroadcastItemLayoutBinding(final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , final TextView MTextViewFirst, final TextView MTextViewSecond, final HorizontalScrollView MBroadcastScrollView, final ImageView MIconView) {
        super(bindingComponent, root, localFieldCount);
        this.mTextViewFirst = MTextViewFirst;
        this.mTextViewSecond = MTextViewSecond;
        this.mBroadcastScrollView = MBroadcastScrollView;
        this.mIconView = MIconView;
    }

    public BroadcastItem getBroadcastItem() {
        return mBroadcastItem;
    }
}
