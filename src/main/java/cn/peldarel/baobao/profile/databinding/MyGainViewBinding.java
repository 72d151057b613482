/*
 * Base binding for my_gain_view that holds six views: the gain number, the earning and
 * today's-withdrawal texts, the withdraw row, its withdraw text and the detail text. Each is
 * passed in by a subclass constructor. Its inflate methods create it through the default
 * DataBindingComponent, and because it declares no variables the caller writes the amounts into
 * the views itself.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Earnings page: the balance, total and today's withdrawal, the withdraw row and the detail entry.
 */
public abstract class MyGainViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView gainNum;
    @NonNull
    public final android.widget.TextView earning;
    @NonNull
    public final android.widget.TextView withdrawalToday;
    @NonNull
    public final android.widget.LinearLayout withdrawLayout;
    @NonNull
    public final android.widget.TextView withdraw;
    @NonNull
    public final android.widget.TextView detail;

    protected MyGainViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView gainNum
        , android.widget.TextView earning
        , android.widget.TextView withdrawalToday
        , android.widget.LinearLayout withdrawLayout
        , android.widget.TextView withdraw
        , android.widget.TextView detail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gainNum = gainNum;
        this.earning = earning;
        this.withdrawalToday = withdrawalToday;
        this.withdrawLayout = withdrawLayout;
        this.withdraw = withdraw;
        this.detail = detail;
    }

    @NonNull
    public static MyGainViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so add getRoot() to a view tree after inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGainViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.my_gain_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
