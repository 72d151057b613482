/*
 * Abstract holder for a cricket PK row that keeps only the CricketPK being shown; it declares no
 * views and no setter.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketPK;

public abstract class ItemCricketPkBinding extends ViewDataBinding {

    @Bindable
    protected CricketPK mPk;

    protected ItemCricketPkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
