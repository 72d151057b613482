/*
 * Abstract base for a medal list item layout, holding only the bindable medal that the
 * implementing class reads; it declares no view fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Medal;

public abstract class MedalLightItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Medal medal;

  protected MedalLightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
}
