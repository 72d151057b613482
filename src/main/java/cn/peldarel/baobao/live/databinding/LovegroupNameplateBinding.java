/*
 * Declares the nameplate binding: a bindable NamePlate, the StrokeTextView that shows the love
 * level, and an abstract setter that subclasses implement to store the plate and schedule a
 * rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.NamePlate;

public abstract class LovegroupNameplateBinding extends ViewDataBinding {
    @Bindable
    protected NamePlate namePlate;

    public final cn.peldarel.adk.core.widget.StrokeTextView loveLevelView;

    protected LovegroupNameplateBinding(Object bindingComponent, View root, int localFieldCount
        , cn.peldarel.adk.core.widget.StrokeTextView loveLevelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loveLevelView = loveLevelView;
    }

    public abstract void setNamePlate(NamePlate namePlate);
}
