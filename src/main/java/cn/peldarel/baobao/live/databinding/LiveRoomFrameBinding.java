/*
 * Holds typed references to the views of a room frame layout, so callers reach them without
 * findViewById. A subclass constructor passes each view in a fixed parameter order, and the base
 * constructor stores them in final fields that never change after construction. Five of the fields
 * are bindings of included layouts, through which the views inside those layouts are reached. The
 * one data variable, mRoomData, is set through the abstract setRoomData, which the subclass
 * implements.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.core.ScrollControlViewPagerLive;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.gift.view.NewGiftTipsView;
import cn.peldarel.baobao.live.doodle.DoodlePlayView;
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.baobao.live.view.FmLivingView;
import cn.peldarel.baobao.live.view.LiveStoppedView;
import cn.peldarel.baobao.live.widget.GameContainerLayout;
import cn.peldarel.baobao.live.widget.NoticeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * The room frame: the layers over the player (effects, notices, gift animations, covers, pager).
 */
public abstract class LiveRoomFrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bigGiftFrame;
  @NonNull
  public final ConstraintLayout content;
  @NonNull
  public final DoodlePlayView doodlePlay;
  @NonNull
  public final FmLivingView fmBg;
  @NonNull
  public final GameContainerLayout gameContainer;
  /**
   * Each field typed as a ...Binding is a binding object, not a View; its getRoot gives the
   * included layout's root view.
   */
  @NonNull
  public final MsgGiftConfessionBinding msgGiftConfession;
  @NonNull
  public final GiftHeadTitleBinding giftHeadTitle;
  @NonNull
  public final GiftBottomMaskBinding giftBottomMask;
  @NonNull
  public final ProgressBar jumpProgress;
  @NonNull
  public final HiPraiseAnimationView praiseView;
  @NonNull
  public final ConstraintLayout magic;
  @NonNull
  public final SVGAImageView magicSvga;
  @NonNull
  public final SVGAImageView magicSvgaText;
  @NonNull
  public final PlayerView magicVideo;
  @NonNull
  public final NewGiftTipsView newGiftTipsView;
  @NonNull
  public final NoticeView noticeTrack;
  @NonNull
  public final PauseCoverBinding pauseCover;
  @NonNull
  public final PkCoverLayoutBinding pkCoverLayout;
  /**
   * magicVideo and playerView are separate PlayerView instances, and each shows only the player
   * set on it.
   */
  @NonNull
  public final PlayerView playerView;
  @NonNull
  public final FrameLayout sroomMask;
  @NonNull
  public final TextView startCountdown;
  @NonNull
  public final LiveStoppedView stopView;
  @NonNull
  public final FrameLayout svgaArea;
  @NonNull
  public final FrameLayout topFrame;
  @NonNull
  public final ScrollControlViewPagerLive viewPager;
  @NonNull
  public final EvaAnimViewV3 yyVideo;

  @Bindable
  protected RoomData mRoomData;

  /**
   * A subclass passes the views by position, so the argument order at its call must match this
   * parameter list exactly. The two PlayerView, two SVGAImageView, two ConstraintLayout and four
   * FrameLayout parameters could be swapped without a compile error.
   */
  protected LiveRoomFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bigGiftFrame,
      ConstraintLayout content,
      DoodlePlayView doodlePlay,
      FmLivingView fmBg,
      GameContainerLayout gameContainer,
      MsgGiftConfessionBinding msgGiftConfession,
      GiftHeadTitleBinding giftHeadTitle,
      GiftBottomMaskBinding giftBottomMask,
      ProgressBar jumpProgress,
      HiPraiseAnimationView praiseView,
      ConstraintLayout magic,
      SVGAImageView magicSvga,
      SVGAImageView magicSvgaText,
      PlayerView magicVideo,
      NewGiftTipsView newGiftTipsView,
      NoticeView noticeTrack,
      PauseCoverBinding pauseCover,
      PkCoverLayoutBinding pkCoverLayout,
      PlayerView playerView,
      FrameLayout sroomMask,
      TextView startCountdown,
      LiveStoppedView stopView,
      FrameLayout svgaArea,
      FrameLayout topFrame,
      ScrollControlViewPagerLive viewPager,
      EvaAnimViewV3 yyVideo) {
    // Forwards _localFieldCount to ViewDataBinding, which uses it to size its table of field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGiftFrame = bigGiftFrame;
    this.content = content;
    this.doodlePlay = doodlePlay;
    this.fmBg = fmBg;
    this.gameContainer = gameContainer;
    this.msgGiftConfession = msgGiftConfession;
    this.giftHeadTitle = giftHeadTitle;
    this.giftBottomMask = giftBottomMask;
    this.jumpProgress = jumpProgress;
    this.praiseView = praiseView;
    this.magic = magic;
    this.magicSvga = magicSvga;
    this.magicSvgaText = magicSvgaText;
    this.magicVideo = magicVideo;
    this.newGiftTipsView = newGiftTipsView;
    this.noticeTrack = noticeTrack;
    this.pauseCover = pauseCover;
    this.pkCoverLayout = pkCoverLayout;
    this.playerView = playerView;
    this.sroomMask = sroomMask;
    this.startCountdown = startCountdown;
    this.stopView = stopView;
    this.svgaArea = svgaArea;
    this.topFrame = topFrame;
    this.viewPager = viewPager;
    this.yyVideo = yyVideo;
  }

  /**
   * Implemented by the subclass; nothing in this class stores or reads mRoomData.
   */
  public abstract void setRoomData(@Nullable RoomData roomData);
}
