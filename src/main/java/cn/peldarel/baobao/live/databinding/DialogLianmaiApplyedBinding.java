/*
 * Declares the abstract binding for the link-mic applicant list and exposes only its RecyclerView,
 * which the constructor sets once. It carries no bindable variables, so callers fill the list
 * themselves.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of link-mic applicants.
 */
public abstract class DialogLianmaiApplyedBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogLianmaiApplyedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
