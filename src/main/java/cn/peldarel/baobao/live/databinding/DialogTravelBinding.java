/*
 * Declares the abstract binding for the travel visa dialog: four views set once by the constructor
 * and a bindable TravelViewModel that the subclass stores through setViewModel. The static inflate
 * builds the concrete binding from the dialog_travel layout, so callers inflate first and set the
 * view model afterwards.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.baobao.live.travel.TravelViewModel;

/**
 * Travel visa dialog: back and more buttons, the domestic/international tab strip and the pager of the two visa pages; viewModel is the room's travel model.
 */
public abstract class DialogTravelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView moreButton;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TravelViewModel mViewModel;

  protected DialogTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView moreButton,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model and flags it for a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TravelViewModel viewModel);

  @Nullable
  public TravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTravelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_travel through inflateInternal with the default binding component. As with
    // LayoutInflater, when attachToRoot is false the root argument only supplies layout
    // parameters.
    return ViewDataBinding.<DialogTravelBinding>inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.dialog_travel, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
