/*
 * Abstract base for the lottery-result screen binding, exposing an included layout's binding, a
 * logs text, a rules text and a CommonRecyclerView as final fields set once by the constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LotteryResultLayoutBinding extends ViewDataBinding {
  /**
   * A binding rather than a View; the subclass registers it as a contained child.
   */
  public final LotteryAnimationLayoutBinding animationLayout;

  public final TextView logsView;

  public final CommonRecyclerView recyclerView;

  public final TextView rulesView;

  protected LotteryResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LotteryAnimationLayoutBinding animationLayout, TextView logsView,
      CommonRecyclerView recyclerView, TextView rulesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.logsView = logsView;
    this.recyclerView = recyclerView;
    this.rulesView = rulesView;
  }
}
