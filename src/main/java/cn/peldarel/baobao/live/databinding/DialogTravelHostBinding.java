/*
 * Declares the abstract binding for the dialog that lists a travel visa's hosts. The constructor
 * sets the back button and RecyclerView once, and the subclass's setters store the two bindable
 * variables, the travel view model and the visa. The static inflate builds the concrete binding
 * from dialog_travel_host.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.baobao.live.travel.TravelViewModel;
import cn.peldarel.baobao.live.travel.TravelVisa;

/**
 * Hosts rewarded by a travel visa: back button and the host grid; viewModel is the room's travel model and visa the visa shown.
 */
public abstract class DialogTravelHostBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TravelViewModel mViewModel;

  @Bindable
  protected TravelVisa mVisa;

  protected DialogTravelHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TravelViewModel viewModel);

  @Nullable
  public TravelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both setters are abstract; each getter returns the last stored value, or null if none was set.
   */
  public abstract void setVisa(@Nullable TravelVisa visa);

  @Nullable
  public TravelVisa getVisa() {
    return mVisa;
  }

  @NonNull
  public static DialogTravelHostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_travel_host with the default binding component from DataBindingUtil.
    return ViewDataBinding.<DialogTravelHostBinding>inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.dialog_travel_host, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
