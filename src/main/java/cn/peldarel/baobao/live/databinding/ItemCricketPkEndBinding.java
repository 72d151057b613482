/*
 * Abstract base for the binding of a finished CricketPK row. It holds the bound pk in mPk for the
 * implementing class to read during its binding pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketPK;

public abstract class ItemCricketPkEndBinding extends ViewDataBinding {

    @Bindable
    protected CricketPK mPk;

    protected ItemCricketPkEndBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
