/*
 * Declares the base binding for the item_pk_hiparse layout: a public hiparseText view, a bindable
 * LiveMsgData field and an abstract setLiveMsg for subclasses to implement. It also provides
 * static inflate methods that create the binding from that layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.R;

public abstract class ItemPkHiparseBinding extends ViewDataBinding {
  public final TextView hiparseText;

  @Bindable
  protected LiveMsgData mLiveMsg;

  protected ItemPkHiparseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hiparseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiparseText = hiparseText;
  }

  public abstract void setLiveMsg(LiveMsgData liveMsg);

  public static ItemPkHiparseBinding inflate(LayoutInflater inflater) {
    // Delegates to the overload below using the default binding component set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkHiparseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates item_pk_hiparse with no parent and without attaching it, so the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<ItemPkHiparseBinding>inflateInternal(inflater, R.layout.item_pk_hiparse, null, false, component);
  }
}
