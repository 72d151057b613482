/*
 * Base for a single-medal list item binding; it holds only the bindable Medal and exposes no view
 * fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Medal;

public abstract class MedalUnlightItemBinding extends ViewDataBinding {


    @Bindable
    protected Medal mMedal;

    protected MedalUnlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
