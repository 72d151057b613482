/*
 * Binding base for the beauty control dialog layout, exposing its single BeautyControlView as a
 * final field that the implementation supplies through the constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.beauty.BeautyControlView;

public abstract class BeautyControlDialogBinding extends ViewDataBinding {
  public final BeautyControlView beautyControlView;

  protected BeautyControlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyControlView beautyControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyControlView = beautyControlView;
  }
}
