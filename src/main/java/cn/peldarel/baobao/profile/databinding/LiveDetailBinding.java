/*
 * Holds the list view of the live earnings detail and the EarningStatData bound to it. The inflate
 * methods build the live_detail layout with the default binding component. The subclass supplies
 * setData, and getData returns the last value set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Live earnings detail: the list of the day's lives; data is the earning statistics shown.
 */
public abstract class LiveDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @Bindable
    protected cn.peldarel.adk.data.EarningStatData mData;

    protected LiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.EarningStatData data);

    @Nullable
    public cn.peldarel.adk.data.EarningStatData getData() {
        return mData;
    }

    @NonNull
    public static LiveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds binding.getRoot() to
        // a view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A parent passed with attachToRoot false still lets layout params come from it while the
        // view stays unattached.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.live_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
