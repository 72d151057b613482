/*
 * Holds the two text views of the PK countdown layout, a content text and a countdown text, handed
 * in already located by the subclass constructor. It declares no bindable variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class PkCountdownViewLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.TextView countDown;
  protected PkCountdownViewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView content
        , android.widget.TextView countDown
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.content = content;
        this.countDown = countDown;
  }
}
