/*
 * Abstract binding for a draw-button layout that holds the bindable DrawBtn value and exposes the
 * image view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DrawBtn;

public abstract class LayoutDrawBtnBinding extends ViewDataBinding {
  @Bindable
  protected DrawBtn drawBtn;
  @NonNull
  public final android.widget.ImageView drawBtnImg;

  protected LayoutDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawBtnImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBtnImg = drawBtnImg;
  }
  /**
   * The subclass implements this and also marks the value dirty and schedules a rebind, while
   * getDrawBtn only reads the stored field.
   */
  public abstract void setDrawBtn(@Nullable DrawBtn drawBtn);
  @Nullable
  public DrawBtn getDrawBtn() {
    return drawBtn;
  }
}
