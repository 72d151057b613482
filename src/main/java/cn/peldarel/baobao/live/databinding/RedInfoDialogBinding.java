/*
 * Declares the base binding for a dialog layout that exposes one RecyclerView and keeps a bindable
 * RedConfigItem, leaving the view wiring to the generated subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.baobao.live.data.RedConfigItem;

public abstract class RedInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected RedConfigItem item;
    protected RedInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
