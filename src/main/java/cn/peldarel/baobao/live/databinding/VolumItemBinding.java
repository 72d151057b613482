/*
 * Base binding for a volume item, holding the volume value that the implementing class passes into
 * its view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VolumItemBinding extends ViewDataBinding {
  @Bindable
  protected Float mVolume;

  protected VolumItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
