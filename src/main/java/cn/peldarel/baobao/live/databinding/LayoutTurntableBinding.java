/*
 * Declares the eighteen views of the turntable layout as public final fields, plus five bindable
 * values, of which only the room data and the wheel config have an abstract setter and a getter. A
 * subclass finds each view and passes it to the constructor, which only stores it; these views
 * stay fixed for the binding's life.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.core.MeasurelViewPager;
import cn.peldarel.adk.data.DrawBtn;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.baobao.live.data.WheelConfig;
import cn.peldarel.baobao.live.widget.BannerView;
import cn.peldarel.baobao.live.widget.WheelBroadcastView;

/**
 * The wheel panel: ad banner, normal/gold tabs over the pager of the two wheels, the entrance
 * images (debris merge, noble skill, smelt, treasure), broadcast line, and the bottom row with
 * rule, rank, bag and the more menu (record).
 */
public abstract class LayoutTurntableBinding extends ViewDataBinding {
  @NonNull
  public final TextView packBtn;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final WheelBroadcastView broadcastView;

  @NonNull
  public final ImageView parentImage;

  @NonNull
  public final ImageView nobleSkillImage;

  @NonNull
  public final RadioButton goldTab;

  @NonNull
  public final TextView ruleBtn;

  @NonNull
  public final RadioButton normalTab;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final LinearLayout moreMenu;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TextView rankBtn;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final ImageView smeltGiftImage;

  @NonNull
  public final ImageView treasureImage;

  @NonNull
  public final MeasurelViewPager viewPager;

  /**
   * getRoomData returns this field as stored; setting it is left to the subclass's setRoomData.
   */
  @Bindable
  protected RoomData mRoomData;

  @Bindable
  protected DrawBtn mDrawBtn;

  @Bindable
  protected WheelLuckyEvent mWheelLuckyEvent;

  @Bindable
  protected Integer mInteger;

  /**
   * Like mRoomData, read through a getter and set through an abstract setter; mDrawBtn,
   * mWheelLuckyEvent and mInteger have neither here.
   */
  @Bindable
  protected WheelConfig mWheelConfig;

  /**
   * Views come in one fixed positional order; with five TextViews, four ImageViews, two
   * RadioButtons and two LinearLayouts among them, a subclass that swaps two of one type still
   * compiles but stores the wrong view.
   */
  protected LayoutTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView packBtn, BannerView banner, ConstraintLayout bg, LinearLayout bottom,
      WheelBroadcastView broadcastView, ImageView parentImage, ImageView nobleSkillImage,
      RadioButton goldTab, TextView ruleBtn, RadioButton normalTab, TextView moreBtn,
      LinearLayout moreMenu, RadioGroup tabGroup, TextView rankBtn, TextView recordBtn,
      ImageView smeltGiftImage, ImageView treasureImage, MeasurelViewPager viewPager) {
    // The superclass gets the root and the count of observed fields before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.packBtn = packBtn;
    this.banner = banner;
    this.bg = bg;
    this.bottom = bottom;
    this.broadcastView = broadcastView;
    this.parentImage = parentImage;
    this.nobleSkillImage = nobleSkillImage;
    this.goldTab = goldTab;
    this.ruleBtn = ruleBtn;
    this.normalTab = normalTab;
    this.moreBtn = moreBtn;
    this.moreMenu = moreMenu;
    this.tabGroup = tabGroup;
    this.rankBtn = rankBtn;
    this.recordBtn = recordBtn;
    this.smeltGiftImage = smeltGiftImage;
    this.treasureImage = treasureImage;
    this.viewPager = viewPager;
  }

  public abstract void setRoomData(@Nullable RoomData roomData);

  public abstract void setWheelConfig(@Nullable WheelConfig wheelConfig);

  @Nullable
  public RoomData getRoomData() {
    return mRoomData;
  }

  @Nullable
  public WheelConfig getWheelConfig() {
    return mWheelConfig;
  }
}
