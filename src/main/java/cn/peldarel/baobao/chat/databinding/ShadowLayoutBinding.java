/*
 * Holds the title bar, tip text, input box and location text of the shadow request screen as final
 * fields, set once from the constructor arguments in the same order.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

/**
 * Abstract binding of shadow_layout.xml.
 */
public abstract class ShadowLayoutBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tip;
    public final EditText input;
    public final TextView location;

    /**
     * Both tip and location are TextView, so swapping their arguments would still compile but bind
     * the wrong views.
     */
    protected ShadowLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBar titleBar
        , TextView tip
        , EditText input
        , TextView location) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tip = tip;
        this.input = input;
        this.location = location;
    }
}
