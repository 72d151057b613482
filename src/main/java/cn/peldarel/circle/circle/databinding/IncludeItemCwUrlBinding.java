/*
 * Declares a data binding that holds one bindable CWhisper in a field named whisper. The
 * constructor only forwards to ViewDataBinding, and the abstract setWhisper leaves storing the
 * value and rebinding to a subclass.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;

public abstract class IncludeItemCwUrlBinding extends ViewDataBinding {
    @Bindable
    protected CWhisper whisper;
    protected IncludeItemCwUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setWhisper(@Nullable CWhisper whisper);

  public CWhisper getWhisper() {
    return whisper;
  }
}
