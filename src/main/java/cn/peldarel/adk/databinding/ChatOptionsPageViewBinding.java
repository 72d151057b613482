/*
 * Holds the RecyclerView that lays out one page of chat options. A concrete binding passes it in
 * once the base ViewDataBinding has been built over the page's root view.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the chat options panel: the grid of options.
 */
public abstract class ChatOptionsPageViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ChatOptionsPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
