/*
 * Holds the profile screen's views in public final fields, each set once by the constructor from
 * the arguments the subclass passes, plus three bindable values. Plain views such as the follow
 * and send-message text views sit beside the included layouts giftwall, profileHead, medal and
 * title, which are reached through their own binding objects. The head line and the user have
 * abstract setters. The profile response has only a getter here, so this type offers no way to set
 * it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.HeadLineNews;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.baobao.widget.HighmomentView;
import cn.peldarel.devlib.widget.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding base for the profile screen (activity_profile); the subclass binds the user and the
 * head line and holds the four included layouts.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBlack;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final TextView back;
  @NonNull
  public final ImageView back1;
  @NonNull
  public final LinearLayout bottomBar;
  @NonNull
  public final TextView friendTag;
  @NonNull
  public final TextView follow;
  @NonNull
  public final ImageButton chatButton;
  /**
   * Binding of an included layout; its views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final GiftwallListLayoutBinding giftwall;
  @NonNull
  public final ProfileHeadTopBinding profileHead;
  @NonNull
  public final HighmomentView highmomentView;
  @NonNull
  public final MedalListLayoutBinding medal;
  @NonNull
  public final CommonRefreshLayout refreshlayout;
  @NonNull
  public final TextView otherUserText;
  @NonNull
  public final TextView otherUserLabel;
  @NonNull
  public final TextView sendMsg;
  @NonNull
  public final ImageView share;
  @NonNull
  public final WidgetTitleBinding title;
  @NonNull
  public final ConstraintLayout titleBar;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Written by the subclass through setHeadLine; getHeadLine returns it unchanged.
   */
  @Bindable
  protected HeadLineNews mHeadLine;
  /**
   * Written by the subclass through setUser; it is null until that setter is called.
   */
  @Bindable
  protected User mUser;
  /**
   * No setter for this field is declared in this type, so getProfileResponse returns null until a
   * subclass stores a value.
   */
  @Bindable
  protected UserProfileResponse mProfileResponse;

  /**
   * Arguments must come in the same order as the fields. Each is stored once and never replaced,
   * since every view field is final.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBlack,
      AppBarLayout appBar,
      TextView back,
      ImageView back1,
      LinearLayout bottomBar,
      TextView friendTag,
      TextView follow,
      ImageButton chatButton,
      GiftwallListLayoutBinding giftwall,
      ProfileHeadTopBinding profileHead,
      HighmomentView highmomentView,
      MedalListLayoutBinding medal,
      CommonRefreshLayout refreshlayout,
      TextView otherUserText,
      TextView otherUserLabel,
      TextView sendMsg,
      ImageView share,
      WidgetTitleBinding title,
      ConstraintLayout titleBar,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlack = addBlack;
    this.appBar = appBar;
    this.back = back;
    this.back1 = back1;
    this.bottomBar = bottomBar;
    this.friendTag = friendTag;
    this.follow = follow;
    this.chatButton = chatButton;
    this.giftwall = giftwall;
    this.profileHead = profileHead;
    this.highmomentView = highmomentView;
    this.medal = medal;
    this.refreshlayout = refreshlayout;
    this.otherUserText = otherUserText;
    this.otherUserLabel = otherUserLabel;
    this.sendMsg = sendMsg;
    this.share = share;
    this.title = title;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can flag and schedule a rebind on each change.
   */
  public abstract void setHeadLine(@Nullable HeadLineNews headLine);

  /**
   * Same contract as setHeadLine, for the user value.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public HeadLineNews getHeadLine() {
    return mHeadLine;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public UserProfileResponse getProfileResponse() {
    return mProfileResponse;
  }
}
