/*
 * Base binding for one celebrity_item card: it holds the picture, title, description and name
 * views supplied by the subclass, and the item shown in them. mData is @Bindable, so observers of
 * the binding can be told when setData replaces it. The getter returns the field as stored, which
 * may be null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One card of the celebrity list (celebrity_item): picture, title, description and the user's name.
 */
public abstract class CelebrityItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView pic;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected cn.peldarel.adk.data.CelebrityItem mData;

    protected CelebrityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView pic
        , android.widget.TextView title
        , android.widget.TextView desc
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pic = pic;
        this.title = title;
        this.desc = desc;
        this.name = name;
    }

    /**
     * The subclass stores the item, marks it dirty and schedules the views to be refreshed.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.CelebrityItem data);

    @Nullable
    public cn.peldarel.adk.data.CelebrityItem getData() {
        return mData;
    }
}
