/*
 * Declares the fan-group row binding: the bindable love group user and the status text view, which
 * a subclass constructor supplies. No setter is declared here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LoveGroupUser;

public abstract class LovegroupGroupItemBinding extends ViewDataBinding {
    @Bindable
    protected LoveGroupUser loveGroupUser;

    public final android.widget.TextView statusView;

    protected LovegroupGroupItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView statusView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
    }
}
