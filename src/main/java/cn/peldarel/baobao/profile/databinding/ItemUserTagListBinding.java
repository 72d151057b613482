/*
 * Exposes the RecyclerView of one tag category row and the category bound to it. setTagCategory is
 * implemented by the subclass, and getTagCategory returns what was last set, or null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One category of user tags: its tags in a list; tagCategory is the category shown.
 */
public abstract class ItemUserTagListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected cn.peldarel.adk.data.TagCategory mTagCategory;

    protected ItemUserTagListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTagCategory(@Nullable cn.peldarel.adk.data.TagCategory tagCategory);

    @Nullable
    public cn.peldarel.adk.data.TagCategory getTagCategory() {
        return mTagCategory;
    }
}
