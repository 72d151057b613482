/*
 * Holds the description text view of a talent description layout and the bound TalentList; the
 * constructor stores the view that the subclass finds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.TalentList;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TalentDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;

    // Talent list stored by the subclass setter; no view in this binding reads it.
    @Bindable
    protected TalentList mV;

    protected TalentDescBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
    }
}
