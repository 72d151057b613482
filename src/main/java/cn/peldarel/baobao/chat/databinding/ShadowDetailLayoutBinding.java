/*
 * Holds the views of the shadow request detail screen: the title bar, the user row, the content
 * text, the result text, and the operate panel with refuse and accept buttons. Fields are final
 * and assigned once in the constructor, in argument order.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.shadow.ShadowListItemView;

/**
 * Abstract binding of shadow_detail_layout.xml.
 */
public abstract class ShadowDetailLayoutBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final ShadowListItemView userItem;
    public final TextView content;
    public final TextView result;
    public final LinearLayout operateLayout;
    public final TextView refuse;
    public final TextView accept;

    /**
     * localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ShadowDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBar titleBar
        , ShadowListItemView userItem
        , TextView content
        , TextView result
        , LinearLayout operateLayout
        , TextView refuse
        , TextView accept) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.userItem = userItem;
        this.content = content;
        this.result = result;
        this.operateLayout = operateLayout;
        this.refuse = refuse;
        this.accept = accept;
    }
}
