/*
 * Holds typed references to a title bar, a divider image and a text view, which the subclass has
 * already found. There is no data variable, so the binding only gives access to the views.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class SettingProtocolLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView remindDivider;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TitleBar titleBar;

    protected SettingProtocolLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView remindDivider
        , TextView protocolText
        , TitleBar titleBar
    ) {
        // localFieldCount goes to ViewDataBinding; the three views follow in the order of the
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.remindDivider = remindDivider;
        this.protocolText = protocolText;
        this.titleBar = titleBar;
    }
}
