/*
 * Abstract binding that holds one FrameLayout, fragmentStub, which a subclass passes in with the
 * base binding arguments.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Beauty control sheet: the container the effect fragment is added to.
 */
public abstract class BtBeautyControlDialogBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentStub;

  /**
   * The subclass supplies the view it found by id.
   */
  protected BtBeautyControlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentStub = fragmentStub;
  }
}
