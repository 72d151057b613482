/*
 * Binding for a layout with no id'd views and no variables, so it carries only the root reached
 * through getRoot. inflate and bind delegate to DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout luckyevent_record_empty that its users reach.
 */
public abstract class LuckyeventRecordEmptyBinding extends ViewDataBinding {
  /**
   * No view arguments: only the root and the local field count go to ViewDataBinding.
   */
  protected LuckyeventRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LuckyeventRecordEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The returned root is not attached to any parent; add it to one for its layout_ parameters to
    // apply.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.luckyevent_record_empty, null, false);
  }

  @NonNull
  public static LuckyeventRecordEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.luckyevent_record_empty, root, attachToRoot);
  }

  public static LuckyeventRecordEmptyBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
