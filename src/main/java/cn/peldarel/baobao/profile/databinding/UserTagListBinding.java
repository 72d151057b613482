/*
 * Base binding for user_tag_list. It exposes the icon, category name and tag text views and keeps
 * one bindable TagCategory in mData. setData is left to the subclass, which also pushes the
 * category into the views. getData returns the stored value or null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One tag category on the profile details (user_tag_list): its icon, name and tag text.
 */
public abstract class UserTagListBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView icon;
    @NonNull
    public final android.widget.TextView cateName;
    @NonNull
    public final android.widget.TextView tagText;
    @Bindable
    protected cn.peldarel.adk.data.TagCategory mData;

    /**
     * Views come in the order icon, cateName, tagText from array slots 1 to 3.
     */
    protected UserTagListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView icon
        , android.widget.TextView cateName
        , android.widget.TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.cateName = cateName;
        this.tagText = tagText;
    }

    /**
     * Abstract: the subclass stores the category and refreshes the three views; null is passed
     * through.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.TagCategory data);

    @Nullable
    public cn.peldarel.adk.data.TagCategory getData() {
        return mData;
    }
}
