/*
 * Binding base for a broadcast row: a TextView inside a HorizontalScrollView, plus the
 * WheelBroadcast it shows. Because the field is @Bindable, observers are told when
 * setWheelBroadcast replaces the broadcast.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WheelBroadcast;

public abstract class BroadcastItemLayoutBinding extends ViewDataBinding {
  public final TextView textView;

  public final HorizontalScrollView scrollView;

  @Bindable
  protected WheelBroadcast mWheelBroadcast;

  protected BroadcastItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.scrollView = scrollView;
  }

  public abstract void setWheelBroadcast(WheelBroadcast wheelBroadcast);
}
