/*
 * Abstract binding for a refreshable card list. It holds two Boolean flags, loading and empty,
 * that drive which placeholder is visible, and exposes the root, the included unavailable layout,
 * the recycler view, the refresh layout and an empty text. Subclasses implement the setters, which
 * store a flag and schedule a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveCardListLayoutBinding extends ViewDataBinding {

    /**
     * These are boxed and may be null. The implementation unboxes null as false before using them.
     */
    @Bindable
    protected Boolean mShowLoading;
    @Bindable
    protected Boolean mShowEmpty;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final cn.peldarel.baobao.live.databinding.LiveUnavailableBinding liveUnavailable;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview;
    public final cn.peldarel.devlib.widget.LiveRefreshLayout refreshlayout;
    public final TextView emptyText;

    protected LiveCardListLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        cn.peldarel.baobao.live.databinding.LiveUnavailableBinding liveUnavailable,
        cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview, cn.peldarel.devlib.widget.LiveRefreshLayout refreshlayout,
        TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.liveUnavailable = liveUnavailable;
        this.recylerview = recylerview;
        this.refreshlayout = refreshlayout;
        this.emptyText = emptyText;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the visibilities
     * update on the next pass.
     */
    public abstract void setShowEmpty(Boolean showEmpty);

    public abstract void setShowLoading(Boolean showLoading);

    public Boolean getShowEmpty() {
        return mShowEmpty;
    }

    public Boolean getShowLoading() {
        return mShowLoading;
    }
}
