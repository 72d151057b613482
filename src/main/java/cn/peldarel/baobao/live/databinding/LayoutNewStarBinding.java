/*
 * Declares a title text and a horizontal scroll view for a message layout, and the bindable
 * LiveMsgData held in mMessage. getMessage returns that field directly. setMessage is abstract, so
 * storing the message and rebinding are left to a subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

public abstract class LayoutNewStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @Bindable
  protected LiveMsgData mMessage;

  public LiveMsgData getMessage() {
      return mMessage;
  }

  protected LayoutNewStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.scrollView = scrollView;
  }

  public abstract void setMessage(@Nullable LiveMsgData message);
}
