/*
 * Holds the TagCategory shown by an edit-tag row. The subclass reads the category name and tag
 * text from it and forwards them as label and value to an included personal-info row.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TagCategory;

public abstract class ItemEditTagBinding extends ViewDataBinding {
  @Bindable
  protected TagCategory mTagCategory;

  protected ItemEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
