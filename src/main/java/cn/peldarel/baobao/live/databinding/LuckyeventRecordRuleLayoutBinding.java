/*
 * Base binding for luckyevent_record_rule_layout. It exposes a back view, a ViewPager and a
 * SlidingTabLayout for calling code to wire up, and it declares no variables. Static factories
 * inflate the layout or attach to an existing view through DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout luckyevent_record_rule_layout that its users reach.
 */
public abstract class LuckyeventRecordRuleLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can rely only on View methods such as setOnClickListener.
   */
  @NonNull
  public final android.view.View back;

  /**
   * Nothing in this binding links the tab strip to the pager; the code that uses the binding has
   * to connect them.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final cn.peldarel.adk.core.widget.SlidingTabLayout tabStrip;

  /**
   * Receives the three views from binding slots 1 to 3, already cast by the implementation.
   */
  protected LuckyeventRecordRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View back,
      androidx.viewpager.widget.ViewPager viewPager,
      cn.peldarel.adk.core.widget.SlidingTabLayout tabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.viewPager = viewPager;
    this.tabStrip = tabStrip;
  }

  @NonNull
  public static LuckyeventRecordRuleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and takes no layout params from a
    // parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.luckyevent_record_rule_layout, null, false);
  }

  @NonNull
  public static LuckyeventRecordRuleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.luckyevent_record_rule_layout, root, attachToRoot);
  }

  public static LuckyeventRecordRuleLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
