/*
 * Base binding for a grade list row: it holds the GradeItem variable and exposes one TextView,
 * named view, into which the subclass puts the grade name.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GradeItemBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.GradeItem mGradeItem;
    @NonNull
    public final TextView view;

    protected GradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView view
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }
}
