/*
 * Declares the views of the dialog_travel_send layout and its TravelViewModel variable, and offers
 * inflate helpers for it. Both inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout resource. The view fields are fixed in the constructor, while setViewModel is abstract:
 * the concrete class stores the model and schedules a rebind that fills the tips text.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.baobao.live.travel.TravelViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class DialogTravelSendBinding extends ViewDataBinding {
  public final ImageButton backButton;

  /**
   * This is the com.flyco SlidingTabLayout, not the one in cn.peldarel.adk.core.widget used by the
   * effects screen.
   */
  public final SlidingTabLayout tabLayout;

  public final TextView tipsText;

  public final TextView titleText;

  public final ViewPager viewPager;

  @Bindable
  protected TravelViewModel mViewModel;

  protected DialogTravelSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, SlidingTabLayout tabLayout, TextView tipsText, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(TravelViewModel viewModel);

  public static DialogTravelSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, passing the component registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTravelSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return (DialogTravelSendBinding) ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.dialog_travel_send, parent, attachToParent, component);
  }

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  public TravelViewModel getViewModel() {
    return mViewModel;
  }
}
