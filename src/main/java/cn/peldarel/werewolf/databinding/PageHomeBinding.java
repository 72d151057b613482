/*
 * Declares the home page's views as public final fields and holds two bindable variables, the user
 * profile and the sync data, whose setters a subclass supplies. The constructor receives every
 * view already resolved and attaches the included header binding to this one.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.recyclerview.MeasureRecyclerView;

public abstract class PageHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final PageHomeHeaderBinding pageHomeHeader;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llSpectate;

  @NonNull
  public final MeasureRecyclerView onlineList;

  @NonNull
  public final RelativeLayout onlineTitle;

  @NonNull
  public final TextView refreshSpectate;

  @NonNull
  public final MeasureRecyclerView spectateList;

  @NonNull
  public final RelativeLayout spectateTitle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Returned by getUserProfile. Only the subclass setter assigns it.
   */
  @Bindable
  protected UserProfileData mUserProfile;

  @Bindable
  protected SyncextData mSyncext;

  protected PageHomeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout animContainer, PageHomeHeaderBinding pageHomeHeader,
      LinearLayout llOnline, LinearLayout llSpectate, MeasureRecyclerView onlineList,
      RelativeLayout onlineTitle, TextView refreshSpectate, MeasureRecyclerView spectateList,
      RelativeLayout spectateTitle, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.animContainer = animContainer;
    this.pageHomeHeader = pageHomeHeader;
    // setContainedBinding makes this binding the header's parent, so the header's rebinds are
    // driven through this binding.
    setContainedBinding(this.pageHomeHeader);
    this.llOnline = llOnline;
    this.llSpectate = llSpectate;
    this.onlineList = onlineList;
    this.onlineTitle = onlineTitle;
    this.refreshSpectate = refreshSpectate;
    this.spectateList = spectateList;
    this.spectateTitle = spectateTitle;
    this.titleBar = titleBar;
  }

  public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  public abstract void setSyncext(@Nullable SyncextData syncext);

  /**
   * Returns whatever the last setUserProfile stored, or null if nothing has been set.
   */
  public UserProfileData getUserProfile() {
    return mUserProfile;
  }

  public SyncextData getSyncext() {
    return mSyncext;
  }
}
