/*
 * Base type whose only exposed view is an UltraViewPager named pager; it declares no bindable
 * variables and carries no data.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class UserPendantsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.tmall.ultraviewpager.UltraViewPager pager;

    protected UserPendantsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tmall.ultraviewpager.UltraViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
}
