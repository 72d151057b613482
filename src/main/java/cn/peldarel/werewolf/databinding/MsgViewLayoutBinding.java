/*
 * Base binding for a layout that holds one RecyclerView. It exposes that list as a public final
 * field, so callers reach it without a lookup. The subclass supplies the view and runs the binding
 * cycle.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The game message list; MsgView lays it out and fills it.
 */
public abstract class MsgViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView msgList;

  protected MsgViewLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView msgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgList = msgList;
  }
}
