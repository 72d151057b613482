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
 * Binding for the live room page. Every view field is final and filled once by the constructor, so
 * the view tree it points at is fixed for the life of this binding.
 */
public abstract class RoomPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPager activityPager;

  @NonNull
  public final ActivityPager activityPager2;

  /**
   * Binding of an included layout, not a view; its own views are reached through this object.
   */
  @NonNull
  public final LiveAnchorHeaderLayoutBinding anchorHeader;

  @NonNull
  public final AudienceAudioView audienceAudioView;

  @NonNull
  public final LiveBannerView bannerLayout;

  @NonNull
  public final ImageView broadcastBg;

  @NonNull
  public final LinearLayout broadcastChat;

  @NonNull
  public final TextView broadcastTitle;

  @NonNull
  public final BulletViewPro bulletView;

  @NonNull
  public final ConstraintLayout cTopContainer2;

  @NonNull
  public final ImageView ivBtnGift;

  @NonNull
  public final ImageView ivBtnShare;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final DiffuseView ivDiffuse;

  @NonNull
  public final View ivMask;

  @NonNull
  public final FaceToolLayout livePostToolLayout;

  @NonNull
  public final ConstraintLayout mContainerBottomMenu;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final ConstraintLayout mLayIMContainer;

  @NonNull
  public final ImageButton mSetting;

  @NonNull
  public final BBImageView newGift1Img;

  @NonNull
  public final TextView newGift1Tv;

  @NonNull
  public final GainTopView qiuBangLayout;

  @NonNull
  public final ConstraintLayout qiubangLay;

  @NonNull
  public final ImageView qiubangLevel;

  @NonNull
  public final LinearLayout redPackEnter;

  @NonNull
  public final TextView redPackNum;

  @NonNull
  public final ConstraintLayout redPackPoint;

  @NonNull
  public final TextView redPackResource;

  /**
   * Included layout binding; its views are reached through this object rather than directly.
   */
  @NonNull
  public final LiveInputLayoutBinding roomInputLayout;

  @NonNull
  public final RippleBackground roomInputLayoutAnim;

  @NonNull
  public final TextView roomInputLayoutCountdown;

  /**
   * Included layout binding for the lucky event entrance.
   */
  @NonNull
  public final LuckyeventEntranceBinding roomInputLayoutLucky;

  @NonNull
  public final BBImageView roomPageRoomCover;

  @NonNull
  public final ConstraintLayout roomPageRoomFollowLay;

  @NonNull
  public final ImageView roomPageRoomFollowLayImg;

  @NonNull
  public final LiveMemberView roomPageRoomMemberCount;

  @NonNull
  public final ConstraintLayout roomPageRoomMost;

  @NonNull
  public final ImageButton roomPageSmile;

  @NonNull
  public final LiveMsgView roomPageToolList;

  @NonNull
  public final ImageView roomPageVip;

  @NonNull
  public final LinearLayout roomRelContainerBottom;

  @NonNull
  public final ImageButton roomRelInputLayoutSend;

  @NonNull
  public final TextView roomRelInputLayoutTime;

  @NonNull
  public final PkBannerView roomRelPkBanner;

  @NonNull
  public final BBImageView roomRelPkInfoAvatar;

  @NonNull
  public final CircularProgressBar roomRelPkInfoProgress;

  @NonNull
  public final ConstraintLayout roomShowNickGuiLay;

  @NonNull
  public final QuickMsgView roomShowNickInputLayout;

  @NonNull
  public final AudioRecordView roomShowNickInputLayoutAudioRecord;

  /**
   * Included layout binding despite the view-like name.
   */
  @NonNull
  public final RedItemBinding roomShowNickInputLayoutLayFont;

  @NonNull
  public final ConstraintLayout roomShowNickInputLayoutLayFontContainer;

  @NonNull
  public final ImageView roomShowNickInputLayoutSpecialEffect;

  @NonNull
  public final BBImageView roomShowNickInputLayoutSpecialEffect1;

  @NonNull
  public final ImageButton roomShowNickInputLayoutSpecialEffect2;

  @NonNull
  public final ImageButton roomShowNickInputLayoutSpecialEffect3;

  @NonNull
  public final SmallGiftLayout roomShowNickInputLayoutSpecialEffect4;

  @NonNull
  public final ConstraintLayout roomShowNickInputLayoutSpecialEffect5;

  @NonNull
  public final ImageView roomShowNickInputLayoutSpecialEffect6;

  @NonNull
  public final BBImageView roomShowNickInputLayoutSpecialEffect7;

  @NonNull
  public final LinearLayout roomShowNickNameLin;

  @NonNull
  public final ConstraintLayout roomShowNickToolList;

  @NonNull
  public final ImageView roomShowNickToolListImg;

  @NonNull
  public final ImageView roomShowNickToolListLayBg;

  @NonNull
  public final Space roomShowNickToolListSpace;

  @NonNull
  public final ImageView roomShowNickToolListUserVip;

  @NonNull
  public final FrameLayout roomShowNickZankView;

  @NonNull
  public final ImageView roomShowNickZankViewImg;

  @NonNull
  public final WheelTipTextView roomSpecialMsg;

  @NonNull
  public final LinearLayout showNickGuiLay;

  /**
   * Bindable variables are boxed or nullable; the setters below all accept null, so bound
   * expressions must handle a missing value.
   */
  @Bindable
  protected Boolean mAnchorOnline;

  @Bindable
  protected RoomData mRoomBaseData;

  @Bindable
  protected LiveGetMsgData mLiveMsgData;

  @Bindable
  protected WheelLuckyEvent mWheelLuckyEvent;

  @Bindable
  protected RoomPageView mRoomPageView;

  @Bindable
  protected Boolean mShowBanner;

  @Bindable
  protected UserSyncData mUserConfigSyncData;

  /**
   * This variable has a field but no abstract setter here, unlike the other eleven.
   */
  @Bindable
  protected SysextConfigData mConfigData;

  @Bindable
  protected SyncextData mSyncextData;

  @Bindable
  protected LiveState mLiveState;

  @Bindable
  protected Integer mGamePKState;

  @Bindable
  protected ZRoomLink mZRoomLink;

  /**
   * The argument order must match the order the subclass passes views in; swapping two views of
   * the same type would compile and bind the wrong views.
   */
  protected RoomPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPager activityPager, ActivityPager activityPager2,
      LiveAnchorHeaderLayoutBinding anchorHeader, AudienceAudioView audienceAudioView,
      LiveBannerView bannerLayout, ImageView broadcastBg, LinearLayout broadcastChat,
      TextView broadcastTitle, BulletViewPro bulletView, ConstraintLayout cTopContainer2,
      ImageView ivBtnGift, ImageView ivBtnShare, ImageButton ivClose, DiffuseView ivDiffuse,
      View ivMask, FaceToolLayout livePostToolLayout, ConstraintLayout mContainerBottomMenu,
      ImageView mIvMic, ConstraintLayout mLayIMContainer, ImageButton mSetting,
      BBImageView newGift1Img, TextView newGift1Tv, GainTopView qiuBangLayout,
      ConstraintLayout qiubangLay, ImageView qiubangLevel, LinearLayout redPackEnter,
      TextView redPackNum, ConstraintLayout redPackPoint, TextView redPackResource,
      LiveInputLayoutBinding roomInputLayout, RippleBackground roomInputLayoutAnim,
      TextView roomInputLayoutCountdown, LuckyeventEntranceBinding roomInputLayoutLucky,
      BBImageView roomPageRoomCover, ConstraintLayout roomPageRoomFollowLay,
      ImageView roomPageRoomFollowLayImg, LiveMemberView roomPageRoomMemberCount,
      ConstraintLayout roomPageRoomMost, ImageButton roomPageSmile, LiveMsgView roomPageToolList,
      ImageView roomPageVip, LinearLayout roomRelContainerBottom,
      ImageButton roomRelInputLayoutSend, TextView roomRelInputLayoutTime,
      PkBannerView roomRelPkBanner, BBImageView roomRelPkInfoAvatar,
      CircularProgressBar roomRelPkInfoProgress, ConstraintLayout roomShowNickGuiLay,
      QuickMsgView roomShowNickInputLayout, AudioRecordView roomShowNickInputLayoutAudioRecord,
      RedItemBinding roomShowNickInputLayoutLayFont,
      ConstraintLayout roomShowNickInputLayoutLayFontContainer,
      ImageView roomShowNickInputLayoutSpecialEffect,
      BBImageView roomShowNickInputLayoutSpecialEffect1,
      ImageButton roomShowNickInputLayoutSpecialEffect2,
      ImageButton roomShowNickInputLayoutSpecialEffect3,
      SmallGiftLayout roomShowNickInputLayoutSpecialEffect4,
      ConstraintLayout roomShowNickInputLayoutSpecialEffect5,
      ImageView roomShowNickInputLayoutSpecialEffect6,
      BBImageView roomShowNickInputLayoutSpecialEffect7, LinearLayout roomShowNickNameLin,
      ConstraintLayout roomShowNickToolList, ImageView roomShowNickToolListImg,
      ImageView roomShowNickToolListLayBg, Space roomShowNickToolListSpace,
      ImageView roomShowNickToolListUserVip, FrameLayout roomShowNickZankView,
      ImageView roomShowNickZankViewImg, WheelTipTextView roomSpecialMsg,
      LinearLayout showNickGuiLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPager = activityPager;
    this.activityPager2 = activityPager2;
    this.anchorHeader = anchorHeader;
    this.audienceAudioView = audienceAudioView;
    this.bannerLayout = bannerLayout;
    this.broadcastBg = broadcastBg;
    this.broadcastChat = broadcastChat;
    this.broadcastTitle = broadcastTitle;
    this.bulletView = bulletView;
    this.cTopContainer2 = cTopContainer2;
    this.ivBtnGift = ivBtnGift;
    this.ivBtnShare = ivBtnShare;
    this.ivClose = ivClose;
    this.ivDiffuse = ivDiffuse;
    this.ivMask = ivMask;
    this.livePostToolLayout = livePostToolLayout;
    this.mContainerBottomMenu = mContainerBottomMenu;
    this.mIvMic = mIvMic;
    this.mLayIMContainer = mLayIMContainer;
    this.mSetting = mSetting;
    this.newGift1Img = newGift1Img;
    this.newGift1Tv = newGift1Tv;
    this.qiuBangLayout = qiuBangLayout;
    this.qiubangLay = qiubangLay;
    this.qiubangLevel = qiubangLevel;
    this.redPackEnter = redPackEnter;
    this.redPackNum = redPackNum;
    this.redPackPoint = redPackPoint;
    this.redPackResource = redPackResource;
    this.roomInputLayout = roomInputLayout;
    this.roomInputLayoutAnim = roomInputLayoutAnim;
    this.roomInputLayoutCountdown = roomInputLayoutCountdown;
    this.roomInputLayoutLucky = roomInputLayoutLucky;
    this.roomPageRoomCover = roomPageRoomCover;
    this.roomPageRoomFollowLay = roomPageRoomFollowLay;
    this.roomPageRoomFollowLayImg = roomPageRoomFollowLayImg;
    this.roomPageRoomMemberCount = roomPageRoomMemberCount;
    this.roomPageRoomMost = roomPageRoomMost;
    this.roomPageSmile = roomPageSmile;
    this.roomPageToolList = roomPageToolList;
    this.roomPageVip = roomPageVip;
    this.roomRelContainerBottom = roomRelContainerBottom;
    this.roomRelInputLayoutSend = roomRelInputLayoutSend;
    this.roomRelInputLayoutTime = roomRelInputLayoutTime;
    this.roomRelPkBanner = roomRelPkBanner;
    this.roomRelPkInfoAvatar = roomRelPkInfoAvatar;
    this.roomRelPkInfoProgress = roomRelPkInfoProgress;
    this.roomShowNickGuiLay = roomShowNickGuiLay;
    this.roomShowNickInputLayout = roomShowNickInputLayout;
    this.roomShowNickInputLayoutAudioRecord = roomShowNickInputLayoutAudioRecord;
    this.roomShowNickInputLayoutLayFont = roomShowNickInputLayoutLayFont;
    this.roomShowNickInputLayoutLayFontContainer = roomShowNickInputLayoutLayFontContainer;
    this.roomShowNickInputLayoutSpecialEffect = roomShowNickInputLayoutSpecialEffect;
    this.roomShowNickInputLayoutSpecialEffect1 = roomShowNickInputLayoutSpecialEffect1;
    this.roomShowNickInputLayoutSpecialEffect2 = roomShowNickInputLayoutSpecialEffect2;
    this.roomShowNickInputLayoutSpecialEffect3 = roomShowNickInputLayoutSpecialEffect3;
    this.roomShowNickInputLayoutSpecialEffect4 = roomShowNickInputLayoutSpecialEffect4;
    this.roomShowNickInputLayoutSpecialEffect5 = roomShowNickInputLayoutSpecialEffect5;
    this.roomShowNickInputLayoutSpecialEffect6 = roomShowNickInputLayoutSpecialEffect6;
    this.roomShowNickInputLayoutSpecialEffect7 = roomShowNickInputLayoutSpecialEffect7;
    this.roomShowNickNameLin = roomShowNickNameLin;
    this.roomShowNickToolList = roomShowNickToolList;
    this.roomShowNickToolListImg = roomShowNickToolListImg;
    this.roomShowNickToolListLayBg = roomShowNickToolListLayBg;
    this.roomShowNickToolListSpace = roomShowNickToolListSpace;
    this.roomShowNickToolListUserVip = roomShowNickToolListUserVip;
    this.roomShowNickZankView = roomShowNickZankView;
    this.roomShowNickZankViewImg = roomShowNickZankViewImg;
    this.roomSpecialMsg = roomSpecialMsg;
    this.showNickGuiLay = showNickGuiLay;
  }

  /**
   * Each setter stores its value and schedules a rebind; the views change only when the bindings
   * run, not inside the setter.
   */
  public abstract void setMAnchorOnline(@Nullable Boolean mAnchorOnline);

  public abstract void setMRoomBaseData(@Nullable RoomData mRoomBaseData);

  public abstract void setMLiveMsgData(@Nullable LiveGetMsgData mLiveMsgData);

  public abstract void setMWheelLuckyEvent(@Nullable WheelLuckyEvent mWheelLuckyEvent);

  public abstract void setMRoomPageView(@Nullable RoomPageView mRoomPageView);

  public abstract void setMShowBanner(@Nullable Boolean mShowBanner);

  public abstract void setMUserConfigSyncData(@Nullable UserSyncData mUserConfigSyncData);

  public abstract void setMSyncextData(@Nullable SyncextData mSyncextData);

  public abstract void setMLiveState(@Nullable LiveState mLiveState);

  public abstract void setMGamePKState(@Nullable Integer mGamePKState);

  public abstract void setMZRoomLink(@Nullable ZRoomLink mZRoomLink);
}
