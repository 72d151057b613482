package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The camera screen; CameraFragment finds its views by id.
 */
public abstract class CameraFragmentBinding extends ViewDataBinding {

  protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
