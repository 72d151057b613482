/*
 * Declares the views and bindable variables of the fatebox_info_dialog layout, and static inflate
 * methods that build a binding for it through ViewDataBinding.inflateInternal. A subclass supplies
 * setRoomData and the rebinding logic. Callers get the pager and tab strip as final fields and
 * read both variables through the getters.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.peldarel.adk.data.FateboxInfo;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FateboxInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected RoomData mRoomData;

  @Bindable
  protected FateboxInfo mFateboxInfo;

  protected FateboxInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setRoomData(@Nullable RoomData roomData);

  @NonNull
  public static FateboxInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so both overloads inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateboxInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no view
    // group until the caller attaches it.
    return ViewDataBinding.<FateboxInfoDialogBinding>inflateInternal(inflater, R.layout.fatebox_info_dialog, null, false, component);
  }

  public RoomData getRoomData() {
    return mRoomData;
  }

  public FateboxInfo getFateboxInfo() {
    return mFateboxInfo;
  }
}
