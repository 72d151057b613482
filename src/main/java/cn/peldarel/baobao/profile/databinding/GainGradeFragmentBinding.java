/*
 * Holds the page's RecyclerView and two bindable values, a User and a GainGrade, and offers
 * inflate helpers that build the binding from the gain_grade_fragment layout. The values are
 * stored by the subclass setters and read back by the getters here, null until set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Gain grade page: the user, the grade data and the list of its pictures.
 */
public abstract class GainGradeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected cn.peldarel.adk.data.User mUser;
    @Bindable
    protected cn.peldarel.adk.data.GainGrade mGainGrade;

    /**
     * recyclerView is the only view, passed by position. Both values start null.
     */
    protected GainGradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);

    @Nullable
    public cn.peldarel.adk.data.User getUser() {
        return mUser;
    }

    public abstract void setGainGrade(@Nullable cn.peldarel.adk.data.GainGrade gainGrade);

    @Nullable
    public cn.peldarel.adk.data.GainGrade getGainGrade() {
        return mGainGrade;
    }

    @NonNull
    public static GainGradeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GainGradeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one
        // with setDefaultComponent.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.gain_grade_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
