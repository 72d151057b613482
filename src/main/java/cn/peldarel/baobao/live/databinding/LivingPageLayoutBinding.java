/*
 * Holds typed references to the views of a live-room page layout, plus one bindable BeautyData
 * variable, for use by an Android data-binding subclass. The subclass locates every view and
 * passes it into the constructor, which stores each one in a final non-null field. Four of the
 * fields are bindings of included layouts rather than views. The constructor registers each of
 * these with setContainedBinding, so the included layouts are driven from this binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.peldarel.baobao.live.data.BeautyData;

public abstract class LivingPageLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
    public final android.widget.FrameLayout bigGiftFrame;
  @NonNull
    public final cn.peldarel.adk.core.widget.KeyboardRelativeLayout keyboardRelativeLayout;
  @NonNull
    public final android.widget.FrameLayout faceGift;
  @NonNull
    public final cn.peldarel.baobao.live.view.FmLivingView fmBg;
  @NonNull
    public final android.widget.RelativeLayout gameDialogArea;
  @NonNull
    public final android.widget.FrameLayout gameFrame;
  @NonNull
    public final org.libsdl.app.GameView gameView;
  @NonNull
    public final cn.peldarel.baobao.live.widget.GameContainerLayout gameContainerLayout;
  /**
   * A nested binding object for an included layout, not a view. Its own views are reached through
   * its fields.
   */
  @NonNull
    public final cn.peldarel.adk.databinding.GiftBottomRankAchievedBinding giftBottomRankAchieved;
  @NonNull
    public final android.view.View giftHead;
  @NonNull
    public final cn.peldarel.adk.databinding.GiftHeadTitleMonthTopBinding giftHeadTitleMonthTop;
  @NonNull
    public final android.widget.ImageView iconHitPea;
  @NonNull
    public final cn.peldarel.baobao.live.widget.BaobaoPopView baobaoPopView;
  @NonNull
    public final android.widget.FrameLayout livingBg;
  @NonNull
    public final android.view.View newerEnvelope;
  @NonNull
    public final android.view.View pauseView;
  /**
   * Nested binding for the included PK background layout. It is registered as a contained binding
   * in the constructor, like the other three included bindings.
   */
  @NonNull
    public final cn.peldarel.baobao.live.databinding.PkBgLayoutBinding pkBgLayout;
  @NonNull
    public final cn.peldarel.baobao.live.databinding.PkMaskLayoutBinding pkMaskLayout;
  @NonNull
    public final cn.peldarel.adk.post.widget.PostFrameLayout postLayout;
  @NonNull
    public final android.widget.FrameLayout smallGiftFrame;
  @NonNull
    public final android.widget.FrameLayout sroomMask;
  @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaGift;
  @NonNull
    public final android.widget.FrameLayout topFrame;
  @NonNull
    public final cn.peldarel.adk.core.ScrollControlViewPagerLive viewPager;
  @Bindable
  protected BeautyData mBeautyData;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks. The subclass
   * passes 4, one per included binding, and its onFieldChange handles ids 0 to 3. The view
   * arguments must arrive in exactly this order, because the subclass builds the call positionally
   * from its binding slots.
   */
  protected LivingPageLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout bigGiftFrame
      , cn.peldarel.adk.core.widget.KeyboardRelativeLayout keyboardRelativeLayout
      , android.widget.FrameLayout faceGift
      , cn.peldarel.baobao.live.view.FmLivingView fmBg
      , android.widget.RelativeLayout gameDialogArea
      , android.widget.FrameLayout gameFrame
      , org.libsdl.app.GameView gameView
      , cn.peldarel.baobao.live.widget.GameContainerLayout gameContainerLayout
      , cn.peldarel.adk.databinding.GiftBottomRankAchievedBinding giftBottomRankAchieved
      , android.view.View giftHead
      , cn.peldarel.adk.databinding.GiftHeadTitleMonthTopBinding giftHeadTitleMonthTop
      , android.widget.ImageView iconHitPea
      , cn.peldarel.baobao.live.widget.BaobaoPopView baobaoPopView
      , android.widget.FrameLayout livingBg
      , android.view.View newerEnvelope
      , android.view.View pauseView
      , cn.peldarel.baobao.live.databinding.PkBgLayoutBinding pkBgLayout
      , cn.peldarel.baobao.live.databinding.PkMaskLayoutBinding pkMaskLayout
      , cn.peldarel.adk.post.widget.PostFrameLayout postLayout
      , android.widget.FrameLayout smallGiftFrame
      , android.widget.FrameLayout sroomMask
      , com.opensource.svgaplayer.SVGAImageView svgaGift
      , android.widget.FrameLayout topFrame
      , cn.peldarel.adk.core.ScrollControlViewPagerLive viewPager
      ) {
    // Must run first in a Java constructor. It also sets up the base class's listener slots before
    // any contained binding is registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGiftFrame = bigGiftFrame;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.faceGift = faceGift;
    this.fmBg = fmBg;
    this.gameDialogArea = gameDialogArea;
    this.gameFrame = gameFrame;
    this.gameView = gameView;
    this.gameContainerLayout = gameContainerLayout;
    this.giftBottomRankAchieved = giftBottomRankAchieved;
    // Each contained binding has to be assigned to its field before setContainedBinding is called
    // on it. This links the child to this binding, so the child's rebind requests are handled
    // through this parent rather than scheduled on their own.
    setContainedBinding(this.giftBottomRankAchieved);
    this.giftHead = giftHead;
    this.giftHeadTitleMonthTop = giftHeadTitleMonthTop;
    setContainedBinding(this.giftHeadTitleMonthTop);
    this.iconHitPea = iconHitPea;
    this.baobaoPopView = baobaoPopView;
    this.livingBg = livingBg;
    this.newerEnvelope = newerEnvelope;
    this.pauseView = pauseView;
    this.pkBgLayout = pkBgLayout;
    setContainedBinding(this.pkBgLayout);
    this.pkMaskLayout = pkMaskLayout;
    setContainedBinding(this.pkMaskLayout);
    this.postLayout = postLayout;
    this.smallGiftFrame = smallGiftFrame;
    this.sroomMask = sroomMask;
    this.svgaGift = svgaGift;
    this.topFrame = topFrame;
    this.viewPager = viewPager;
  }
}
