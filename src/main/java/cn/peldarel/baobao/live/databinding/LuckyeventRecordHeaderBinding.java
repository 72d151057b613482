/*
 * Base binding for the luckyevent_record_header layout. It exposes no views and no variables, only
 * static factories that inflate the layout or attach to an existing view through DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout luckyevent_record_header that its users reach.
 */
public abstract class LuckyeventRecordHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected LuckyeventRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LuckyeventRecordHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no layout params from a
    // parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.luckyevent_record_header, null, false);
  }

  @NonNull
  public static LuckyeventRecordHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.luckyevent_record_header, root, attachToRoot);
  }

  public static LuckyeventRecordHeaderBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one, otherwise creates one for
    // it.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
