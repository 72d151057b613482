/*
 * Gives typed access to the activity_sex layout. A subclass constructor hands in the male and
 * female radio buttons, and the static inflate helpers pass the layout to the data binding
 * library.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Choice of sex.
 */
public abstract class ActivitySexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton male;
    @NonNull
    public final android.widget.RadioButton female;

    protected ActivitySexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton male
        , android.widget.RadioButton female
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.male = male;
        this.female = female;
    }

    @NonNull
    public static ActivitySexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so any adapters it supplies apply to this layout.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.activity_sex, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
