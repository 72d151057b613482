/*
 * Abstract data-binding class for the game activity layout. It holds a final reference to each
 * view it names and to the three included sub-layout bindings (gift header, game header, fake
 * message post). The constructor stores the references and links each included binding to this
 * one. ActivityGameBindingImpl supplies the views by position from its mapped view array.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.peldarel.adk.databinding.WolfGiftHeaderLayoutBinding;
import cn.peldarel.baobao.gift.view.GiftPanelLayout;
import cn.peldarel.baobao.live.widget.GameContainerLayout;
import cn.peldarel.werewolf.post.PostLayout;
import cn.peldarel.werewolf.view.MsgView;
import cn.peldarel.werewolf.view.PlayersView;
import cn.peldarel.werewolf.view.SpectateListView;

import com.opensource.svgaplayer.SVGAImageView;

import org.libsdl.app.GameView;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bigGiftFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout bulletView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout faceGiftFrame;

  @NonNull
  public final GameView gameView;

  @NonNull
  public final GameContainerLayout gameContainer;

  /**
   * Plain view reference, separate from the wolfGiftHeader binding below.
   */
  @NonNull
  public final View giftHead;

  /**
   * Binding of an included layout, not a view; its root view is reached through the binding.
   */
  @NonNull
  public final WolfGiftHeaderLayoutBinding wolfGiftHeader;

  @NonNull
  public final GiftPanelLayout giftTab;

  @NonNull
  public final View giftTrans;

  @NonNull
  public final FrameLayout giftView;

  @NonNull
  public final RelativeLayout guide;

  @NonNull
  public final ImageView guidePrepare;

  @NonNull
  public final ImageView guidePressSpeaker;

  @NonNull
  public final ImageView hand;

  /**
   * Included-layout binding; linked in the constructor so it rebinds with this binding.
   */
  @NonNull
  public final GameActivityHeaderLayoutBinding gameHeader;

  /**
   * Included-layout binding, linked in the constructor like the other two.
   */
  @NonNull
  public final MsgPostLayoutFakeBinding msgPostFake;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final PlayersView playerView;

  @NonNull
  public final PostLayout post;

  @NonNull
  public final FrameLayout smallGiftFrame;

  @NonNull
  public final SpectateListView spectateList;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final ImageView turntable;

  @NonNull
  public final ImageView tutorial;

  @NonNull
  public final ImageView tutorialSmall;

  /**
   * The parameter order is neither the field order nor alphabetical; ActivityGameBindingImpl
   * passes its array slots positionally, so moving a parameter here means reordering the arguments
   * there. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityGameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bigGiftFrame, FrameLayout bulletView,
      FrameLayout faceGiftFrame, GameView gameView, GameContainerLayout gameContainer,
      View giftHead, LinearLayout contentLayout, GiftPanelLayout giftTab, View giftTrans,
      FrameLayout giftView, RelativeLayout guide, ImageView guidePrepare,
      ImageView guidePressSpeaker, ImageView hand, GameActivityHeaderLayoutBinding gameHeader,
      MsgView msgView, PlayersView playerView, PostLayout post,
      MsgPostLayoutFakeBinding msgPostFake, FrameLayout bottomFrame,
      WolfGiftHeaderLayoutBinding wolfGiftHeader, FrameLayout smallGiftFrame,
      SpectateListView spectateList, SVGAImageView svgaGift,
      ImageView turntable, ImageView tutorial, ImageView tutorialSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGiftFrame = bigGiftFrame;
    this.bottomFrame = bottomFrame;
    this.bulletView = bulletView;
    this.contentLayout = contentLayout;
    this.faceGiftFrame = faceGiftFrame;
    this.gameView = gameView;
    this.gameContainer = gameContainer;
    this.giftHead = giftHead;
    this.wolfGiftHeader = wolfGiftHeader;
    // Registers the include as a child binding of this one; each of the three bindings goes
    // through this call.
    setContainedBinding(this.wolfGiftHeader);
    this.giftTab = giftTab;
    this.giftTrans = giftTrans;
    this.giftView = giftView;
    this.guide = guide;
    this.guidePrepare = guidePrepare;
    this.guidePressSpeaker = guidePressSpeaker;
    this.hand = hand;
    this.gameHeader = gameHeader;
    setContainedBinding(this.gameHeader);
    this.msgPostFake = msgPostFake;
    setContainedBinding(this.msgPostFake);
    this.msgView = msgView;
    this.playerView = playerView;
    this.post = post;
    this.smallGiftFrame = smallGiftFrame;
    this.spectateList = spectateList;
    this.svgaGift = svgaGift;
    this.turntable = turntable;
    this.tutorial = tutorial;
    this.tutorialSmall = tutorialSmall;
  }
}
