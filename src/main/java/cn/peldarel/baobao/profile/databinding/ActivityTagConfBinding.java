/*
 * Gives typed access to the activity_tag_conf layout: a title bar, a recycler view and an add text
 * view, plus one bindable TagCategory variable kept in mTagList. The subclass supplies the views
 * through the constructor and implements setTagList. getTagList returns whatever was last set,
 * including null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Tag choice within one category: the title bar with its confirm, the tag list and the entry for a custom tag; tagList is the category shown.
 */
public abstract class ActivityTagConfBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView addButton;
    /**
     * Marked bindable, but read here only through getTagList; the subclass setter writes it.
     */
    @Bindable
    protected cn.peldarel.adk.data.TagCategory mTagList;

    protected ActivityTagConfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.adk.core.widget.TitleBar titleBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView addButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    /**
     * The shown implementation stores the value in mTagList and schedules a rebind.
     */
    public abstract void setTagList(@Nullable cn.peldarel.adk.data.TagCategory tagList);

    @Nullable
    public cn.peldarel.adk.data.TagCategory getTagList() {
        return mTagList;
    }

    @NonNull
    public static ActivityTagConfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTagConfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the data binding library with the activity_tag_conf layout and the default
        // binding component.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.activity_tag_conf, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
