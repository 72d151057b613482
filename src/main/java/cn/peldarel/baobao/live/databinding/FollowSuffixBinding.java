/*
 * Base for a binding that holds a NamePlate in mNamePlate and has no view fields; the Impl
 * subclass stores the value through setNamePlate.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.NamePlate;

public abstract class FollowSuffixBinding extends ViewDataBinding {

    @Bindable
    protected NamePlate mNamePlate;

    protected FollowSuffixBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
