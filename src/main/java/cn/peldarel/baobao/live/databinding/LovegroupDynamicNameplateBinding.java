/*
 * Declares the bindable view holder for a nameplate layout: a name text, a stroked level text and
 * an icon image, plus the NamePlate they display. Subclasses receive the views through the
 * constructor and implement setNamePlate to store the value and schedule a rebind, while
 * getNamePlate returns the last value stored.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.NamePlate;

public abstract class LovegroupDynamicNameplateBinding extends ViewDataBinding {
    public final android.widget.TextView nameView;
    public final cn.peldarel.adk.core.widget.StrokeTextView levelView;
    public final cn.peldarel.devlib.widget.BBImageView iconView;
    @Bindable
    protected NamePlate mNamePlate;

    protected LovegroupDynamicNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
        , cn.peldarel.adk.core.widget.StrokeTextView levelView
        , cn.peldarel.devlib.widget.BBImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.levelView = levelView;
        this.iconView = iconView;
    }
    public abstract void setNamePlate(NamePlate NamePlate);

    public NamePlate getNamePlate() {
        return mNamePlate;
    }
}
