/*
 * Abstract binding for a layout whose only exposed view is a CommonRecyclerView. Subclasses pass
 * the list view in through the constructor, and the field never changes afterward.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class FragmentWhisperFlowBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected FragmentWhisperFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
