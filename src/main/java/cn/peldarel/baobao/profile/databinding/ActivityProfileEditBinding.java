/*
 * Declares the typed view-binding contract for the profile-editing screen. It holds final
 * references to the title bar, portrait editor, scroll view, recycler view and seven personal-info
 * rows, plus three bindable variables that the layout reads. A concrete subclass fills the view
 * fields once through the constructor and implements the three abstract setters, which decide
 * whether a change schedules a rebind. The getters only return whatever was last stored, so each
 * is null until its setter runs.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserTagConf;
import cn.peldarel.baobao.widget.PortraitEditWidget;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ItemPersonalInfoBinding ageItem;

  @NonNull
  public final ItemPersonalInfoBinding hometownItem;

  @NonNull
  public final ItemPersonalInfoBinding horoscopeItem;

  @NonNull
  public final ItemPersonalInfoBinding nicknameItem;

  @NonNull
  public final PortraitEditWidget portraitWidget;

  @NonNull
  public final ItemPersonalInfoBinding psignItem;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemPersonalInfoBinding sexItem;

  @NonNull
  public final ItemPersonalInfoBinding roleItem;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Read by the subclass's binding pass; it is protected so the concrete setter can assign it
   * before flagging a rebind.
   */
  @Bindable
  protected User user;

  @Bindable
  protected UserTagConf userTagConf;

  /**
   * Held alongside the other variables, but the shown subclass never reads it when binding views.
   */
  @Bindable
  protected Integer selectedIndex;

  /**
   * Each view argument is assigned once and never reassigned; _localFieldCount tells the base
   * class how many observed child objects the subclass tracks.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPersonalInfoBinding ageItem, ItemPersonalInfoBinding hometownItem,
      ItemPersonalInfoBinding horoscopeItem, ItemPersonalInfoBinding nicknameItem,
      PortraitEditWidget portraitWidget, ItemPersonalInfoBinding psignItem,
      CommonRecyclerView recyclerView, NestedScrollView scrollView, ItemPersonalInfoBinding sexItem,
      ItemPersonalInfoBinding roleItem, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageItem = ageItem;
    this.hometownItem = hometownItem;
    this.horoscopeItem = horoscopeItem;
    this.nicknameItem = nicknameItem;
    this.portraitWidget = portraitWidget;
    this.psignItem = psignItem;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sexItem = sexItem;
    this.roleItem = roleItem;
    this.titleBar = titleBar;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public UserTagConf getUserTagConf() {
    return userTagConf;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  public abstract void setUserTagConf(@Nullable UserTagConf userTagConf);

  @Nullable
  public User getUser() {
    return user;
  }

  @Nullable
  public Integer getSelectedIndex() {
    return selectedIndex;
  }
}
