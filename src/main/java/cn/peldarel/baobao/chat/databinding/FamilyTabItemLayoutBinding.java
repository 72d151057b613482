/*
 * Abstract binding for one family tab item. It exposes the image view and keeps the bound FmTab in
 * a bindable field, which subclasses set through setTab.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.FmTab;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FamilyTabItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView image;
    /**
     * Changed only through setTab; getTab returns whatever was last assigned, which may be null.
     */
    @Bindable
    protected FmTab mTab;

    protected FamilyTabItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , BBImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    /**
     * Implementations must store the tab and schedule a rebind so the image follows the new value.
     */
    public abstract void setTab(@Nullable FmTab Tab);

  public FmTab getTab() {
    return mTab;
  }
}
