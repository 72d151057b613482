package android.databinding;

import android.view.View;

import cn.peldarel.adk.databinding.CameraFragmentBinding;
import cn.peldarel.adk.databinding.CoinItemTitleLayoutBinding;
import cn.peldarel.adk.databinding.GiftDialogLayoutBinding;
import cn.peldarel.adk.databinding.GiftItemViewLayoutBinding;
import cn.peldarel.adk.databinding.GiftTabHeaderLayoutBinding;
import cn.peldarel.adk.databinding.GiftTabLayoutBinding;
import cn.peldarel.adk.databinding.ItemGuideUserBinding;
import cn.peldarel.adk.databinding.SearchHeaderLayoutBinding;
import cn.peldarel.adk.databinding.UpdateDialogBinding;
import cn.peldarel.adk.databinding.WidgetGroupItemShareBinding;
import cn.peldarel.adk.databinding.WidgetUserItemBinding;
import cn.peldarel.adk.databinding.WidgetUserItemShareBinding;
import cn.peldarel.adk.databinding.WolfGiftHeaderLayoutBinding;
import cn.peldarel.balance.databinding.ActivityBalanceBinding;
import cn.peldarel.balance.databinding.CardidBindLayoutBinding;
import cn.peldarel.balance.databinding.DialogShareBalanceBinding;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.AdvertinfoViewLayoutBinding;
import cn.peldarel.baobao.databinding.FontItemLayoutBinding;
import cn.peldarel.baobao.databinding.FontLayoutBinding;
import cn.peldarel.baobao.databinding.HomeWhisperLayoutBinding;
import cn.peldarel.baobao.databinding.MultiPicSelectBinding;
import cn.peldarel.baobao.databinding.NewAdViewLayoutBinding;
import cn.peldarel.baobao.databinding.ReplyItemLayoutBinding;
import cn.peldarel.baobao.databinding.SearchLayoutBinding;
import cn.peldarel.baobao.databinding.SubmitActivityLayoutBinding;
import cn.peldarel.baobao.databinding.TopicCardLayoutBinding;
import cn.peldarel.baobao.databinding.TopicGuideNewLayoutBinding;
import cn.peldarel.baobao.databinding.VideoItemBigLayoutBinding;
import cn.peldarel.baobao.databinding.VideoMergeLayoutBinding;
import cn.peldarel.baobao.databinding.WhisperBottomLayoutBinding;
import cn.peldarel.baobao.databinding.WhisperGuideLayoutBinding;
import cn.peldarel.baobao.databinding.WhisperHeadLayoutBinding;
import cn.peldarel.baobao.databinding.ZfmMergeLayoutBinding;
import cn.peldarel.baobao.databinding.ZfmRoomGuideLayoutBinding;
import cn.peldarel.baobao.databinding.ZfmSubItemLayoutBinding;
import cn.peldarel.baobao.chat.databinding.ChatMenuLayoutBinding;
import cn.peldarel.baobao.chat.databinding.ChatmsgActivityBinding;
import cn.peldarel.baobao.chat.databinding.CpGrantItemLayoutBinding;
import cn.peldarel.baobao.chat.databinding.CpGrantLayoutBinding;
import cn.peldarel.baobao.chat.databinding.DialogFamilyRedpacketBinding;
import cn.peldarel.baobao.chat.databinding.FamilyFragmentBinding;
import cn.peldarel.baobao.chat.databinding.FamilyInfoActivityBinding;
import cn.peldarel.baobao.chat.databinding.FamilyItemViewLayoutBinding;
import cn.peldarel.baobao.chat.databinding.FamilyListActivityBinding;
import cn.peldarel.baobao.chat.databinding.FamilyManagerItemViewLayoutBinding;
import cn.peldarel.baobao.chat.databinding.FamilySearchItemViewLayoutBinding;
import cn.peldarel.baobao.chat.databinding.FamilyTabItemLayoutBinding;
import cn.peldarel.baobao.chat.databinding.FamilyUserItemViewLayoutBinding;
import cn.peldarel.baobao.chat.databinding.FamilyUserListActivityBinding;
import cn.peldarel.baobao.chat.databinding.GroupItemLayoutBinding;
import cn.peldarel.baobao.chat.databinding.HaremActivityBinding;
import cn.peldarel.baobao.chat.databinding.HaremExItemBinding;
import cn.peldarel.baobao.chat.databinding.HaremFragmentBinding;
import cn.peldarel.baobao.chat.databinding.HaremItemBinding;
import cn.peldarel.baobao.chat.databinding.SearchItemCityBinding;
import cn.peldarel.baobao.chat.databinding.SearchItemIdBinding;
import cn.peldarel.baobao.chat.databinding.ShadowDetailLayoutBinding;
import cn.peldarel.baobao.chat.databinding.ShadowLayoutBinding;
import cn.peldarel.baobao.chat.databinding.ShadowListItemLayoutBinding;
import cn.peldarel.baobao.profile.databinding.MyDonateLayoutBinding;
import cn.peldarel.baobao.profile.databinding.ProfileDetailEditLayoutBinding;
import cn.peldarel.baobao.profile.databinding.ProfileDetailsBinding;
import cn.peldarel.baobao.live.databinding.ActivityCarouselBinding;
import cn.peldarel.baobao.live.databinding.ActivityFmBinding;
import cn.peldarel.baobao.live.databinding.BannerLayoutBinding;
import cn.peldarel.baobao.live.databinding.BeautyControlLayoutBinding;
import cn.peldarel.baobao.live.databinding.FamilyPickCallupLayoutBinding;
import cn.peldarel.baobao.live.databinding.FmApplyDialogLayoutBinding;
import cn.peldarel.baobao.live.databinding.FmApplyUserViewLayoutBinding;
import cn.peldarel.baobao.live.databinding.FmBgLayoutBinding;
import cn.peldarel.baobao.live.databinding.FmWaitDialogLayoutBinding;
import cn.peldarel.baobao.live.databinding.FmWaitMemberLayoutBinding;
import cn.peldarel.baobao.live.databinding.GoldEggBinding;
import cn.peldarel.baobao.live.databinding.ItemHotRocketBinding;
import cn.peldarel.baobao.live.databinding.ItemHotRocketListBinding;
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding;
import cn.peldarel.baobao.live.databinding.LiveClearViewLayoutBinding;
import cn.peldarel.baobao.live.databinding.LiveFmPreviewLayoutBinding;
import cn.peldarel.baobao.live.databinding.LivePostLayoutBinding;
import cn.peldarel.baobao.live.databinding.LivePreviewLayoutBinding;
import cn.peldarel.baobao.live.databinding.LiveStopLayoutBinding;
import cn.peldarel.baobao.live.databinding.LiveViewLayoutBinding;
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding;
import cn.peldarel.baobao.live.databinding.LivingPageLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkApplyLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkBgLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkCountdownViewLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkInviteDialogLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkInviteItemLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkMaskLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkRejectLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkToplistItemLayoutBinding;
import cn.peldarel.baobao.live.databinding.PkToplistLayoutBinding;
import cn.peldarel.baobao.live.databinding.PlayerFmViewBinding;
import cn.peldarel.baobao.live.databinding.TanabataBinding;
import cn.peldarel.baobaoplayer.databinding.ActivityMainBinding;
import cn.peldarel.baobaoplayer.databinding.ActivityPlayerBinding;
import cn.peldarel.baobaoplayer.databinding.ActivityPlayerVideoBinding;
import cn.peldarel.baobaoplayer.databinding.ActivityRecordActivtyBinding;
import cn.peldarel.baobaoplayer.databinding.ActivityVideoEditBinding;
import cn.peldarel.baobaoplayer.databinding.DialogProgressBinding;
import cn.peldarel.baobaoplayer.databinding.LayoutFilterThumbBinding;
import cn.peldarel.baobaoplayer.databinding.LayoutVideoEditToolBinding;
import cn.peldarel.baobaoplayer.databinding.LayoutVideoPreviewToolBinding;
import cn.peldarel.baobaoplayer.databinding.LayoutVideoTitleBarBinding;
import cn.peldarel.baobaoplayer.databinding.ViewPlayerBinding;
import cn.peldarel.chatroom.databinding.VideoSubItemViewLayoutBinding;
import cn.peldarel.redpacket.databinding.DialogBindPhoneBinding;
import cn.peldarel.redpacket.databinding.DialogFriendRedpacketBinding;
import cn.peldarel.redpacket.databinding.DialogInviteFriendBinding;
import cn.peldarel.redpacket.databinding.DialogInviteFriendRewardBinding;
import cn.peldarel.redpacket.databinding.DialogNoHpBinding;
import cn.peldarel.redpacket.databinding.DialogOtherRedpacketBinding;
import cn.peldarel.redpacket.databinding.DialogSelfRedpacketBinding;
import cn.peldarel.redpacket.databinding.DialogWerewolfRedpacketBinding;
import cn.peldarel.redpacket.databinding.RedpacketItemBinding;
import cn.peldarel.redpacket.databinding.RedpacketMsgViewLayoutBinding;
import cn.peldarel.redpacket.databinding.RedpacketRedViewLayoutBinding;
import cn.peldarel.werewolf.databinding.ActivityGameBinding;
import cn.peldarel.werewolf.databinding.DialogPlayGameLostBinding;
import cn.peldarel.werewolf.databinding.DialogPlayGameRewardBinding;
import cn.peldarel.werewolf.databinding.DialogResultBinding;
import cn.peldarel.werewolf.databinding.DialogShareGameBinding;
import cn.peldarel.werewolf.databinding.DonatePageLayoutBinding;
import cn.peldarel.werewolf.databinding.FreeVolumeViewLayoutBinding;
import cn.peldarel.werewolf.databinding.GameActivityHeaderLayoutBinding;
import cn.peldarel.werewolf.databinding.GamePostLayoutBinding;
import cn.peldarel.werewolf.databinding.GameSpectateListLayoutBinding;
import cn.peldarel.werewolf.databinding.MsgPostLayoutBinding;
import cn.peldarel.werewolf.databinding.MsgPostLayoutFakeBinding;
import cn.peldarel.werewolf.databinding.OnlineItemViewLayoutMainBinding;
import cn.peldarel.werewolf.databinding.OperationViewLayoutBinding;
import cn.peldarel.werewolf.databinding.PageHomeBinding;
import cn.peldarel.werewolf.databinding.PageHomeHeaderBinding;
import cn.peldarel.werewolf.databinding.PlayersViewLayoutBinding;
import cn.peldarel.werewolf.databinding.QiquanViewLayoutBinding;
import cn.peldarel.werewolf.databinding.SpectateItemViewLayoutBinding;
import cn.peldarel.werewolf.databinding.SpectateViewLayoutBinding;
import cn.peldarel.werewolf.databinding.UserDialogLayoutBinding;
import cn.peldarel.werewolf.databinding.UservoteViewLayoutBinding;
import cn.peldarel.werewolf.databinding.ViewLiveBinding;
import cn.peldarel.werewolf.databinding.VoteUserViewLayoutBinding;
import cn.peldarel.werewolf.databinding.WerewolfDonateItemLayoutBinding;

/**
 * Maps layout resource ids and view tags to the generated binding classes, in both directions. It
 * also maps variable ids to their names. getDataBinder, getLayoutId and sKeys must be kept in
 * step. A layout listed in one switch but not the other can be inflated but not looked up again by
 * tag, or the reverse.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding object for a view inflated from one of the listed layouts. The view's tag
   * has to match the tag expected for layoutId. A layoutId that no case lists falls through to a
   * null return, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case repeats the same three steps in the same order: read the tag, reject null, then
    // reject any tag other than "layout/<name>_0". The null check comes first so a missing tag
    // gets its own message instead of "invalid. Received: null".
    switch(layoutId) {
      case R.layout.activity_balance:
        {
          // The tag is compared against the layout's expected tag before the binding is
          // constructed. This ensures the view really is the root of that layout and not some
          // other view passed with a mismatched id.
          final Object tag = view.getTag();
          if(tag == null) {
            // A view without a tag cannot be matched to any layout, so this fails with an
            // unchecked RuntimeException instead of guessing.
            throw new RuntimeException("view must have a tag");
          }
          // The comparison is an exact, case-sensitive String match on the whole tag. For example,
          // "layout/activity_balance_0" passes, while "layout/activity_balance_1" or
          // "layout/activity_balance" throws. Calling equals on the literal keeps the check free
          // of a NullPointerException, although the null case is already handled above.
          if(!"layout/activity_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
          }
          // This is reached only after both checks pass, so the binding is always built for a view
          // whose tag names this exact layout.
          return new ActivityBalanceBinding(bindingComponent, view);
        }
      case R.layout.activity_carousel:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_carousel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_carousel is invalid. Received: " + tag);
          }
          return new ActivityCarouselBinding(bindingComponent, view);
        }
      case R.layout.activity_fm:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_fm_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fm is invalid. Received: " + tag);
          }
          return new ActivityFmBinding(bindingComponent, view);
        }
      case R.layout.activity_game:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_game_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
          }
          return new ActivityGameBinding(bindingComponent, view);
        }
      case R.layout.activity_main:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          return new ActivityMainBinding(bindingComponent, view);
        }
      case R.layout.activity_player:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_player_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
          }
          return new ActivityPlayerBinding(bindingComponent, view);
        }
      case R.layout.activity_player_video:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_player_video_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_player_video is invalid. Received: " + tag);
          }
          return new ActivityPlayerVideoBinding(bindingComponent, view);
        }
      // The layout and class names are spelled "activty" here. The tag literal must keep the same
      // spelling or the check below rejects every view.
      case R.layout.activity_record_activty:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_record_activty_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_record_activty is invalid. Received: " + tag);
          }
          return new ActivityRecordActivtyBinding(bindingComponent, view);
        }
      case R.layout.activity_video_edit:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_video_edit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
          }
          return new ActivityVideoEditBinding(bindingComponent, view);
        }
      case R.layout.advertinfo_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/advertinfo_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for advertinfo_view_layout is invalid. Received: " + tag);
          }
          return new AdvertinfoViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.banner_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/banner_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
          }
          return new BannerLayoutBinding(bindingComponent, view);
        }
      case R.layout.beauty_control_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/beauty_control_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for beauty_control_layout is invalid. Received: " + tag);
          }
          return new BeautyControlLayoutBinding(bindingComponent, view);
        }
      case R.layout.camera_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/camera_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
          }
          return new CameraFragmentBinding(bindingComponent, view);
        }
      case R.layout.cardid_bind_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/cardid_bind_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cardid_bind_layout is invalid. Received: " + tag);
          }
          return new CardidBindLayoutBinding(bindingComponent, view);
        }
      case R.layout.chat_menu_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/chat_menu_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for chat_menu_layout is invalid. Received: " + tag);
          }
          return new ChatMenuLayoutBinding(bindingComponent, view);
        }
      case R.layout.chatmsg_activity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/chatmsg_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for chatmsg_activity is invalid. Received: " + tag);
          }
          return new ChatmsgActivityBinding(bindingComponent, view);
        }
      case R.layout.coin_item_title_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coin_item_title_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coin_item_title_layout is invalid. Received: " + tag);
          }
          return new CoinItemTitleLayoutBinding(bindingComponent, view);
        }
      case R.layout.cp_grant_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/cp_grant_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cp_grant_item_layout is invalid. Received: " + tag);
          }
          return new CpGrantItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.cp_grant_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/cp_grant_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cp_grant_layout is invalid. Received: " + tag);
          }
          return new CpGrantLayoutBinding(bindingComponent, view);
        }
      case R.layout.dialog_bind_phone:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_bind_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
          }
          return new DialogBindPhoneBinding(bindingComponent, view);
        }
      case R.layout.dialog_family_redpacket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_family_redpacket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_family_redpacket is invalid. Received: " + tag);
          }
          return new DialogFamilyRedpacketBinding(bindingComponent, view);
        }
      case R.layout.dialog_friend_redpacket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_friend_redpacket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_friend_redpacket is invalid. Received: " + tag);
          }
          return new DialogFriendRedpacketBinding(bindingComponent, view);
        }
      case R.layout.dialog_invite_friend:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_invite_friend_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_invite_friend is invalid. Received: " + tag);
          }
          return new DialogInviteFriendBinding(bindingComponent, view);
        }
      case R.layout.dialog_invite_friend_reward:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_invite_friend_reward_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_invite_friend_reward is invalid. Received: " + tag);
          }
          return new DialogInviteFriendRewardBinding(bindingComponent, view);
        }
      case R.layout.dialog_no_hp:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_no_hp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_no_hp is invalid. Received: " + tag);
          }
          return new DialogNoHpBinding(bindingComponent, view);
        }
      case R.layout.dialog_other_redpacket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_other_redpacket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_other_redpacket is invalid. Received: " + tag);
          }
          return new DialogOtherRedpacketBinding(bindingComponent, view);
        }
      case R.layout.dialog_play_game_lost:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_play_game_lost_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_play_game_lost is invalid. Received: " + tag);
          }
          return new DialogPlayGameLostBinding(bindingComponent, view);
        }
      case R.layout.dialog_play_game_reward:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_play_game_reward_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_play_game_reward is invalid. Received: " + tag);
          }
          return new DialogPlayGameRewardBinding(bindingComponent, view);
        }
      case R.layout.dialog_progress:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_progress_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          return new DialogProgressBinding(bindingComponent, view);
        }
      case R.layout.dialog_result:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_result_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
          }
          return new DialogResultBinding(bindingComponent, view);
        }
      case R.layout.dialog_self_redpacket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_self_redpacket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_self_redpacket is invalid. Received: " + tag);
          }
          return new DialogSelfRedpacketBinding(bindingComponent, view);
        }
      case R.layout.dialog_share_balance:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_share_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_share_balance is invalid. Received: " + tag);
          }
          return new DialogShareBalanceBinding(bindingComponent, view);
        }
      case R.layout.dialog_share_game:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_share_game_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_share_game is invalid. Received: " + tag);
          }
          return new DialogShareGameBinding(bindingComponent, view);
        }
      case R.layout.dialog_werewolf_redpacket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_werewolf_redpacket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_werewolf_redpacket is invalid. Received: " + tag);
          }
          return new DialogWerewolfRedpacketBinding(bindingComponent, view);
        }
      case R.layout.donate_page_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/donate_page_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for donate_page_layout is invalid. Received: " + tag);
          }
          return new DonatePageLayoutBinding(bindingComponent, view);
        }
      case R.layout.family_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_fragment is invalid. Received: " + tag);
          }
          return new FamilyFragmentBinding(bindingComponent, view);
        }
      case R.layout.family_info_activity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_info_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_info_activity is invalid. Received: " + tag);
          }
          return new FamilyInfoActivityBinding(bindingComponent, view);
        }
      case R.layout.family_item_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_item_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_item_view_layout is invalid. Received: " + tag);
          }
          return new FamilyItemViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.family_list_activity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_list_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_list_activity is invalid. Received: " + tag);
          }
          return new FamilyListActivityBinding(bindingComponent, view);
        }
      case R.layout.family_manager_item_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_manager_item_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_manager_item_view_layout is invalid. Received: " + tag);
          }
          return new FamilyManagerItemViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.family_pick_callup_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_pick_callup_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_pick_callup_layout is invalid. Received: " + tag);
          }
          return new FamilyPickCallupLayoutBinding(bindingComponent, view);
        }
      case R.layout.family_search_item_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_search_item_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_search_item_view_layout is invalid. Received: " + tag);
          }
          return new FamilySearchItemViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.family_tab_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_tab_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_tab_item_layout is invalid. Received: " + tag);
          }
          return new FamilyTabItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.family_user_item_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_user_item_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_user_item_view_layout is invalid. Received: " + tag);
          }
          return new FamilyUserItemViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.family_user_list_activity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_user_list_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_user_list_activity is invalid. Received: " + tag);
          }
          return new FamilyUserListActivityBinding(bindingComponent, view);
        }
      case R.layout.fm_apply_dialog_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fm_apply_dialog_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fm_apply_dialog_layout is invalid. Received: " + tag);
          }
          return new FmApplyDialogLayoutBinding(bindingComponent, view);
        }
      case R.layout.fm_apply_user_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fm_apply_user_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fm_apply_user_view_layout is invalid. Received: " + tag);
          }
          return new FmApplyUserViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.fm_bg_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fm_bg_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fm_bg_layout is invalid. Received: " + tag);
          }
          return new FmBgLayoutBinding(bindingComponent, view);
        }
      case R.layout.fm_wait_dialog_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fm_wait_dialog_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fm_wait_dialog_layout is invalid. Received: " + tag);
          }
          return new FmWaitDialogLayoutBinding(bindingComponent, view);
        }
      case R.layout.fm_wait_member_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fm_wait_member_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fm_wait_member_layout is invalid. Received: " + tag);
          }
          return new FmWaitMemberLayoutBinding(bindingComponent, view);
        }
      case R.layout.font_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/font_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for font_item_layout is invalid. Received: " + tag);
          }
          return new FontItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.font_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/font_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for font_layout is invalid. Received: " + tag);
          }
          return new FontLayoutBinding(bindingComponent, view);
        }
      case R.layout.free_volume_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/free_volume_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for free_volume_view_layout is invalid. Received: " + tag);
          }
          return new FreeVolumeViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.game_activity_header_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/game_activity_header_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for game_activity_header_layout is invalid. Received: " + tag);
          }
          return new GameActivityHeaderLayoutBinding(bindingComponent, view);
        }
      case R.layout.game_post_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/game_post_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for game_post_layout is invalid. Received: " + tag);
          }
          return new GamePostLayoutBinding(bindingComponent, view);
        }
      case R.layout.game_spectate_list_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/game_spectate_list_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for game_spectate_list_layout is invalid. Received: " + tag);
          }
          return new GameSpectateListLayoutBinding(bindingComponent, view);
        }
      case R.layout.gift_dialog_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/gift_dialog_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for gift_dialog_layout is invalid. Received: " + tag);
          }
          return new GiftDialogLayoutBinding(bindingComponent, view);
        }
      case R.layout.gift_item_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/gift_item_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for gift_item_view_layout is invalid. Received: " + tag);
          }
          return new GiftItemViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.gift_tab_header_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/gift_tab_header_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for gift_tab_header_layout is invalid. Received: " + tag);
          }
          return new GiftTabHeaderLayoutBinding(bindingComponent, view);
        }
      case R.layout.gift_tab_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/gift_tab_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for gift_tab_layout is invalid. Received: " + tag);
          }
          return new GiftTabLayoutBinding(bindingComponent, view);
        }
      case R.layout.gold_egg:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/gold_egg_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for gold_egg is invalid. Received: " + tag);
          }
          return new GoldEggBinding(bindingComponent, view);
        }
      case R.layout.group_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/group_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for group_item_layout is invalid. Received: " + tag);
          }
          return new GroupItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.harem_activity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_activity is invalid. Received: " + tag);
          }
          return new HaremActivityBinding(bindingComponent, view);
        }
      case R.layout.harem_ex_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_ex_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_ex_item is invalid. Received: " + tag);
          }
          return new HaremExItemBinding(bindingComponent, view);
        }
      case R.layout.harem_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_fragment is invalid. Received: " + tag);
          }
          return new HaremFragmentBinding(bindingComponent, view);
        }
      case R.layout.harem_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_item is invalid. Received: " + tag);
          }
          return new HaremItemBinding(bindingComponent, view);
        }
      case R.layout.home_whisper_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/home_whisper_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for home_whisper_layout is invalid. Received: " + tag);
          }
          return new HomeWhisperLayoutBinding(bindingComponent, view);
        }
      case R.layout.item_guide_user:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_guide_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_guide_user is invalid. Received: " + tag);
          }
          return new ItemGuideUserBinding(bindingComponent, view);
        }
      case R.layout.item_hot_rocket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_hot_rocket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_hot_rocket is invalid. Received: " + tag);
          }
          return new ItemHotRocketBinding(bindingComponent, view);
        }
      case R.layout.item_hot_rocket_list:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_hot_rocket_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_hot_rocket_list is invalid. Received: " + tag);
          }
          return new ItemHotRocketListBinding(bindingComponent, view);
        }
      case R.layout.layout_filter_thumb:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_filter_thumb_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_filter_thumb is invalid. Received: " + tag);
          }
          return new LayoutFilterThumbBinding(bindingComponent, view);
        }
      case R.layout.layout_video_edit_tool:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_video_edit_tool_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_video_edit_tool is invalid. Received: " + tag);
          }
          return new LayoutVideoEditToolBinding(bindingComponent, view);
        }
      case R.layout.layout_video_preview_tool:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_video_preview_tool_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_video_preview_tool is invalid. Received: " + tag);
          }
          return new LayoutVideoPreviewToolBinding(bindingComponent, view);
        }
      case R.layout.layout_video_title_bar:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_video_title_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_video_title_bar is invalid. Received: " + tag);
          }
          return new LayoutVideoTitleBarBinding(bindingComponent, view);
        }
      case R.layout.live_anchor_header_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/live_anchor_header_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for live_anchor_header_layout is invalid. Received: " + tag);
          }
          return new LiveAnchorHeaderLayoutBinding(bindingComponent, view);
        }
      case R.layout.live_clear_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/live_clear_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for live_clear_view_layout is invalid. Received: " + tag);
          }
          return new LiveClearViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.live_fm_preview_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/live_fm_preview_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for live_fm_preview_layout is invalid. Received: " + tag);
          }
          return new LiveFmPreviewLayoutBinding(bindingComponent, view);
        }
      case R.layout.live_post_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/live_post_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for live_post_layout is invalid. Received: " + tag);
          }
          return new LivePostLayoutBinding(bindingComponent, view);
        }
      case R.layout.live_preview_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/live_preview_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for live_preview_layout is invalid. Received: " + tag);
          }
          return new LivePreviewLayoutBinding(bindingComponent, view);
        }
      case R.layout.live_stop_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/live_stop_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for live_stop_layout is invalid. Received: " + tag);
          }
          return new LiveStopLayoutBinding(bindingComponent, view);
        }
      case R.layout.live_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/live_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for live_view_layout is invalid. Received: " + tag);
          }
          return new LiveViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.living_normal_page_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/living_normal_page_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for living_normal_page_layout is invalid. Received: " + tag);
          }
          return new LivingNormalPageLayoutBinding(bindingComponent, view);
        }
      case R.layout.living_page_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/living_page_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for living_page_layout is invalid. Received: " + tag);
          }
          return new LivingPageLayoutBinding(bindingComponent, view);
        }
      case R.layout.msg_post_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/msg_post_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for msg_post_layout is invalid. Received: " + tag);
          }
          return new MsgPostLayoutBinding(bindingComponent, view);
        }
      // msg_post_layout_fake is a separate layout with its own tag and binding class. It does not
      // share the msg_post_layout case above.
      case R.layout.msg_post_layout_fake:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/msg_post_layout_fake_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for msg_post_layout_fake is invalid. Received: " + tag);
          }
          return new MsgPostLayoutFakeBinding(bindingComponent, view);
        }
      case R.layout.multi_pic_select:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/multi_pic_select_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for multi_pic_select is invalid. Received: " + tag);
          }
          return new MultiPicSelectBinding(bindingComponent, view);
        }
      case R.layout.my_donate_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/my_donate_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for my_donate_layout is invalid. Received: " + tag);
          }
          return new MyDonateLayoutBinding(bindingComponent, view);
        }
      case R.layout.new_ad_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/new_ad_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for new_ad_view_layout is invalid. Received: " + tag);
          }
          return new NewAdViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.online_item_view_layout_main:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/online_item_view_layout_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for online_item_view_layout_main is invalid. Received: " + tag);
          }
          return new OnlineItemViewLayoutMainBinding(bindingComponent, view);
        }
      case R.layout.operation_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/operation_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for operation_view_layout is invalid. Received: " + tag);
          }
          return new OperationViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.page_home:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/page_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for page_home is invalid. Received: " + tag);
          }
          return new PageHomeBinding(bindingComponent, view);
        }
      case R.layout.page_home_header:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/page_home_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for page_home_header is invalid. Received: " + tag);
          }
          return new PageHomeHeaderBinding(bindingComponent, view);
        }
      case R.layout.pk_apply_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_apply_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_apply_layout is invalid. Received: " + tag);
          }
          return new PkApplyLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_bg_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_bg_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_bg_layout is invalid. Received: " + tag);
          }
          return new PkBgLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_countdown_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_countdown_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_countdown_view_layout is invalid. Received: " + tag);
          }
          return new PkCountdownViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_invite_dialog_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_invite_dialog_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_invite_dialog_layout is invalid. Received: " + tag);
          }
          return new PkInviteDialogLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_invite_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_invite_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_invite_item_layout is invalid. Received: " + tag);
          }
          return new PkInviteItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_mask_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_mask_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_mask_layout is invalid. Received: " + tag);
          }
          return new PkMaskLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_reject_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_reject_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_reject_layout is invalid. Received: " + tag);
          }
          return new PkRejectLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_toplist_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_toplist_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_toplist_item_layout is invalid. Received: " + tag);
          }
          return new PkToplistItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.pk_toplist_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_toplist_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_toplist_layout is invalid. Received: " + tag);
          }
          return new PkToplistLayoutBinding(bindingComponent, view);
        }
      case R.layout.player_fm_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/player_fm_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for player_fm_view is invalid. Received: " + tag);
          }
          return new PlayerFmViewBinding(bindingComponent, view);
        }
      case R.layout.players_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/players_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for players_view_layout is invalid. Received: " + tag);
          }
          return new PlayersViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.profile_detail_edit_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/profile_detail_edit_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for profile_detail_edit_layout is invalid. Received: " + tag);
          }
          return new ProfileDetailEditLayoutBinding(bindingComponent, view);
        }
      case R.layout.profile_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/profile_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for profile_details is invalid. Received: " + tag);
          }
          return new ProfileDetailsBinding(bindingComponent, view);
        }
      case R.layout.qiquan_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/qiquan_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for qiquan_view_layout is invalid. Received: " + tag);
          }
          return new QiquanViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.redpacket_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redpacket_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redpacket_item is invalid. Received: " + tag);
          }
          return new RedpacketItemBinding(bindingComponent, view);
        }
      case R.layout.redpacket_msg_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redpacket_msg_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redpacket_msg_view_layout is invalid. Received: " + tag);
          }
          return new RedpacketMsgViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.redpacket_red_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redpacket_red_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redpacket_red_view_layout is invalid. Received: " + tag);
          }
          return new RedpacketRedViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.reply_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/reply_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reply_item_layout is invalid. Received: " + tag);
          }
          return new ReplyItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.search_header_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/search_header_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for search_header_layout is invalid. Received: " + tag);
          }
          return new SearchHeaderLayoutBinding(bindingComponent, view);
        }
      case R.layout.search_item_city:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/search_item_city_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for search_item_city is invalid. Received: " + tag);
          }
          return new SearchItemCityBinding(bindingComponent, view);
        }
      case R.layout.search_item_id:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/search_item_id_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for search_item_id is invalid. Received: " + tag);
          }
          return new SearchItemIdBinding(bindingComponent, view);
        }
      case R.layout.search_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/search_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
          }
          return new SearchLayoutBinding(bindingComponent, view);
        }
      case R.layout.shadow_detail_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/shadow_detail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shadow_detail_layout is invalid. Received: " + tag);
          }
          return new ShadowDetailLayoutBinding(bindingComponent, view);
        }
      case R.layout.shadow_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/shadow_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shadow_layout is invalid. Received: " + tag);
          }
          return new ShadowLayoutBinding(bindingComponent, view);
        }
      case R.layout.shadow_list_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/shadow_list_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shadow_list_item_layout is invalid. Received: " + tag);
          }
          return new ShadowListItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.spectate_item_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/spectate_item_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for spectate_item_view_layout is invalid. Received: " + tag);
          }
          return new SpectateItemViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.spectate_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/spectate_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for spectate_view_layout is invalid. Received: " + tag);
          }
          return new SpectateViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.submit_activity_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/submit_activity_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for submit_activity_layout is invalid. Received: " + tag);
          }
          return new SubmitActivityLayoutBinding(bindingComponent, view);
        }
      case R.layout.tanabata:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/tanabata_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for tanabata is invalid. Received: " + tag);
          }
          return new TanabataBinding(bindingComponent, view);
        }
      case R.layout.topic_card_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/topic_card_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for topic_card_layout is invalid. Received: " + tag);
          }
          return new TopicCardLayoutBinding(bindingComponent, view);
        }
      case R.layout.topic_guide_new_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/topic_guide_new_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for topic_guide_new_layout is invalid. Received: " + tag);
          }
          return new TopicGuideNewLayoutBinding(bindingComponent, view);
        }
      case R.layout.update_dialog:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/update_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
          }
          return new UpdateDialogBinding(bindingComponent, view);
        }
      case R.layout.user_dialog_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/user_dialog_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for user_dialog_layout is invalid. Received: " + tag);
          }
          return new UserDialogLayoutBinding(bindingComponent, view);
        }
      case R.layout.uservote_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/uservote_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for uservote_view_layout is invalid. Received: " + tag);
          }
          return new UservoteViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.video_item_big_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/video_item_big_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for video_item_big_layout is invalid. Received: " + tag);
          }
          return new VideoItemBigLayoutBinding(bindingComponent, view);
        }
      case R.layout.video_merge_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/video_merge_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for video_merge_layout is invalid. Received: " + tag);
          }
          return new VideoMergeLayoutBinding(bindingComponent, view);
        }
      case R.layout.video_sub_item_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/video_sub_item_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for video_sub_item_view_layout is invalid. Received: " + tag);
          }
          return new VideoSubItemViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.view_live:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/view_live_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_live is invalid. Received: " + tag);
          }
          return new ViewLiveBinding(bindingComponent, view);
        }
      case R.layout.view_player:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/view_player_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_player is invalid. Received: " + tag);
          }
          return new ViewPlayerBinding(bindingComponent, view);
        }
      case R.layout.vote_user_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/vote_user_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for vote_user_view_layout is invalid. Received: " + tag);
          }
          return new VoteUserViewLayoutBinding(bindingComponent, view);
        }
      case R.layout.werewolf_donate_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/werewolf_donate_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for werewolf_donate_item_layout is invalid. Received: " + tag);
          }
          return new WerewolfDonateItemLayoutBinding(bindingComponent, view);
        }
      case R.layout.whisper_bottom_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/whisper_bottom_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for whisper_bottom_layout is invalid. Received: " + tag);
          }
          return new WhisperBottomLayoutBinding(bindingComponent, view);
        }
      case R.layout.whisper_guide_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/whisper_guide_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for whisper_guide_layout is invalid. Received: " + tag);
          }
          return new WhisperGuideLayoutBinding(bindingComponent, view);
        }
      case R.layout.whisper_head_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/whisper_head_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for whisper_head_layout is invalid. Received: " + tag);
          }
          return new WhisperHeadLayoutBinding(bindingComponent, view);
        }
      case R.layout.widget_group_item_share:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/widget_group_item_share_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for widget_group_item_share is invalid. Received: " + tag);
          }
          return new WidgetGroupItemShareBinding(bindingComponent, view);
        }
      case R.layout.widget_user_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/widget_user_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for widget_user_item is invalid. Received: " + tag);
          }
          return new WidgetUserItemBinding(bindingComponent, view);
        }
      case R.layout.widget_user_item_share:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/widget_user_item_share_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for widget_user_item_share is invalid. Received: " + tag);
          }
          return new WidgetUserItemShareBinding(bindingComponent, view);
        }
      case R.layout.wolf_gift_header_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/wolf_gift_header_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for wolf_gift_header_layout is invalid. Received: " + tag);
          }
          return new WolfGiftHeaderLayoutBinding(bindingComponent, view);
        }
      case R.layout.zfm_merge_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/zfm_merge_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for zfm_merge_layout is invalid. Received: " + tag);
          }
          return new ZfmMergeLayoutBinding(bindingComponent, view);
        }
      case R.layout.zfm_room_guide_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/zfm_room_guide_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for zfm_room_guide_layout is invalid. Received: " + tag);
          }
          return new ZfmRoomGuideLayoutBinding(bindingComponent, view);
        }
      case R.layout.zfm_sub_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/zfm_sub_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for zfm_sub_item_layout is invalid. Received: " + tag);
          }
          return new ZfmSubItemLayoutBinding(bindingComponent, view);
        }
    }
    // Reached only for a layoutId matched by no case above; no exception is thrown for an unknown
    // layout.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout id. It returns 0 both for a null tag and for any
   * tag not listed. Callers therefore cannot tell "no tag" from "unknown tag" by the result alone.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot go into a String switch, which would throw a NullPointerException, so it
    // is handled before the switch.
    if(tag == null) {
      return 0;
    }
    // The case order here differs from getDataBinder and does not matter: a String switch matches
    // on the exact text whatever the order. Each tag listed here should be the same literal that
    // getDataBinder checks for the returned layout.
    switch(tag) {
      case "layout/live_fm_preview_layout_0":
        return R.layout.live_fm_preview_layout;
      case "layout/fm_bg_layout_0":
        return R.layout.fm_bg_layout;
      case "layout/widget_group_item_share_0":
        return R.layout.widget_group_item_share;
      case "layout/shadow_list_item_layout_0":
        return R.layout.shadow_list_item_layout;
      case "layout/live_preview_layout_0":
        return R.layout.live_preview_layout;
      case "layout/reply_item_layout_0":
        return R.layout.reply_item_layout;
      case "layout/redpacket_item_0":
        return R.layout.redpacket_item;
      case "layout/fm_wait_dialog_layout_0":
        return R.layout.fm_wait_dialog_layout;
      case "layout/activity_carousel_0":
        return R.layout.activity_carousel;
      case "layout/font_layout_0":
        return R.layout.font_layout;
      case "layout/activity_fm_0":
        return R.layout.activity_fm;
      case "layout/vote_user_view_layout_0":
        return R.layout.vote_user_view_layout;
      case "layout/live_anchor_header_layout_0":
        return R.layout.live_anchor_header_layout;
      case "layout/dialog_werewolf_redpacket_0":
        return R.layout.dialog_werewolf_redpacket;
      case "layout/pk_countdown_view_layout_0":
        return R.layout.pk_countdown_view_layout;
      case "layout/players_view_layout_0":
        return R.layout.players_view_layout;
      case "layout/search_item_city_0":
        return R.layout.search_item_city;
      case "layout/wolf_gift_header_layout_0":
        return R.layout.wolf_gift_header_layout;
      case "layout/my_donate_layout_0":
        return R.layout.my_donate_layout;
      case "layout/view_player_0":
        return R.layout.view_player;
      case "layout/font_item_layout_0":
        return R.layout.font_item_layout;
      case "layout/spectate_item_view_layout_0":
        return R.layout.spectate_item_view_layout;
      case "layout/live_clear_view_layout_0":
        return R.layout.live_clear_view_layout;
      case "layout/coin_item_title_layout_0":
        return R.layout.coin_item_title_layout;
      case "layout/item_guide_user_0":
        return R.layout.item_guide_user;
      case "layout/search_item_id_0":
        return R.layout.search_item_id;
      case "layout/living_page_layout_0":
        return R.layout.living_page_layout;
      case "layout/fm_wait_member_layout_0":
        return R.layout.fm_wait_member_layout;
      case "layout/activity_video_edit_0":
        return R.layout.activity_video_edit;
      case "layout/online_item_view_layout_main_0":
        return R.layout.online_item_view_layout_main;
      case "layout/dialog_progress_0":
        return R.layout.dialog_progress;
      case "layout/dialog_share_game_0":
        return R.layout.dialog_share_game;
      case "layout/whisper_guide_layout_0":
        return R.layout.whisper_guide_layout;
      case "layout/fm_apply_user_view_layout_0":
        return R.layout.fm_apply_user_view_layout;
      case "layout/update_dialog_0":
        return R.layout.update_dialog;
      case "layout/view_live_0":
        return R.layout.view_live;
      case "layout/pk_mask_layout_0":
        return R.layout.pk_mask_layout;
      case "layout/camera_fragment_0":
        return R.layout.camera_fragment;
      case "layout/harem_item_0":
        return R.layout.harem_item;
      case "layout/widget_user_item_0":
        return R.layout.widget_user_item;
      case "layout/search_layout_0":
        return R.layout.search_layout;
      case "layout/family_list_activity_0":
        return R.layout.family_list_activity;
      case "layout/pk_apply_layout_0":
        return R.layout.pk_apply_layout;
      case "layout/chat_menu_layout_0":
        return R.layout.chat_menu_layout;
      case "layout/beauty_control_layout_0":
        return R.layout.beauty_control_layout;
      case "layout/item_hot_rocket_list_0":
        return R.layout.item_hot_rocket_list;
      case "layout/dialog_share_balance_0":
        return R.layout.dialog_share_balance;
      case "layout/gift_dialog_layout_0":
        return R.layout.gift_dialog_layout;
      case "layout/family_pick_callup_layout_0":
        return R.layout.family_pick_callup_layout;
      case "layout/video_item_big_layout_0":
        return R.layout.video_item_big_layout;
      case "layout/dialog_friend_redpacket_0":
        return R.layout.dialog_friend_redpacket;
      case "layout/dialog_invite_friend_reward_0":
        return R.layout.dialog_invite_friend_reward;
      case "layout/spectate_view_layout_0":
        return R.layout.spectate_view_layout;
      case "layout/harem_activity_0":
        return R.layout.harem_activity;
      case "layout/gift_tab_header_layout_0":
        return R.layout.gift_tab_header_layout;
      case "layout/family_info_activity_0":
        return R.layout.family_info_activity;
      case "layout/harem_ex_item_0":
        return R.layout.harem_ex_item;
      case "layout/pk_invite_dialog_layout_0":
        return R.layout.pk_invite_dialog_layout;
      case "layout/multi_pic_select_0":
        return R.layout.multi_pic_select;
      case "layout/shadow_detail_layout_0":
        return R.layout.shadow_detail_layout;
      case "layout/widget_user_item_share_0":
        return R.layout.widget_user_item_share;
      case "layout/game_activity_header_layout_0":
        return R.layout.game_activity_header_layout;
      case "layout/tanabata_0":
        return R.layout.tanabata;
      case "layout/redpacket_msg_view_layout_0":
        return R.layout.redpacket_msg_view_layout;
      case "layout/dialog_invite_friend_0":
        return R.layout.dialog_invite_friend;
      case "layout/pk_toplist_layout_0":
        return R.layout.pk_toplist_layout;
      case "layout/banner_layout_0":
        return R.layout.banner_layout;
      case "layout/werewolf_donate_item_layout_0":
        return R.layout.werewolf_donate_item_layout;
      case "layout/fm_apply_dialog_layout_0":
        return R.layout.fm_apply_dialog_layout;
      case "layout/family_manager_item_view_layout_0":
        return R.layout.family_manager_item_view_layout;
      case "layout/zfm_merge_layout_0":
        return R.layout.zfm_merge_layout;
      case "layout/qiquan_view_layout_0":
        return R.layout.qiquan_view_layout;
      case "layout/free_volume_view_layout_0":
        return R.layout.free_volume_view_layout;
      case "layout/activity_game_0":
        return R.layout.activity_game;
      case "layout/game_post_layout_0":
        return R.layout.game_post_layout;
      case "layout/uservote_view_layout_0":
        return R.layout.uservote_view_layout;
      case "layout/msg_post_layout_fake_0":
        return R.layout.msg_post_layout_fake;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/living_normal_page_layout_0":
        return R.layout.living_normal_page_layout;
      case "layout/layout_filter_thumb_0":
        return R.layout.layout_filter_thumb;
      case "layout/activity_record_activty_0":
        return R.layout.activity_record_activty;
      case "layout/topic_guide_new_layout_0":
        return R.layout.topic_guide_new_layout;
      case "layout/dialog_result_0":
        return R.layout.dialog_result;
      case "layout/group_item_layout_0":
        return R.layout.group_item_layout;
      case "layout/zfm_sub_item_layout_0":
        return R.layout.zfm_sub_item_layout;
      case "layout/redpacket_red_view_layout_0":
        return R.layout.redpacket_red_view_layout;
      case "layout/advertinfo_view_layout_0":
        return R.layout.advertinfo_view_layout;
      case "layout/live_stop_layout_0":
        return R.layout.live_stop_layout;
      case "layout/user_dialog_layout_0":
        return R.layout.user_dialog_layout;
      case "layout/layout_video_title_bar_0":
        return R.layout.layout_video_title_bar;
      case "layout/harem_fragment_0":
        return R.layout.harem_fragment;
      case "layout/player_fm_view_0":
        return R.layout.player_fm_view;
      case "layout/family_tab_item_layout_0":
        return R.layout.family_tab_item_layout;
      case "layout/dialog_play_game_lost_0":
        return R.layout.dialog_play_game_lost;
      case "layout/activity_player_video_0":
        return R.layout.activity_player_video;
      case "layout/operation_view_layout_0":
        return R.layout.operation_view_layout;
      case "layout/game_spectate_list_layout_0":
        return R.layout.game_spectate_list_layout;
      case "layout/dialog_self_redpacket_0":
        return R.layout.dialog_self_redpacket;
      case "layout/dialog_bind_phone_0":
        return R.layout.dialog_bind_phone;
      case "layout/whisper_head_layout_0":
        return R.layout.whisper_head_layout;
      case "layout/dialog_play_game_reward_0":
        return R.layout.dialog_play_game_reward;
      case "layout/family_user_list_activity_0":
        return R.layout.family_user_list_activity;
      case "layout/cp_grant_layout_0":
        return R.layout.cp_grant_layout;
      case "layout/chatmsg_activity_0":
        return R.layout.chatmsg_activity;
      case "layout/donate_page_layout_0":
        return R.layout.donate_page_layout;
      case "layout/msg_post_layout_0":
        return R.layout.msg_post_layout;
      case "layout/dialog_other_redpacket_0":
        return R.layout.dialog_other_redpacket;
      case "layout/video_sub_item_view_layout_0":
        return R.layout.video_sub_item_view_layout;
      case "layout/activity_player_0":
        return R.layout.activity_player;
      case "layout/dialog_family_redpacket_0":
        return R.layout.dialog_family_redpacket;
      case "layout/topic_card_layout_0":
        return R.layout.topic_card_layout;
      case "layout/search_header_layout_0":
        return R.layout.search_header_layout;
      case "layout/new_ad_view_layout_0":
        return R.layout.new_ad_view_layout;
      case "layout/pk_toplist_item_layout_0":
        return R.layout.pk_toplist_item_layout;
      case "layout/layout_video_preview_tool_0":
        return R.layout.layout_video_preview_tool;
      case "layout/gift_item_view_layout_0":
        return R.layout.gift_item_view_layout;
      case "layout/profile_details_0":
        return R.layout.profile_details;
      case "layout/item_hot_rocket_0":
        return R.layout.item_hot_rocket;
      case "layout/pk_invite_item_layout_0":
        return R.layout.pk_invite_item_layout;
      case "layout/shadow_layout_0":
        return R.layout.shadow_layout;
      case "layout/whisper_bottom_layout_0":
        return R.layout.whisper_bottom_layout;
      case "layout/submit_activity_layout_0":
        return R.layout.submit_activity_layout;
      case "layout/home_whisper_layout_0":
        return R.layout.home_whisper_layout;
      case "layout/live_post_layout_0":
        return R.layout.live_post_layout;
      case "layout/cardid_bind_layout_0":
        return R.layout.cardid_bind_layout;
      case "layout/profile_detail_edit_layout_0":
        return R.layout.profile_detail_edit_layout;
      case "layout/family_item_view_layout_0":
        return R.layout.family_item_view_layout;
      case "layout/cp_grant_item_layout_0":
        return R.layout.cp_grant_item_layout;
      case "layout/zfm_room_guide_layout_0":
        return R.layout.zfm_room_guide_layout;
      case "layout/gift_tab_layout_0":
        return R.layout.gift_tab_layout;
      case "layout/family_fragment_0":
        return R.layout.family_fragment;
      case "layout/video_merge_layout_0":
        return R.layout.video_merge_layout;
      case "layout/family_user_item_view_layout_0":
        return R.layout.family_user_item_view_layout;
      case "layout/activity_balance_0":
        return R.layout.activity_balance;
      case "layout/family_search_item_view_layout_0":
        return R.layout.family_search_item_view_layout;
      case "layout/gold_egg_0":
        return R.layout.gold_egg;
      case "layout/layout_video_edit_tool_0":
        return R.layout.layout_video_edit_tool;
      case "layout/pk_reject_layout_0":
        return R.layout.pk_reject_layout;
      case "layout/pk_bg_layout_0":
        return R.layout.pk_bg_layout;
      case "layout/page_home_0":
        return R.layout.page_home;
      case "layout/page_home_header_0":
        return R.layout.page_home_header;
      case "layout/live_view_layout_0":
        return R.layout.live_view_layout;
      case "layout/dialog_no_hp_0":
        return R.layout.dialog_no_hp;
      // Any tag without an exact match, including one with a different suffix such as "_1", ends
      // up returning 0.
      default:
        break;
    }
    return 0;
  }

  /**
   * Turns a binding variable id into its name by indexing sKeys. The id is the array index, so id
   * 0 gives "_all" and id 1 gives "activity".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal;
    // Negative ids and ids at or past the array length return null instead of throwing
    // ArrayIndexOutOfBoundsException. With the 47 entries below, valid ids run from 0 to 46.
    if(localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The bounds check above guarantees this index is in range.
    tmpVal = InnerBrLookup.sKeys[localId];
    return tmpVal;
  }

  /**
   * This overload is for bindings built from several root views. No layout here is mapped that
   * way, so it always returns null whatever layoutId is passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Holds the variable-name table in a nested class, so the array is created only when
   * convertBrIdToString first touches it.
   */
  @SuppressWarnings("FieldCanBeLocal")
  private static class InnerBrLookup {
    /**
     * The position of each name is its variable id. "_all" must stay at index 0, and the rest
     * follow in alphabetical order. Inserting or removing a name shifts the id of every later
     * entry, so this table must match the id constants it is paired with. The names, including the
     * "spearker" and "votn" spellings, are keys and must be kept exactly as written.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"activity"
      ,"beautyData"
      ,"bolFreeSdan"
      ,"bolHideSD"
      ,"bolShow"
      ,"bolVideo"
      ,"certainVisible"
      ,"chat"
      ,"countdownTime"
      ,"countdownVisible"
      ,"data"
      ,"endSpeakVisible"
      ,"family"
      ,"fm"
      ,"fmdialog"
      ,"group"
      ,"handler"
      ,"handlers"
      ,"isVolume"
      ,"item"
      ,"model"
      ,"msg"
      ,"number"
      ,"otheruser"
      ,"outter"
      ,"pkInfo"
      ,"prepareEnable"
      ,"prepareStatusText"
      ,"prepareStatusTextVisible"
      ,"prepareVisible"
      ,"progress"
      ,"readyVisible"
      ,"red"
      ,"redUser"
      ,"room"
      ,"speakingCountdownVisible"
      ,"spearkerEnable"
      ,"sysInitData"
      ,"tip"
      ,"type"
      ,"updateData"
      ,"user"
      ,"userStatus"
      ,"voteVisible"
      ,"votnBtnVisible"
      ,"withdrawinfo"};
  }
}
