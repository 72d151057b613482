/*
 * Declares the header binding's public surface: the bindable fans list data, a getter for it, the
 * headerLayout view, and an abstract setter that subclasses implement to store the data and
 * schedule a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FansListData;

public abstract class LovegroupGroupHeaderBinding extends ViewDataBinding {
    @Bindable
    protected FansListData fansListData;

    public FansListData getFansListData() {
        return fansListData;
    }

    public final android.widget.RelativeLayout headerLayout;

    protected LovegroupGroupHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout headerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
    }

    public abstract void setFansListData(FansListData fansListData);
}
