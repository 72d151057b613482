/*
 * Declares a bindable news item for a layout that has no public views. Subclasses implement
 * setNewsItem, and getNewsItem returns the last item stored, or null before any is stored.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HeadLineNewsItem;

public abstract class HightmomentItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HeadLineNewsItem mNewsItem;

    protected HightmomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable setters
    public abstract void setNewsItem(cn.peldarel.adk.data.HeadLineNewsItem NewsItem);

  public HeadLineNewsItem getNewsItem() {
    return mNewsItem;
  }
}
