/*
 * Declares the abstract binding for the PK cover layout. It holds one public final reference per
 * view with an id, including two nested PkAnchorBinding objects for the left and right anchor
 * areas. It also holds seven @Bindable variables for a concrete subclass to read when binding. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * every reference it is given. Callers push data through the abstract setters, which a concrete
 * subclass must implement. Only pkInfo, user and showAvatar also have getters here, and each
 * returns its field as stored.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.PkInfo;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.baobao.live.pkroom.PkBulletView;
import cn.peldarel.baobao.live.widget.PkRoundView;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PkCoverLayoutBinding extends ViewDataBinding {
  /**
   * SVGAImageView animation players fill several slots: background, effect, and the gift, victory
   * and extra animations for each side.
   */
  public final SVGAImageView svgaBackground;

  public final ImageView giftIcon;

  public final ImageView crownLeft;

  public final ImageView crownRight;

  public final ImageView leftFrame;

  public final ImageView rightFrame;

  public final TextView timeText;

  public final SVGAImageView svgaEffect;

  public final ConstraintLayout layoutLeft;

  public final ImageView iconLeft;

  /**
   * One of two HiPraiseAnimationView fields; the other is secondPraiseView.
   */
  public final HiPraiseAnimationView praiseView;

  public final TextView leftText;

  public final SVGAImageView svgaGiftLeft;

  public final SVGAImageView svgaVictoryLeft;

  public final SVGAImageView svgaExtraLeft;

  /**
   * A nested binding rather than a view. The included layout's views and variables are reached
   * through anchorLeft instead of through fields on this class.
   */
  public final PkAnchorBinding anchorLeft;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout layoutBottom;

  public final ImageView pkLeftAvatar;

  public final ImageView pkRightAvatar;

  /**
   * One of two separate RecyclerViews, the other being secondListView. Nothing in this class
   * attaches adapters or layout managers to them.
   */
  public final RecyclerView listView;

  public final RecyclerView secondListView;

  public final LinearLayout bottomLayout;

  public final PkBulletView bulletView;

  public final DrawableCenterText centerText;

  public final ConstraintLayout layoutCenter;

  public final ImageView iconClose;

  public final ImageView iconExtra;

  public final ImageView resultIcon;

  public final FrameLayout frameLeft;

  public final FrameLayout frameRight;

  public final ConstraintLayout topLayout;

  public final PkRoundView roundView;

  public final BBImageView portraitLeft;

  public final BBImageView portraitRight;

  public final ConstraintLayout layoutRight;

  public final ImageView iconRight;

  public final HiPraiseAnimationView secondPraiseView;

  public final TextView rightText;

  public final SVGAImageView svgaGiftRight;

  public final SVGAImageView svgaVictoryRight;

  public final SVGAImageView svgaExtraRight;

  /**
   * The counterpart of anchorLeft, also the binding of an included layout rather than a plain
   * view.
   */
  public final PkAnchorBinding anchorRight;

  public final ImageView backgroundImage;

  public final ImageButton actionButton;

  public final FrameLayout frameBottom;

  public final LinearLayout linearBottom;

  public final TextView titleText;

  /**
   * A boxed Boolean, so it can hold null as well as true or false. Code that unboxes it must
   * handle null.
   */
  @Bindable
  protected Boolean mPkStarted;

  @Bindable
  protected SysextConfigData mSysextConfig;

  @Bindable
  protected User mUser;

  @Bindable
  protected PkInfo mPkInfo;

  @Bindable
  protected LiveGetMsgData mLiveMsgData;

  /**
   * Also boxed. getShowAvatar returns the stored object as it is, null included.
   */
  @Bindable
  protected Boolean mShowAvatar;

  /**
   * The third boxed flag, with no getter in this class.
   */
  @Bindable
  protected Boolean mShowBullet;

  /**
   * The parameter order must match the order in which a subclass passes its already-cast view
   * slots. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected PkCoverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaBackground, ImageView giftIcon, ImageView crownLeft, ImageView crownRight,
      ImageView leftFrame, ImageView rightFrame, TextView timeText, SVGAImageView svgaEffect,
      ConstraintLayout layoutLeft, ImageView iconLeft, HiPraiseAnimationView praiseView,
      TextView leftText, SVGAImageView svgaGiftLeft, SVGAImageView svgaVictoryLeft,
      SVGAImageView svgaExtraLeft, PkAnchorBinding anchorLeft, ConstraintLayout infoLayout,
      ConstraintLayout layoutBottom, ImageView pkLeftAvatar, ImageView pkRightAvatar,
      RecyclerView listView, RecyclerView secondListView, LinearLayout bottomLayout,
      PkBulletView bulletView, DrawableCenterText centerText, ConstraintLayout layoutCenter,
      ImageView iconClose, ImageView iconExtra, ImageView resultIcon, FrameLayout frameLeft,
      FrameLayout frameRight, ConstraintLayout topLayout, PkRoundView roundView,
      BBImageView portraitLeft, BBImageView portraitRight, ConstraintLayout layoutRight,
      ImageView iconRight, HiPraiseAnimationView secondPraiseView, TextView rightText,
      SVGAImageView svgaGiftRight, SVGAImageView svgaVictoryRight, SVGAImageView svgaExtraRight,
      PkAnchorBinding anchorRight, ImageView backgroundImage, ImageButton actionButton,
      FrameLayout frameBottom, LinearLayout linearBottom, TextView titleText) {
    // The base constructor runs before any field is assigned, as Java requires, so the base class
    // sees none of these views during its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaBackground = svgaBackground;
    this.giftIcon = giftIcon;
    this.crownLeft = crownLeft;
    this.crownRight = crownRight;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.timeText = timeText;
    this.svgaEffect = svgaEffect;
    this.layoutLeft = layoutLeft;
    this.iconLeft = iconLeft;
    this.praiseView = praiseView;
    this.leftText = leftText;
    this.svgaGiftLeft = svgaGiftLeft;
    this.svgaVictoryLeft = svgaVictoryLeft;
    this.svgaExtraLeft = svgaExtraLeft;
    this.anchorLeft = anchorLeft;
    this.infoLayout = infoLayout;
    this.layoutBottom = layoutBottom;
    this.pkLeftAvatar = pkLeftAvatar;
    this.pkRightAvatar = pkRightAvatar;
    this.listView = listView;
    this.secondListView = secondListView;
    this.bottomLayout = bottomLayout;
    this.bulletView = bulletView;
    this.centerText = centerText;
    this.layoutCenter = layoutCenter;
    this.iconClose = iconClose;
    this.iconExtra = iconExtra;
    this.resultIcon = resultIcon;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.topLayout = topLayout;
    this.roundView = roundView;
    this.portraitLeft = portraitLeft;
    this.portraitRight = portraitRight;
    this.layoutRight = layoutRight;
    this.iconRight = iconRight;
    this.secondPraiseView = secondPraiseView;
    this.rightText = rightText;
    this.svgaGiftRight = svgaGiftRight;
    this.svgaVictoryRight = svgaVictoryRight;
    this.svgaExtraRight = svgaExtraRight;
    this.anchorRight = anchorRight;
    this.backgroundImage = backgroundImage;
    this.actionButton = actionButton;
    this.frameBottom = frameBottom;
    this.linearBottom = linearBottom;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the storing and the rebind scheduling come from a concrete subclass. getPkInfo
   * only reads mPkInfo.
   */
  public abstract void setPkInfo(PkInfo pkInfo);

  public PkInfo getPkInfo() {
    // Returns the stored reference itself, not a copy.
    return mPkInfo;
  }

  /**
   * Has no matching getter here, so the value can be read back only through the protected field.
   */
  public abstract void setLiveMsgData(LiveGetMsgData liveMsgData);

  public abstract void setSysextConfig(SysextConfigData sysextConfig);

  /**
   * The User is read back by getUser from mUser.
   */
  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  /**
   * Takes a boxed Boolean, so null is a legal argument distinct from false.
   */
  public abstract void setPkStarted(Boolean pkStarted);

  public abstract void setShowBullet(Boolean showBullet);

  public abstract void setShowAvatar(Boolean showAvatar);

  /**
   * Among the three Boolean flags, only showAvatar has a getter.
   */
  public Boolean getShowAvatar() {
    return mShowAvatar;
  }
}
