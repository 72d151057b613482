/*
 * Abstract binding for a screen made of a title bar, a RecyclerView and two text actions for grant
 * and rollback. A subclass constructor sets each view once as a final public field, so callers
 * attach adapters and click handlers to the views directly.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class CpGrantLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cpGrant;
    @NonNull
    public final TextView cpRollback;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;

    protected CpGrantLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cpGrant
        , TextView cpRollback
        , RecyclerView recyclerView
        , TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.cpGrant = cpGrant;
        this.cpRollback = cpRollback;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
