package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One text row of the search list: a place name, or a section header.
 */
public abstract class SearchItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected SearchItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}
