/*
 * Declares the views and bindable Boolean state for the follow-list layout: a recycler list, a tip
 * text, a button, an available-content container and an included unavailable layout. The
 * implementation passes the located views into the constructor and implements the setters, which
 * record the change and trigger a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LiveFollowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView gotoPopularButton;
    @NonNull
    public final CommonRecyclerView recyclerList;
    @NonNull
    public final LinearLayout liveAvailableLayout;
    @NonNull
    public final LiveUnavailableBinding liveUnavailable;
    @NonNull
    public final TextView tipView;
    @Bindable
    protected Boolean available;

    public Boolean getAvailable() {
        return available;
    }
    @Bindable
    protected Boolean showLayout;

    public Boolean getShowLayout() {
        return showLayout;
    }
    /**
     * tipVisible has no getter or abstract setter in this class; the implementation class declares
     * its own setter for it.
     */
    @Bindable
    protected Boolean tipVisible;

    /**
     * _localFieldCount tells the base class how many observed child objects the subclass tracks;
     * the implementation passes 1, for the included binding.
     */
    protected LiveFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gotoPopularButton, CommonRecyclerView recyclerList, LinearLayout liveAvailableLayout, LiveUnavailableBinding liveUnavailable, TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotoPopularButton = gotoPopularButton;
        this.recyclerList = recyclerList;
        this.liveAvailableLayout = liveAvailableLayout;
        this.liveUnavailable = liveUnavailable;
        this.tipView = tipView;
    }

    public abstract void setAvailable(@Nullable Boolean available);

    public abstract void setShowLayout(@Nullable Boolean showLayout);
}
