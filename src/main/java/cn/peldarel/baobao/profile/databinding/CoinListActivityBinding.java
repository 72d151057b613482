/*
 * Declares the coin list screen binding: twelve views as public final fields, bindable fields for
 * the coin data and the user, abstract setters for both, and getters that return whatever was last
 * stored. A subclass fills every view once through the constructor and writes mCoinData and mUser
 * in its setters.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.CoinData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.mall.AdBannerView;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class CoinListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AdBannerView adBanner;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final CommonRecyclerView mallList1;

  @NonNull
  public final CommonRecyclerView mallList2;

  @NonNull
  public final TextView moneyPrefix;

  @NonNull
  public final DrawableCenterText aliPayButton;

  @NonNull
  public final TextView payType;

  @NonNull
  public final DrawableCenterText wxPayButton;

  @NonNull
  public final BBImageView avatar;

  @NonNull
  public final EmojiTextView title;

  @NonNull
  public final LinearLayout typeView;

  /**
   * Last value given to setCoinData, and null until one is set.
   */
  @Bindable
  protected CoinData mCoinData;

  /**
   * Last value given to setUser, and null until one is set.
   */
  @Bindable
  protected User mUser;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected CoinListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, AdBannerView adBanner, TextView coinCount,
      CommonRecyclerView mallList1, CommonRecyclerView mallList2, TextView moneyPrefix,
      DrawableCenterText aliPayButton, TextView payType, DrawableCenterText wxPayButton,
      BBImageView avatar, EmojiTextView title, LinearLayout typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.adBanner = adBanner;
    this.coinCount = coinCount;
    this.mallList1 = mallList1;
    this.mallList2 = mallList2;
    this.moneyPrefix = moneyPrefix;
    this.aliPayButton = aliPayButton;
    this.payType = payType;
    this.wxPayButton = wxPayButton;
    this.avatar = avatar;
    this.title = title;
    this.typeView = typeView;
  }

  public abstract void setCoinData(@Nullable CoinData coinData);

  public abstract void setUser(@Nullable User user);

  /**
   * Returns the stored field without copying it.
   */
  public CoinData getCoinData() {
    return mCoinData;
  }

  public User getUser() {
    return mUser;
  }
}
