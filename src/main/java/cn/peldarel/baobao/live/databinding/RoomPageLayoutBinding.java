/*
 * Declares the typed view handles and bindable variables of the live room page layout as an
 * abstract data-binding base. The constructor receives every view and stores each in a public
 * final field, so callers reach views without lookups. Four of those handles are nested bindings
 * for included layouts rather than views. Twelve protected @Bindable fields hold the data the
 * layout expressions read. Eleven abstract setters are how callers change that data; a concrete
 * subclass supplies their bodies along with the rebind logic.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.adk.data.ZRoomLink;
import cn.peldarel.baobao.gift.view.SmallGiftLayout;
import cn.peldarel.baobao.live.LiveState;
import cn.peldarel.baobao.live.audio.AudienceAudioView;
import cn.peldarel.baobao.live.audio.AudioRecordView;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.msg.LiveMsgView;
import cn.peldarel.baobao.live.quickmsg.QuickMsgView;
import cn.peldarel.baobao.live.view.BulletViewPro;
import cn.peldarel.baobao.live.view.DiffuseView;
import cn.peldarel.baobao.live.view.LiveBannerView;
import cn.peldarel.baobao.live.view.LiveMemberView;
import cn.peldarel.baobao.live.view.RoomPageView;
import cn.peldarel.baobao.live.wheel.WheelTipTextView;
import cn.peldarel.baobao.live.widget.ActivityPager;
import cn.peldarel.baobao.live.widget.GainTopView;
import cn.peldarel.baobao.live.widget.PkBannerView;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.facelayout.post.widget.FaceToolLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.skyfishjy.library.RippleBackground;

/**
 * Every view field is final and assigned once in the constructor, so each handle stays tied to the
 * same view for the binding's whole life.
 */
public abstract class RoomPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPager activityPager;

  @NonNull
  public final ActivityPager activityPager2;

  /**
   * A nested binding for an included layout, not a view; the included layout's own views and
   * variables are reached through this object.
   */
  @NonNull
  public final LiveAnchorHeaderLayoutBinding anchorHeaderBinding;

  @NonNull
  public final AudienceAudioView audienceAudioView;

  @NonNull
  public final LiveBannerView bannerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BulletViewPro bulletView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView ivBtnGift;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final View ivMask;

  @NonNull
  public final FaceToolLayout livePostToolLayout;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ConstraintLayout micPanel;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final BBImageView newGift1Img;

  @NonNull
  public final TextView newGift1Tv;

  @NonNull
  public final GainTopView gainTopView;

  @NonNull
  public final ConstraintLayout rankPanel;

  @NonNull
  public final ImageView qiubangLevel;

  @NonNull
  public final LinearLayout redPackEnter;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final ConstraintLayout giftPanel;

  @NonNull
  public final TextView redPackResource;

  /**
   * Another nested binding for an included layout; its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LiveInputLayoutBinding liveInputBinding;

  @NonNull
  public final RippleBackground rippleView;

  @NonNull
  public final TextView roomInputLayoutCountdown;

  /**
   * Nested binding for an included layout.
   */
  @NonNull
  public final LuckyeventEntranceBinding luckyEventBinding;

  @NonNull
  public final BBImageView roomPageRoomCover;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final LiveMemberView roomPageRoomMemberCount;

  @NonNull
  public final ConstraintLayout msgPanel;

  @NonNull
  public final ImageButton roomPageSmile;

  @NonNull
  public final LiveMsgView roomPageToolList;

  @NonNull
  public final ImageView roomPageVip;

  @NonNull
  public final LinearLayout roomRelContainerBottom;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final PkBannerView pkBanner;

  @NonNull
  public final BBImageView pkAvatar;

  @NonNull
  public final CircularProgressBar roomRelPkInfoProgress;

  @NonNull
  public final ConstraintLayout quickMsgPanel;

  @NonNull
  public final QuickMsgView quickMsgView;

  @NonNull
  public final AudioRecordView audioRecordView;

  /**
   * Nested binding for an included layout.
   */
  @NonNull
  public final RedItemBinding redItemBinding;

  @NonNull
  public final ConstraintLayout roomShowNickInputLayoutLayFontContainer;

  @NonNull
  public final ImageView sparkIcon;

  @NonNull
  public final BBImageView frameImage;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final SmallGiftLayout roomShowNickInputLayoutSpecialEffect4;

  @NonNull
  public final ConstraintLayout effectPanel;

  @NonNull
  public final ImageView effectIcon;

  @NonNull
  public final BBImageView effectImage;

  @NonNull
  public final LinearLayout roomShowNickNameLin;

  @NonNull
  public final ConstraintLayout goldPanel;

  @NonNull
  public final ImageView roomShowNickToolListImg;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final Space roomShowNickToolListSpace;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final WheelTipTextView wheelTipText;

  @NonNull
  public final LinearLayout extraLayout;

  /**
   * Boxed, so it stays null until a value is set; any code that reads it as a primitive must check
   * for null first, because unboxing null throws NullPointerException.
   */
  @Bindable
  protected Boolean mAnchorOnline;

  @Bindable
  protected RoomData mRoomData;

  @Bindable
  protected LiveGetMsgData mLiveMsgData;

  @Bindable
  protected WheelLuckyEvent mWheelLuckyEvent;

  @Bindable
  protected RoomPageView mRoomPageView;

  /**
   * Boxed like mAnchorOnline; null means no value has been set.
   */
  @Bindable
  protected Boolean mShowBanner;

  @Bindable
  protected UserSyncData mUserSyncData;

  @Bindable
  protected SysextConfigData mSysextConfig;

  @Bindable
  protected SyncextData mSyncextData;

  @Bindable
  protected LiveState mLiveState;

  /**
   * Boxed Integer that stays null until set, so it must be null-checked before it is used as an
   * int.
   */
  @Bindable
  protected Integer mBattleStatus;

  @Bindable
  protected ZRoomLink mZRoomLink;

  /**
   * Argument order must match the order in which the concrete subclass passes its views. Many
   * parameters share a type (ImageView, ConstraintLayout, ImageButton, TextView, BBImageView), so
   * swapping two of them still compiles but binds the wrong view. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected RoomPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPager activityPager, ActivityPager activityPager2,
      LiveAnchorHeaderLayoutBinding anchorHeaderBinding, AudienceAudioView audienceAudioView,
      LiveBannerView bannerLayout, ImageView coverImage, LinearLayout chatContainer,
      TextView titleText, BulletViewPro bulletView, ConstraintLayout topBar,
      ImageView ivBtnGift, ImageView shareIcon, ImageButton ivClose, DiffuseView diffuseView,
      View ivMask, FaceToolLayout livePostToolLayout, ConstraintLayout bottomBar,
      ImageView micIcon, ConstraintLayout micPanel, ImageButton settingsButton,
      BBImageView newGift1Img, TextView newGift1Tv, GainTopView gainTopView,
      ConstraintLayout rankPanel, ImageView qiubangLevel, LinearLayout redPackEnter,
      TextView onlineCountText, ConstraintLayout giftPanel, TextView redPackResource,
      LiveInputLayoutBinding liveInputBinding, RippleBackground rippleView,
      TextView roomInputLayoutCountdown, LuckyeventEntranceBinding luckyEventBinding,
      BBImageView roomPageRoomCover, ConstraintLayout gameLayout,
      ImageView gameIcon, LiveMemberView roomPageRoomMemberCount,
      ConstraintLayout msgPanel, ImageButton roomPageSmile, LiveMsgView roomPageToolList,
      ImageView roomPageVip, LinearLayout roomRelContainerBottom,
      ImageButton sendButton, TextView countdownText,
      PkBannerView pkBanner, BBImageView pkAvatar,
      CircularProgressBar roomRelPkInfoProgress, ConstraintLayout quickMsgPanel,
      QuickMsgView quickMsgView, AudioRecordView audioRecordView,
      RedItemBinding redItemBinding,
      ConstraintLayout roomShowNickInputLayoutLayFontContainer,
      ImageView sparkIcon,
      BBImageView frameImage,
      ImageButton refreshButton,
      ImageButton muteButton,
      SmallGiftLayout roomShowNickInputLayoutSpecialEffect4,
      ConstraintLayout effectPanel,
      ImageView effectIcon,
      BBImageView effectImage, LinearLayout roomShowNickNameLin,
      ConstraintLayout goldPanel, ImageView roomShowNickToolListImg,
      ImageView crownIcon, Space roomShowNickToolListSpace,
      ImageView starIcon, FrameLayout overlayFrame,
      ImageView flagIcon, WheelTipTextView wheelTipText,
      LinearLayout extraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // No null checks are made here: @NonNull is not enforced at runtime, so a null argument would
    // be stored as is.
    this.activityPager = activityPager;
    this.activityPager2 = activityPager2;
    this.anchorHeaderBinding = anchorHeaderBinding;
    this.audienceAudioView = audienceAudioView;
    this.bannerLayout = bannerLayout;
    this.coverImage = coverImage;
    this.chatContainer = chatContainer;
    this.titleText = titleText;
    this.bulletView = bulletView;
    this.topBar = topBar;
    this.ivBtnGift = ivBtnGift;
    this.shareIcon = shareIcon;
    this.ivClose = ivClose;
    this.diffuseView = diffuseView;
    this.ivMask = ivMask;
    this.livePostToolLayout = livePostToolLayout;
    this.bottomBar = bottomBar;
    this.micIcon = micIcon;
    this.micPanel = micPanel;
    this.settingsButton = settingsButton;
    this.newGift1Img = newGift1Img;
    this.newGift1Tv = newGift1Tv;
    this.gainTopView = gainTopView;
    this.rankPanel = rankPanel;
    this.qiubangLevel = qiubangLevel;
    this.redPackEnter = redPackEnter;
    this.onlineCountText = onlineCountText;
    this.giftPanel = giftPanel;
    this.redPackResource = redPackResource;
    this.liveInputBinding = liveInputBinding;
    this.rippleView = rippleView;
    this.roomInputLayoutCountdown = roomInputLayoutCountdown;
    this.luckyEventBinding = luckyEventBinding;
    this.roomPageRoomCover = roomPageRoomCover;
    this.gameLayout = gameLayout;
    this.gameIcon = gameIcon;
    this.roomPageRoomMemberCount = roomPageRoomMemberCount;
    this.msgPanel = msgPanel;
    this.roomPageSmile = roomPageSmile;
    this.roomPageToolList = roomPageToolList;
    this.roomPageVip = roomPageVip;
    this.roomRelContainerBottom = roomRelContainerBottom;
    this.sendButton = sendButton;
    this.countdownText = countdownText;
    this.pkBanner = pkBanner;
    this.pkAvatar = pkAvatar;
    this.roomRelPkInfoProgress = roomRelPkInfoProgress;
    this.quickMsgPanel = quickMsgPanel;
    this.quickMsgView = quickMsgView;
    this.audioRecordView = audioRecordView;
    this.redItemBinding = redItemBinding;
    this.roomShowNickInputLayoutLayFontContainer = roomShowNickInputLayoutLayFontContainer;
    this.sparkIcon = sparkIcon;
    this.frameImage = frameImage;
    this.refreshButton = refreshButton;
    this.muteButton = muteButton;
    this.roomShowNickInputLayoutSpecialEffect4 = roomShowNickInputLayoutSpecialEffect4;
    this.effectPanel = effectPanel;
    this.effectIcon = effectIcon;
    this.effectImage = effectImage;
    this.roomShowNickNameLin = roomShowNickNameLin;
    this.goldPanel = goldPanel;
    this.roomShowNickToolListImg = roomShowNickToolListImg;
    this.crownIcon = crownIcon;
    this.roomShowNickToolListSpace = roomShowNickToolListSpace;
    this.starIcon = starIcon;
    this.overlayFrame = overlayFrame;
    this.flagIcon = flagIcon;
    this.wheelTipText = wheelTipText;
    this.extraLayout = extraLayout;
  }

  /**
   * Abstract, so the concrete binding provides the body. In the pattern the Impl classes in this
   * package follow, a setter stores the value in the matching m-field, sets its dirty bit and
   * requests a rebind, so the views update on the next binding pass rather than at once.
   */
  public abstract void setAnchorOnline(@Nullable Boolean mAnchorOnline);

  public abstract void setRoomData(@Nullable RoomData mRoomData);

  public abstract void setLiveMsgData(@Nullable LiveGetMsgData mLiveMsgData);

  public abstract void setWheelLuckyEvent(@Nullable WheelLuckyEvent mWheelLuckyEvent);

  public abstract void setRoomPageView(@Nullable RoomPageView mRoomPageView);

  /**
   * Accepts null, which leaves mShowBanner null rather than false.
   */
  public abstract void setShowBanner(@Nullable Boolean mShowBanner);

  public abstract void setUserSyncData(@Nullable UserSyncData mUserSyncData);

  public abstract void setSyncextData(@Nullable SyncextData mSyncextData);

  public abstract void setLiveState(@Nullable LiveState mLiveState);

  /**
   * Accepts null; the stored Integer is then null, not 0.
   */
  public abstract void setBattleStatus(@Nullable Integer mBattleStatus);

  public abstract void setZRoomLink(@Nullable ZRoomLink mZRoomLink);
}
