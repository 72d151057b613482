/*
 * Abstract base for the binding of an in-progress CricketPK row. It holds the bound pk in mPk for
 * the implementing class to read.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketPK;

public abstract class ItemCricketPkingBinding extends ViewDataBinding {

    @Bindable
    protected CricketPK mPk;

    protected ItemCricketPkingBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
