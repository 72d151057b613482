/*
 * Declares the typed view-binding contract for the settings screen. It holds final references to
 * the title bar, a version TextView, one live-time row and eleven common setting-item row
 * bindings, plus three bindable variables. Each view field is assigned once by the constructor. A
 * concrete subclass implements the three setters, and the getters return whatever was last stored,
 * which is null until a setter runs.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserSyncData;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonSettingItemBinding accountItem;

  @NonNull
  public final CommonSettingItemBinding privacyItem;

  @NonNull
  public final CommonSettingItemBinding blacklistItem;

  @NonNull
  public final CommonSettingItemBinding notifyItem;

  @NonNull
  public final CommonSettingItemBinding clearCacheItem;

  @NonNull
  public final CommonSettingItemBinding feedbackItem;

  /**
   * This is the only row typed as LivetimeSettingItemBinding; every other row shares
   * CommonSettingItemBinding.
   */
  @NonNull
  public final LivetimeSettingItemBinding liveTimeItem;

  /**
   * A plain TextView, not an included row binding.
   */
  @NonNull
  public final TextView versionText;

  @NonNull
  public final CommonSettingItemBinding aboutItem;

  @NonNull
  public final CommonSettingItemBinding logoutItem;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CommonSettingItemBinding cacheItem;

  @NonNull
  public final CommonSettingItemBinding updateItem;

  @NonNull
  public final CommonSettingItemBinding helpItem;

  /**
   * The three bindable variables are protected so the subclass setter can assign them before
   * issuing any notification.
   */
  @Bindable
  protected User user;

  @Bindable
  protected UserSyncData userSync;

  @Bindable
  protected SysextConfigData sysextConfig;

  /**
   * _localFieldCount goes straight to the base class. Subclasses must pass the views in exactly
   * this order, because eleven arguments share the CommonSettingItemBinding type and a swap would
   * still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSettingItemBinding accountItem, CommonSettingItemBinding privacyItem,
      CommonSettingItemBinding blacklistItem, CommonSettingItemBinding notifyItem,
      CommonSettingItemBinding clearCacheItem, CommonSettingItemBinding feedbackItem,
      LivetimeSettingItemBinding liveTimeItem, TextView versionText,
      CommonSettingItemBinding aboutItem, CommonSettingItemBinding logoutItem, TitleBar titleBar,
      CommonSettingItemBinding cacheItem, CommonSettingItemBinding updateItem,
      CommonSettingItemBinding helpItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = accountItem;
    this.privacyItem = privacyItem;
    this.blacklistItem = blacklistItem;
    this.notifyItem = notifyItem;
    this.clearCacheItem = clearCacheItem;
    this.feedbackItem = feedbackItem;
    this.liveTimeItem = liveTimeItem;
    this.versionText = versionText;
    this.aboutItem = aboutItem;
    this.logoutItem = logoutItem;
    this.titleBar = titleBar;
    this.cacheItem = cacheItem;
    this.updateItem = updateItem;
    this.helpItem = helpItem;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * Unlike the setters, the getters carry no nullability annotation, though each returns null
   * before its setter is called.
   */
  public User getUser() {
    return user;
  }

  public abstract void setUserSync(@Nullable UserSyncData userSync);

  public UserSyncData getUserSync() {
    return userSync;
  }

  public abstract void setSysextConfig(@Nullable SysextConfigData sysextConfig);

  public SysextConfigData getSysextConfig() {
    return sysextConfig;
  }
}
