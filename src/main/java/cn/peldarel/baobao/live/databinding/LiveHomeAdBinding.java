/*
 * Abstract data-binding base for a layout whose only view is a banner. It carries the bindable ad
 * data that the subclass pushes into that banner.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.AdListData;

public abstract class LiveHomeAdBinding extends ViewDataBinding {
  @Bindable
  protected AdListData mAdData;

  protected LiveHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
