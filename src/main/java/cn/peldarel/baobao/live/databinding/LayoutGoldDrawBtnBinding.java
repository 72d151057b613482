/*
 * Holds the icon ImageView and the bindable DrawBtn for a gold draw button layout, which a
 * subclass binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DrawBtn;

public abstract class LayoutGoldDrawBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  // variables
  @Bindable
  protected DrawBtn mDrawBtn;

  protected LayoutGoldDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.icon = icon;
  }
}
