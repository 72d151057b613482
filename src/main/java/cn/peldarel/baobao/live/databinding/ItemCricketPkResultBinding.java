/*
 * Abstract base for the result-area binding. It holds the bound pk and declares setPk so that an
 * enclosing binding can push a pk through this type, as the end-row binding does.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketPK;

public abstract class ItemCricketPkResultBinding extends ViewDataBinding {

    @Bindable
    protected CricketPK mPk;

    protected ItemCricketPkResultBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPk(CricketPK pk);
}
