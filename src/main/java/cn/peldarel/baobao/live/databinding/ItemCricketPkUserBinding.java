/*
 * Abstract base for the binding of one user entry. It holds the bound UserBase in mUser for the
 * implementing class to read.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserBase;

public abstract class ItemCricketPkUserBinding extends ViewDataBinding {

    @Bindable
    protected UserBase mUser;

    protected ItemCricketPkUserBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
