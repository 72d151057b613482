/*
 * Holds the single text view of one grade description line and the string it shows. The subclass
 * implements setData to store and bind it, and getData returns the stored string, null before it
 * is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One line of the ways to gain grade (gain_grade_desc_item): its text.
 */
public abstract class GainGradeDescItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;
    @Bindable
    protected String mData;

    /**
     * text is assigned by position. mData stays null until setData runs.
     */
    protected GainGradeDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }
}
