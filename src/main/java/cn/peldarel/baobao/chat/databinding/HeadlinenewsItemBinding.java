/*
 * Declares a headline page with no public view fields and one bindable HeadLineNewsItem. setItem
 * is left to the subclass, and getItem returns the stored item, which may be null.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HeadLineNewsItem;

/**
 * One page of the headline banner: the headline item, item.
 */
public abstract class HeadlinenewsItemBinding extends ViewDataBinding {
    @Bindable
    protected HeadLineNewsItem mItem;

    protected HeadlinenewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable HeadLineNewsItem item);

    @Nullable
    public HeadLineNewsItem getItem() {
        return mItem;
    }
}
