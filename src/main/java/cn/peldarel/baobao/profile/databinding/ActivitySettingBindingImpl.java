/*
 * Concrete binding for the settings screen. The constructor maps sixteen slots, passes the twelve
 * included row bindings plus the version text and title bar to the base class, and registers each
 * row as a contained binding. Dirty bits 0x1, 0x2 and 0x4 mark new user, user-sync and config
 * values, and 0x8 marks a full invalidate. Only the 0x8 path writes row titles, to eleven rows;
 * after that every pass also runs each row's pending bindings. Invalidation, pending checks and
 * lifecycle owners are passed on to all twelve rows.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

/**
 * The settings screen: each row is an included setting item whose binding is refreshed with this
 * one; the title bar and the version text are found by id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slots 1 and 2 the views found by id, slots 3 to 14 the included rows,
    // which sit in the scrolled list at slot 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Example: the seventh entry is livetime_setting_item at slot 9, which the constructor casts
    // to LivetimeSettingItemBinding; every other slot from 3 to 14 is a common_setting_item. The
    // three arrays must keep the same length and order.
    sIncludes.setIncludes(15,
        new String[] {"common_setting_item", "common_setting_item", "common_setting_item", "common_setting_item", "common_setting_item", "common_setting_item", "livetime_setting_item", "common_setting_item", "common_setting_item", "common_setting_item", "common_setting_item", "common_setting_item"},
        new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
        new int[] {R.layout.common_setting_item, R.layout.common_setting_item, R.layout.common_setting_item, R.layout.common_setting_item, R.layout.common_setting_item, R.layout.common_setting_item, R.layout.livetime_setting_item, R.layout.common_setting_item, R.layout.common_setting_item, R.layout.common_setting_item, R.layout.common_setting_item, R.layout.common_setting_item});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the version TextView and slot 2 the TitleBar; both reach the base constructor
    // interleaved among the rows.
    sViewsWithIds.put(R.id.version_text, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slots 3 to 9, then slot 1,
    // slots 10 and 11, slot 2, and slots 12 to 14. Moving a row means matching both the include
    // arrays and this list.
    super(bindingComponent, root, 0
        , (CommonSettingItemBinding) bindings[3]
        , (CommonSettingItemBinding) bindings[4]
        , (CommonSettingItemBinding) bindings[5]
        , (CommonSettingItemBinding) bindings[6]
        , (CommonSettingItemBinding) bindings[7]
        , (CommonSettingItemBinding) bindings[8]
        , (LivetimeSettingItemBinding) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (CommonSettingItemBinding) bindings[10]
        , (CommonSettingItemBinding) bindings[11]
        , (cn.peldarel.adk.core.widget.TitleBar) bindings[2]
        , (CommonSettingItemBinding) bindings[12]
        , (CommonSettingItemBinding) bindings[13]
        , (CommonSettingItemBinding) bindings[14]
        );
    // Each row's binding is registered as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.accountItem);
    setContainedBinding(this.privacyItem);
    setContainedBinding(this.blacklistItem);
    setContainedBinding(this.notifyItem);
    setContainedBinding(this.clearCacheItem);
    setContainedBinding(this.feedbackItem);
    setContainedBinding(this.liveTimeItem);
    setContainedBinding(this.aboutItem);
    setContainedBinding(this.logoutItem);
    setContainedBinding(this.cacheItem);
    setContainedBinding(this.updateItem);
    setContainedBinding(this.helpItem);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    ((LinearLayout) bindings[15]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 replaces any flags already set rather than adding to them.
      mDirtyFlags = 0x8L;
    }
    // All twelve rows are invalidated too, so their own bindings rerun on the next pass.
    accountItem.invalidateAll();
    privacyItem.invalidateAll();
    blacklistItem.invalidateAll();
    notifyItem.invalidateAll();
    clearCacheItem.invalidateAll();
    feedbackItem.invalidateAll();
    liveTimeItem.invalidateAll();
    aboutItem.invalidateAll();
    logoutItem.invalidateAll();
    cacheItem.invalidateAll();
    updateItem.invalidateAll();
    helpItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Stops at the first row with pending work; these checks run after the lock is released.
    return accountItem.hasPendingBindings()
        || privacyItem.hasPendingBindings()
        || blacklistItem.hasPendingBindings()
        || notifyItem.hasPendingBindings()
        || clearCacheItem.hasPendingBindings()
        || feedbackItem.hasPendingBindings()
        || liveTimeItem.hasPendingBindings()
        || aboutItem.hasPendingBindings()
        || logoutItem.hasPendingBindings()
        || cacheItem.hasPendingBindings()
        || updateItem.hasPendingBindings()
        || helpItem.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only user and sysextConfig are accepted here, so userSync can be set only through
    // setUserSync.
    if (BR.user == variableId) {
      setUser((User) variable);
    } else if (BR.sysextConfig == variableId) {
      setSysextConfig((SysextConfigData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.user = User;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Callbacks watching BR.user hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setUserSync(@Nullable UserSyncData UserSync) {
    // Sets bit 0x2 and schedules a rebind but sends no property-change notice, unlike the other
    // two setters.
    this.userSync = UserSync;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setSysextConfig(@Nullable SysextConfigData SysextConfig) {
    this.sysextConfig = SysextConfig;
    synchronized (this) {
      // executeBindings reads none of the three values, so a setter alone changes no view here; it
      // only makes the pass run.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.sysextConfig);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The base call comes first; each row then gets the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    accountItem.setLifecycleOwner(lifecycleOwner);
    privacyItem.setLifecycleOwner(lifecycleOwner);
    blacklistItem.setLifecycleOwner(lifecycleOwner);
    notifyItem.setLifecycleOwner(lifecycleOwner);
    clearCacheItem.setLifecycleOwner(lifecycleOwner);
    feedbackItem.setLifecycleOwner(lifecycleOwner);
    liveTimeItem.setLifecycleOwner(lifecycleOwner);
    aboutItem.setLifecycleOwner(lifecycleOwner);
    logoutItem.setLifecycleOwner(lifecycleOwner);
    cacheItem.setLifecycleOwner(lifecycleOwner);
    updateItem.setLifecycleOwner(lifecycleOwner);
    helpItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, so no observed field change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidate sets these titles. With flags of only 0x1, 0x2 or 0x4 this block is
    // skipped and the rows keep their titles. liveTimeItem gets no title here.
    if ((dirtyFlags & 0x8L) != 0) {
      // Each row's title names what a tap on it opens (the rows' field names do not).
      android.content.res.Resources res = getRoot().getResources();
      notifyItem.setTitle(res.getString(R.string.setting_coin_reward));
      clearCacheItem.setTitle(res.getString(R.string.setting_gonghui));
      cacheItem.setTitle(res.getString(R.string.setting_wx_money));
      accountItem.setTitle(res.getString(R.string.setting_about));
      feedbackItem.setTitle(res.getString(R.string.setting_feedback));
      helpItem.setTitle(res.getString(R.string.setting_certificate));
      privacyItem.setTitle(res.getString(R.string.setting_account));
      logoutItem.setTitle(res.getString(R.string.setting_show));
      aboutItem.setTitle(res.getString(R.string.setting_notify));
      updateItem.setTitle(res.getString(R.string.setting_youth));
      blacklistItem.setTitle(res.getString(R.string.setting_clear_cache));
    }
    // Runs each row's pending bindings now, in the order they were registered, after any titles
    // above have been set.
    executeBindingsOn(accountItem);
    executeBindingsOn(privacyItem);
    executeBindingsOn(blacklistItem);
    executeBindingsOn(notifyItem);
    executeBindingsOn(clearCacheItem);
    executeBindingsOn(feedbackItem);
    executeBindingsOn(liveTimeItem);
    executeBindingsOn(aboutItem);
    executeBindingsOn(logoutItem);
    executeBindingsOn(cacheItem);
    executeBindingsOn(updateItem);
    executeBindingsOn(helpItem);
  }
}
