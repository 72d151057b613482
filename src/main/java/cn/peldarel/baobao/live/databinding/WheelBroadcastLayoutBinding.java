/*
 * Base binding for a scrolling broadcast line. It exposes the text view and its horizontal scroll
 * container, and holds the broadcast whose text the implementing class shows.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WheelBroadcast;

public abstract class WheelBroadcastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @Bindable
  protected WheelBroadcast mBroadcast;

  protected WheelBroadcastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.scrollView = scrollView;
  }

  public abstract void setBroadcast(@Nullable WheelBroadcast broadcast);

    /**
     * Returns the broadcast last stored by setBroadcast, or null before any call.
     */
    public WheelBroadcast getBroadcast() {
        return mBroadcast;
    }
}
