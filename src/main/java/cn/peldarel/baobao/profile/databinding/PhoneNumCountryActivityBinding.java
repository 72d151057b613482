/*
 * Holds the country list and the side letter bar of the country code picker, with no bindable
 * values. The inflate methods create it from the phone_num_country_activity layout with the
 * default binding component. The one-argument form returns a tree with no parent. The
 * three-argument form attaches the tree to root only when attachToRoot is true.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Country code picker: the list of countries and the letter bar beside it.
 */
public abstract class PhoneNumCountryActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The subclass finds this view by its side_bar id and passes it in through the constructor.
     */
    @NonNull
    public final cn.peldarel.baobao.personal.phonenum.SideBar sideBar;

    protected PhoneNumCountryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cn.peldarel.baobao.personal.phonenum.SideBar sideBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }

    @NonNull
    public static PhoneNumCountryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumCountryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.phone_num_country_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
