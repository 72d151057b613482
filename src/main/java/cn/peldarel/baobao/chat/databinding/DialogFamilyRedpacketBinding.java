/*
 * Abstract binding for a red-packet dialog that holds two views as final fields: a text shown for
 * the no-red-packet case and a CommonRecyclerView for the packet list. A subclass constructor
 * assigns them once.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class DialogFamilyRedpacketBinding extends ViewDataBinding {
    @NonNull
    public final TextView noRed;
    @NonNull
    public final CommonRecyclerView redpacket;

    protected DialogFamilyRedpacketBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView noRed
        , CommonRecyclerView redpacket) {
        super(bindingComponent, root, localFieldCount);
        this.noRed = noRed;
        this.redpacket = redpacket;
    }
}
