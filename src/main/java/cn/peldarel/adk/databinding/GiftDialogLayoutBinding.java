/*
 * Declares the gift dialog binding. It holds two nested header bindings and a GiftPanelLayout,
 * plus a bindable Boolean showPanel that subclasses apply through setShowPanel.
 */
package cn.peldarel.adk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.gift.view.GiftPanelLayout;

public abstract class GiftDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final GiftTabHeaderLayoutBinding tabHeader;

    @NonNull
    public final GiftPanelLayout panelLayout;

    @NonNull
    public final WolfGiftHeaderLayoutBinding wolfHeader;

    @Bindable
    protected Boolean showPanel;

    protected GiftDialogLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          GiftTabHeaderLayoutBinding tabHeader, GiftPanelLayout panelLayout, WolfGiftHeaderLayoutBinding wolfHeader) {
        super(bindingComponent, root, localFieldCount);
        this.tabHeader = tabHeader;
        // Registers each included header binding as a child of this binding; this is done for both
        // headers but not for panelLayout, which is a plain view.
        setContainedBinding(this.tabHeader);
        this.panelLayout = panelLayout;
        this.wolfHeader = wolfHeader;
        setContainedBinding(this.wolfHeader);
    }
    public abstract void setShowPanel(@Nullable Boolean showPanel);
}
