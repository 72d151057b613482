/*
 * Gives typed access to the activity_tag_select layout: a CommonRecyclerView exposed as
 * recyclerView and one bindable String, title, whose setter the subclass implements. getTitle
 * returns the last value set, which is null by default.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Tag picker: the title shown from title and the list of tags.
 */
public abstract class ActivityTagSelectBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView;
    /**
     * Read by the subclass when it rebinds the header text.
     */
    @Bindable
    protected String mTitle;

    protected ActivityTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The shown implementation passes a null title through to the text view.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityTagSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTagSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates activity_tag_select through the data binding library with the default binding
        // component, optionally attaching it to root.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.activity_tag_select, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
