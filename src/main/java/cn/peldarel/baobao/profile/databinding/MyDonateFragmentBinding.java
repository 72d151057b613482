/*
 * Declares the views of the donation list screen (an included DonateHeaderBinding, a RecyclerView
 * of donations and two text views) plus a bindable donation total stored as a boxed Integer, with
 * a subclass passing the inflated views to the constructor, which keeps them in final fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class MyDonateFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DonateHeaderBinding header;
    @NonNull
    public final CommonRecyclerView donateList;
    @NonNull
    public final TextView donateCountText;
    @NonNull
    public final TextView donateHintText;

    @Bindable
    protected Integer mDonateTotal;

    protected MyDonateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DonateHeaderBinding header
        , CommonRecyclerView donateList
        , TextView donateCountText
        , TextView donateHintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.donateList = donateList;
        this.donateCountText = donateCountText;
        this.donateHintText = donateHintText;
    }
}
