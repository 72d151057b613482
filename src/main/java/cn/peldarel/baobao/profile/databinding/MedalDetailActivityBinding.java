/*
 * Base for the medal detail binding. It holds the icon and divider views handed in by a subclass,
 * plus the two variables; their setters are left abstract and their getters return the stored
 * fields as they are.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One medal in detail: its icon above a divider; medal is the medal shown, selected whether it opens as a dialog.
 */
public abstract class MedalDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.view.View divider;

    protected cn.peldarel.adk.data.Medal mMedal;

    /**
     * A nullable Boolean has three states: null until something assigns it, then true or false.
     */
    protected java.lang.Boolean mSelected;

    protected MedalDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
    }

    public abstract void setMedal(@Nullable cn.peldarel.adk.data.Medal medal);

    @Nullable
    public cn.peldarel.adk.data.Medal getMedal() {
        return mMedal;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
}
