/*
 * Maps this module's layout resources to their generated data binding classes for the androidx
 * data binding library. A static SparseIntArray turns each R.layout id into a small local id
 * counted from 1. getDataBinder picks one of ten helper methods by the block of 50 that local id
 * falls in. Each helper switches on the exact id, checks that the root view's tag equals the
 * expected "layout/<name>_0" string, and constructs the matching BindingImpl, or throws
 * IllegalArgumentException when the tag differs. getLayoutId maps a tag string back to an R.layout
 * id through InnerLayoutIdLookup, and convertBrIdToString names a BR field index through
 * InnerBrLookup; all three tables are filled once in static initializers and only read afterwards.
 */
package cn.peldarel.baobao.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.databinding.ActivityCarouselBindingImpl;
import cn.peldarel.baobao.live.databinding.ActivityFriendListBindingImpl;
import cn.peldarel.baobao.live.databinding.ActivityGonghuiStatementBindingImpl;
import cn.peldarel.baobao.live.databinding.ActivityWishgiftBindingImpl;
import cn.peldarel.baobao.live.databinding.AudienceAudioViewBindingImpl;
import cn.peldarel.baobao.live.databinding.AudioRecordViewBindingImpl;
import cn.peldarel.baobao.live.databinding.BannerItemBindingImpl;
import cn.peldarel.baobao.live.databinding.BannerLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.BtBeautyControlDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.Bullet520BindingImpl;
import cn.peldarel.baobao.live.databinding.BulletChaofengItemBindingImpl;
import cn.peldarel.baobao.live.databinding.BulletConfessionBindingImpl;
import cn.peldarel.baobao.live.databinding.BulletHighConfessionBindingImpl;
import cn.peldarel.baobao.live.databinding.CarBoxViewBindingImpl;
import cn.peldarel.baobao.live.databinding.CarDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.CarDrawPartItemBindingImpl;
import cn.peldarel.baobao.live.databinding.CarDrawRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.CarDrawToastBindingImpl;
import cn.peldarel.baobao.live.databinding.CarInfoViewBindingImpl;
import cn.peldarel.baobao.live.databinding.CarMorePopupwindowBindingImpl;
import cn.peldarel.baobao.live.databinding.CarRecordViewBindingImpl;
import cn.peldarel.baobao.live.databinding.CarShowPartItemBindingImpl;
import cn.peldarel.baobao.live.databinding.CarShowViewBindingImpl;
import cn.peldarel.baobao.live.databinding.CloseAudioDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.CommonBroadcastItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketItemBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketMoreViewBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketMsgDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketResultDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketInfoBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketMatchListBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketMyRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketPkListBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketRankBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketRuleBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketSignCancelConfirmBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketSignConfirmBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogLianmaiApplyBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogLianmaiApplyedBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogTravelBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogTravelHostBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogTravelRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogTravelRuleBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogTravelSendBindingImpl;
import cn.peldarel.baobao.live.databinding.DoodleDrawViewBindingImpl;
import cn.peldarel.baobao.live.databinding.DoodleGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.DoodleGiftPanelBindingImpl;
import cn.peldarel.baobao.live.databinding.EffectsActivityBindingImpl;
import cn.peldarel.baobao.live.databinding.EffectsActivityItemBindingImpl;
import cn.peldarel.baobao.live.databinding.EffectsFragmentBindingImpl;
import cn.peldarel.baobao.live.databinding.EffectsGoodPageBindingImpl;
import cn.peldarel.baobao.live.databinding.EffectsGoodsItemBindingImpl;
import cn.peldarel.baobao.live.databinding.EffectsPageBindingImpl;
import cn.peldarel.baobao.live.databinding.EffectsPrivilegeItemBindingImpl;
import cn.peldarel.baobao.live.databinding.EggChoiceItemBindingImpl;
import cn.peldarel.baobao.live.databinding.EggItemBindingImpl;
import cn.peldarel.baobao.live.databinding.EggMoreViewBindingImpl;
import cn.peldarel.baobao.live.databinding.EggRankListDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.EggRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.EggRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.EggRecordTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.FanslistViewBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxDrawBtnBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxDrawDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxDrawItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighDrawBtnBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighDrawDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighDrawItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighDrawOneBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighDrawlistBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighInfoFragmentBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighRewardDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighRewardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxHighUserRankBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxInfoFragmentBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxRankDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxRankGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxRewardDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxRewardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxShowRewardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxUserRankBindingImpl;
import cn.peldarel.baobao.live.databinding.FireFreeBindingImpl;
import cn.peldarel.baobao.live.databinding.FirstpayCloseDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FirstpayRewardDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FirstpayWheelDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FmActivityBindingImpl;
import cn.peldarel.baobao.live.databinding.FmApplyDialogLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.FmApplyUserViewLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.FmBgLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.FmWaitDialogLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.FmWaitMemberLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.FollowSuffixBindingImpl;
import cn.peldarel.baobao.live.databinding.FragmentCricketInfoBindingImpl;
import cn.peldarel.baobao.live.databinding.GainSimpleIntrPopupwindowBindingImpl;
import cn.peldarel.baobao.live.databinding.GainTopViewBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftBottomMaskBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftDonateDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftHeadTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftMergeItemBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftMergeLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftNobleBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftYiyebaofuBindingImpl;
import cn.peldarel.baobao.live.databinding.GiftwallEntranceBindingImpl;
import cn.peldarel.baobao.live.databinding.GoldEggBindingImpl;
import cn.peldarel.baobao.live.databinding.GoldeventEntranceLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuardDialogLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuardGoldItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuardGradeViewBindingImpl;
import cn.peldarel.baobao.live.databinding.GuardGuideLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuardItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuardListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuardSliverItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftApplyBoxItemBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftApplyLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftBroadcastItemBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftInfoLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftPunishItemBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.GuessgiftRecordLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.HeaderCricketSignBindingImpl;
import cn.peldarel.baobao.live.databinding.HostRankLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketBottomPkingBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketMatchNoticeBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketPkBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketPkEndBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketPkResultBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketPkTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketPkUserBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketPkingBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketRankOtherBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketRankSelfBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketRankTopBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketRecordTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemCricketSignBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemDrawedGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemEggHostRankBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemEggUserRankBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemMeetHostRankBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemPkHiparseBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemSkillGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemSkillNobleBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemTravelHostBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemTravelRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemTravelRecordListBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemTravelVisaBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemUserHostRankBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemUserRankBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemUserRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemUserRecordTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.ItemWheelGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutBeautyBoxBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutBeautyControlBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutDrawBtnBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutDrawedGiftsBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutDrawedRewardsBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutFamilyBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutGoldDrawBtnBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutGoldenWheelBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutMoreOperationBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutNamingBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutNewStarBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutNormalWheelBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutRankAllBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutRankDayBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutRankWeekBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutTuhaoBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutTuhaoRechargeBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutTurntableBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutViolentGiftLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LayoutWeekStarBindingImpl;
import cn.peldarel.baobao.live.databinding.LianmaiApplyedItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveAudioViewBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveBannerLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveCardListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveChatFragmentBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveCityItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveCityRecommendLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveClearViewLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveFakeChatItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveFollowDialogBottomBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveFollowLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveFragmentBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveHomeFragmentBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveHomeRoomItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveHomeRoomTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveHotHeaderBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveHotItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveInputLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveLatestGuideLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveMidViewLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveMsgActivityBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveMsgFragmentBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveMsgViewBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveMultiPklistBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveNewItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LivePkItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LivePkLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LivePostLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LivePreLoadPageBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveQrcodeShareLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveQuitFollowDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveRoomFrameBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveScShareDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveStopLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveTagItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveTopicLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveUnavailableBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveUserPortraitAnimLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveUserPortraitLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveViewLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveZfmItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LivingPageActivityBindingImpl;
import cn.peldarel.baobao.live.databinding.LoveGodBroadcastBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupDynamicNameplateBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupEnterNameplateBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupFanItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupFansDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupGroupHeaderBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupGroupItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupNameEditDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupNameplateBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupPanelBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupSelfInfoBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupTaskDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.LovegroupZfanItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventEntranceBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventEntranceLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventIntroLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventRecordEmptyBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventRecordHeaderBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventRecordRuleLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventRewardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LuckyeventRewardViewBindingImpl;
import cn.peldarel.baobao.live.databinding.LxApplyLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LxRecItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LxReclistHeaderLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LxReclistLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.MagicCloseConfirmDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagicConfirmDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagicGiftDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagicGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MagicGiftItemSelBindingImpl;
import cn.peldarel.baobao.live.databinding.MagicSyntheseDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardCardBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardCardDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardComposeBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardComposeItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardComposedDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardGiftComposeItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardMorePopupwindowBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardPrivilegeDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardPrivilegeItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardRankBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardRankItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardRuleDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MagiccardSendItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetBigResultCardBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetBroadcastItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetItemBlueBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetItemBtnSmallBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetItemResultBtnSmallBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetNoticeToastBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRecordTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRemindDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetSmallResultCardBindingImpl;
import cn.peldarel.baobao.live.databinding.MoreOptionItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgCommonItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgCricketItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgEnterItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgGiftConfessionBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgGonggaoItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgLovegroupItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgRepeatItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgRocketItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStarflowItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStickBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStickGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStickItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgTextItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgTextWithPrefixItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgToponeItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MyLovegroupActivityBindingImpl;
import cn.peldarel.baobao.live.databinding.NewGiftTipsBindingImpl;
import cn.peldarel.baobao.live.databinding.NewUserTaskBindingImpl;
import cn.peldarel.baobao.live.databinding.NewWarningDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.NewerBoxBindingImpl;
import cn.peldarel.baobao.live.databinding.NobleNameplateBindingImpl;
import cn.peldarel.baobao.live.databinding.NoticeItemViewBindingImpl;
import cn.peldarel.baobao.live.databinding.NoticeViewBindingImpl;
import cn.peldarel.baobao.live.databinding.OneYuanLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkAnchorBindingImpl;
import cn.peldarel.baobao.live.databinding.PkApplyLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkBannerLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkConnectingDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.PkDonateListDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.PkDonateMvpBindingImpl;
import cn.peldarel.baobao.live.databinding.PkDonateUserBindingImpl;
import cn.peldarel.baobao.live.databinding.PkEntranceBindingImpl;
import cn.peldarel.baobao.live.databinding.PkInviteDialogLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkInviteItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkLogsuccessivetopBindingImpl;
import cn.peldarel.baobao.live.databinding.PkMatchedLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkPropsViewBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankCurHostBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankHosttopBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankLevelHostBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankLogSuccessiveItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankRecordTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankSuccessiveItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankTopItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankTopListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRecHeaderBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRecLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRoundLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkSuccessiveRankBindingImpl;
import cn.peldarel.baobao.live.databinding.PkSuccessivetopBindingImpl;
import cn.peldarel.baobao.live.databinding.PkToplistItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkToplistLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PlayerFmViewBindingImpl;
import cn.peldarel.baobao.live.databinding.PlayerViewBindingImpl;
import cn.peldarel.baobao.live.databinding.PositionSuffixBindingImpl;
import cn.peldarel.baobao.live.databinding.PropItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickComboNumBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgFlowItemBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgHorizontalItemBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RedConfigDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedInfoItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedResultDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedResultItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedResultRedLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RedSendItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketBatchSendItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketBroadcastItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketFinishDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketMorePopupwindowBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketPageViewBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRecordItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRecordViewBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRewardItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRiseDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRuleDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketShortOfCardDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RoomPageLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcBattleItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcBattleLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcMaskViewBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcMoreHeaderLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcMoreLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcStatusDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcStatusLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcTeampkItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RtcTeampkLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.SecondDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.SecondResultBindingImpl;
import cn.peldarel.baobao.live.databinding.Shouchong298BindingImpl;
import cn.peldarel.baobao.live.databinding.Shouchong588BindingImpl;
import cn.peldarel.baobao.live.databinding.Shouchong6BindingImpl;
import cn.peldarel.baobao.live.databinding.Shouchong98BindingImpl;
import cn.peldarel.baobao.live.databinding.SliceCricketInfoBindingImpl;
import cn.peldarel.baobao.live.databinding.SmeltConfirmDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.SmeltGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.SmeltInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.SmeltMoreViewBindingImpl;
import cn.peldarel.baobao.live.databinding.SzMaskViewBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentAddBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentDescBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentItemBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentShowBindingImpl;
import cn.peldarel.baobao.live.databinding.TalentShowItemBindingImpl;
import cn.peldarel.baobao.live.databinding.TestActivityLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.TravelInfoViewBindingImpl;
import cn.peldarel.baobao.live.databinding.TravelMorePopupwindowBindingImpl;
import cn.peldarel.baobao.live.databinding.TreasureEntranceBindingImpl;
import cn.peldarel.baobao.live.databinding.TreasureGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.TreasureGiftLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.TreasureLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.TreasurePropItemBindingImpl;
import cn.peldarel.baobao.live.databinding.TreasurePropLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.TreasureToastBindingImpl;
import cn.peldarel.baobao.live.databinding.UserbaseWithBorderItemBindingImpl;
import cn.peldarel.baobao.live.databinding.ViolenceGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.VolumItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WarningDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelBroadcastLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelDrawDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelGoldGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelGoldGiftsBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelIntroDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelLuckyGiftsBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelNormalGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelRankListDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigGiftLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigGiftnumBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigRepayBindingImpl;
import cn.peldarel.baobao.live.databinding.WishGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishGiftnumItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishGiftnumItemCustomizedBindingImpl;
import cn.peldarel.baobao.live.databinding.WishItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishPublishItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishPublishLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishPublishListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishRankUserBindingImpl;
import cn.peldarel.baobao.live.databinding.WishRepayCustomizedBindingImpl;
import cn.peldarel.baobao.live.databinding.WishRepayItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishWeekGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishWeekLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WordsStickerBindingImpl;
import cn.peldarel.baobao.live.databinding.WrappedPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sets up the static table that maps each layout resource to its numeric layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids, which are large and scattered; values are the compact local
   * ids that the case labels below use. 474 is only the starting capacity: SparseIntArray grows as
   * more entries are put, so entries numbered up to 488 still fit. A key that was never put reads
   * back as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(474);

  static {
    // Local ids start at 1 because getDataBinder reads a lookup result of 0 as a layout this
    // mapper does not handle. Storing 0 for a real layout would make its binding unreachable.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.activity_carousel, 1);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.activity_friend_list, 2);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.activity_gonghui_statement, 3);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.activity_wishgift, 4);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.audience_audio_view, 5);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.audio_record_view, 6);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.banner_item, 7);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.banner_layout, 8);
    // Ids 9 and 10 are not assigned to any layout. The numbers only have to agree with the case
    // labels in the create methods; they do not have to run without holes.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.bt_beauty_control_dialog, 11);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.bullet_520, 12);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.bullet_chaofeng_item, 13);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.bullet_confession, 14);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.bullet_high_confession, 15);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_box_view, 16);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_dialog, 17);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_draw_part_item, 18);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_draw_record_item, 19);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_draw_toast, 20);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_info_view, 21);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_more_popupwindow, 22);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_record_view, 23);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_show_part_item, 24);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.car_show_view, 25);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.close_audio_dialog, 26);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.common_broadcast_item_layout, 27);
    // cricket_item takes 29 and cricket_more_view takes 31, leaving 28 and 30 unused. Cases 29 and
    // 31 in createBindingForLayout use the same numbers, and any renumbering must change both
    // places together.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.cricket_item, 29);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.cricket_more_view, 31);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.cricket_msg_dialog, 32);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.cricket_result_dialog, 33);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket, 34);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_info, 35);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_match_list, 36);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_my_record, 37);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_pk_list, 38);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_rank, 39);
    // dialog_cricket_rule is 41 and dialog_cricket_rank is 39, so 40 is unused.
    // createBindingForLayout likewise has no case 40.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_rule, 41);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_sign_cancel_confirm, 42);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_cricket_sign_confirm, 43);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_lianmai_apply, 44);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_lianmai_applyed, 45);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_travel, 46);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_travel_host, 47);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_travel_record, 48);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_travel_rule, 49);
    // dialog_travel_send at 50 is the last id of the first block. (50 - 1) / 50 = 0 sends it to
    // createBindingForLayout, while doodle_draw_view at 51 gives (51 - 1) / 50 = 1 and goes to
    // createLayoutBinding.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.dialog_travel_send, 50);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.doodle_draw_view, 51);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.doodle_gift_item, 52);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.doodle_gift_panel, 53);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.effects_activity, 54);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.effects_activity_item, 55);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.effects_fragment, 56);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.effects_good_page, 57);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.effects_goods_item, 58);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.effects_page, 59);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.effects_privilege_item, 60);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.egg_choice_item, 61);
    // egg_item takes 63 after egg_choice_item at 61, so 62 is unused. The same holds for 73, 75
    // and 95 further down this block.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.egg_item, 63);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.egg_more_view, 64);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.egg_rank_list_dialog, 65);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.egg_record_dialog, 66);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.egg_record_item, 67);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.egg_record_title, 68);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fanslist_view, 69);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_draw_btn, 70);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_draw_dialog, 71);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_draw_item, 72);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_draw_reward_item, 74);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_draw_btn, 76);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_draw_dialog, 77);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_draw_item, 78);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_draw_one, 79);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_drawlist, 80);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_info_fragment, 81);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_record_item, 82);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_reward_dialog, 83);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_reward_item, 84);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_high_user_rank, 85);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_info_dialog, 86);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_info_fragment, 87);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_item, 88);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_rank_dialog, 89);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_rank_gift_item, 90);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_record_dialog, 91);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_record_item, 92);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_reward_dialog, 93);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_reward_item, 94);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_show_reward_item, 96);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fatebox_user_rank, 97);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fire_free, 98);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.firstpay_close_dialog, 99);
    // firstpay_reward_dialog at 100 ends the second block, since (100 - 1) / 50 = 1.
    // firstpay_wheel_dialog at 101 starts the third block, since (101 - 1) / 50 = 2.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.firstpay_reward_dialog, 100);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.firstpay_wheel_dialog, 101);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fm_activity, 102);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fm_apply_dialog_layout, 103);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fm_apply_user_view_layout, 104);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fm_bg_layout, 105);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fm_wait_dialog_layout, 106);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fm_wait_member_layout, 107);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.follow_suffix, 108);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.fragment_cricket_info, 109);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gain_simple_intr_popupwindow, 110);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gain_top_view, 111);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_bottom_mask, 112);
    // gift_donate_dialog takes 114 after gift_bottom_mask at 112, leaving 113 unused. Later,
    // guessgift_info_dialog at 135 skips 134 in the same way.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_donate_dialog, 114);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_head_title, 115);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_merge_item, 116);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_merge_layout, 117);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_noble, 118);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_yiyebaofu, 119);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.giftwall_entrance, 120);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gold_egg, 121);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.goldevent_entrance_layout, 122);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guard_dialog_layout, 123);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guard_gold_item_layout, 124);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guard_grade_view, 125);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guard_guide_layout, 126);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guard_item_layout, 127);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guard_list_layout, 128);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guard_sliver_item_layout, 129);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_apply_box_item, 130);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_apply_layout, 131);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_broadcast_item, 132);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_gift_item, 133);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_info_dialog, 135);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_info_layout, 136);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_punish_item, 137);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_record_item, 138);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.guessgift_record_layout, 139);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.header_cricket_sign, 140);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.host_rank_layout, 141);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket, 142);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_bottom_pking, 143);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_match_notice, 144);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_pk, 145);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_pk_end, 146);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_pk_result, 147);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_pk_title, 148);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_pk_user, 149);
    // item_cricket_pking at 150 is the last id handled by createBindingForLayout2. The next entry,
    // 151, lands in block 3 and is handled by getDataBinderInRange151To200.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_pking, 150);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_rank_other, 151);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_rank_self, 152);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_rank_top, 153);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_record, 154);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_record_title, 155);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_cricket_sign, 156);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_drawed_gift, 157);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_egg_host_rank, 158);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_egg_user_rank, 159);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_meet_host_rank, 160);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_pk_hiparse, 161);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_skill_gift, 162);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_skill_noble, 163);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_travel_host, 164);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_travel_record, 165);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_travel_record_list, 166);
    // item_travel_visa takes 168 after item_travel_record_list at 166, leaving 167 unused.
    // getDataBinderInRange151To200 has no case 167.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_travel_visa, 168);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_user_host_rank, 169);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_user_rank, 170);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_user_record, 171);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_user_record_title, 172);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.item_wheel_gift, 173);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_beauty_box, 174);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_beauty_control, 175);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_draw_btn, 176);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_drawed_gifts, 177);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_drawed_rewards, 178);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_family, 179);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_gold_draw_btn, 180);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_golden_wheel, 181);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_more_operation, 182);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_naming, 183);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_new_star, 184);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_normal_wheel, 185);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_rank_all, 186);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_rank_day, 187);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_rank_week, 188);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_tuhao, 189);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_tuhao_recharge, 190);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_turntable, 191);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_violent_gift_layout, 192);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.layout_week_star, 193);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lianmai_applyed_item, 194);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_anchor_header_layout, 195);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_audio_view, 196);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_banner_layout, 197);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_card_list_layout, 198);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_chat_fragment, 199);
    // live_city_item at 200 is the top of block 3, since (200 - 1) / 50 = 3.
    // live_city_recommend_layout at 201 opens block 4, which createBinding handles.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_city_item, 200);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_city_recommend_layout, 201);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_clear_view_layout, 202);
    // 203, 205 and, a little further on, 226 are not given to any layout. createBinding's switch
    // skips the same numbers.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_fake_chat_item, 204);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_follow_dialog_bottom, 206);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_follow_layout, 207);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_fragment, 208);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_home_fragment, 209);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_home_room_item, 210);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_home_room_title, 211);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_hot_header, 212);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_hot_item, 213);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_input_layout, 214);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_latest_guide_layout, 215);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_mid_view_layout, 216);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_msg_activity, 217);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_msg_fragment, 218);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_msg_view, 219);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_multi_pklist, 220);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_new_item, 221);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_pk_item, 222);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_pk_layout, 223);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_post_layout, 224);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_pre_load_page, 225);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_qrcode_share_layout, 227);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_quit_follow_dialog, 228);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_room_frame, 229);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_sc_share_dialog, 230);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_stop_layout, 231);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_tag_item, 232);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_topic_layout, 233);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_unavailable, 234);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_user_portrait_anim_layout, 235);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_user_portrait_layout, 236);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_view_layout, 237);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_zfm_item_layout, 238);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.living_page_activity, 239);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.love_god_broadcast, 240);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_dialog, 241);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_dynamic_nameplate, 242);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_enter_nameplate, 243);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_fan_item, 244);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_fans_dialog, 245);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_group_header, 246);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_group_item, 247);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_name_edit_dialog, 248);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_nameplate, 249);
    // lovegroup_panel at 250 ends block 4. lovegroup_self_info at 251 begins block 5, which
    // createLayoutBinding2 handles.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_panel, 250);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_self_info, 251);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_task_dialog, 252);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lovegroup_zfan_item, 253);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_dialog, 254);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_entrance, 255);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_entrance_layout, 256);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_intro_layout, 257);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_record_empty, 258);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_record_header, 259);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_record_item, 260);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_record_rule_layout, 261);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_reward_item, 262);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.luckyevent_reward_view, 263);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lx_apply_layout, 264);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lx_rec_item_layout, 265);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lx_reclist_header_layout, 266);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lx_reclist_layout, 267);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magic_close_confirm_dialog, 268);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magic_confirm_dialog, 269);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magic_gift_dialog, 270);
    // magic_gift_item takes 272 after magic_gift_dialog at 270, so 271 is unused.
    // createLayoutBinding2 jumps from case 270 to case 272 to match.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magic_gift_item, 272);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magic_gift_item_sel, 273);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magic_synthese_dialog, 274);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_card, 275);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_card_dialog, 276);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_compose, 277);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_compose_item, 278);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_composed_dialog, 279);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_gift_compose_item, 280);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_info_dialog, 281);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_item, 282);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_more_popupwindow, 283);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_privilege_dialog, 284);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_privilege_item, 285);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_rank, 286);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_rank_item, 287);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_record, 288);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_record_dialog, 289);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_record_item, 290);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_rule_dialog, 291);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.magiccard_send_item, 292);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_big_result_card, 293);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_broadcast_item_layout, 294);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_info_dialog, 295);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_item_blue, 296);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_item_btn_small, 297);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_item_result_btn_small, 299);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_more_view, 301);
    // meet_notice_toast gets 302, the same value as the constant LAYOUT_MEETNOTICETOAST that
    // createLayoutBinding3 switches on. A change to this number must be made to that constant too.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_notice_toast, 302);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_record, 303);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_record_dialog, 304);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_record_title, 305);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_remind_dialog, 306);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.meet_small_result_card, 307);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.more_option_item, 308);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_common_item, 309);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_cricket_item, 310);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_enter_item, 311);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_gift_confession, 312);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_gonggao_item, 313);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_lovegroup_item, 314);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_repeat_item, 315);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_rocket_item, 316);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_starflow_item, 317);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_stick, 318);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_stick_gift_item, 319);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_stick_item, 320);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_text_item, 321);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_text_with_prefix_item, 322);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.msg_topone_item, 323);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.my_lovegroup_activity, 324);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.new_gift_tips, 325);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.new_user_task, 326);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.new_warning_dialog, 327);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.newer_box, 328);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.noble_nameplate, 329);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.notice_item_view, 330);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.notice_view, 331);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.one_yuan_layout, 332);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pause_cover, 333);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_anchor, 334);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_apply_layout, 335);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_banner_layout, 336);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_connecting_dialog, 337);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_cover_layout, 338);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_donate_list_dialog, 339);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_donate_mvp, 340);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_donate_user, 341);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_entrance, 342);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_invite_dialog_layout, 343);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_invite_item_layout, 344);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_logsuccessivetop, 345);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_matched_layout, 346);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_props_view, 347);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_cur_host, 348);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_hosttop, 349);
    // pk_rank_layout at 350 ends block 6. pk_rank_level_host at 351 begins block 7, whose method,
    // createLayoutBinding4, uses plain numeric labels instead of named constants.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_layout, 350);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_level_host, 351);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_log_successive_item, 352);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_record_item, 353);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_record_title, 354);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_successive_item, 355);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_top_item, 356);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rank_top_list_layout, 357);
    // pk_rec_header jumps to 362, leaving 358 to 361 unused. createLayoutBinding4 has no cases for
    // those numbers either.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rec_header, 362);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_rec_layout, 363);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_round_layout, 364);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_successive_rank, 365);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_successivetop, 366);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_toplist_item_layout, 367);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.pk_toplist_layout, 368);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.player_fm_view, 369);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.player_view, 370);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.position_suffix, 371);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.prop_item_layout, 372);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.quick_combo_num, 373);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.quick_msg_dialog, 374);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.quick_msg_flow_item, 375);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.quick_msg_horizontal_item, 376);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.quick_msg_layout, 377);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_config_dialog, 378);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_info_dialog, 379);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_info_item, 380);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_item, 381);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_record_dialog, 382);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_record_item, 383);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_result_dialog, 384);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_result_item, 385);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_result_red_layout, 386);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.red_send_item, 387);
    // rocket_batch_send_item takes 389 after red_send_item at 387, so 388 is unused.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_batch_send_item, 389);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_broadcast_item_layout, 390);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_finish_dialog, 391);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_info_dialog, 392);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_more_popupwindow, 393);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_page_view, 394);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_record_item_layout, 395);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_record_view, 396);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_reward_item_layout, 397);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_rise_dialog, 398);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_rule_dialog, 399);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rocket_short_of_card_dialog, 400);
    // room_page_layout at 401 equals LAYOUT_ROOMPAGELAYOUT and opens block 8. That block is
    // handled by createBinding401To450, whose labels are the LAYOUT_ constants declared just above
    // that method.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.room_page_layout, 401);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_battle_item_layout, 402);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_battle_layout, 403);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_mask_view, 404);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_more_header_layout, 405);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_more_layout, 406);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_status_dialog, 407);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_status_layout, 408);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_teampk_item, 409);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.rtc_teampk_layout, 410);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.second_dialog, 411);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.second_result, 412);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.shouchong_298, 413);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.shouchong_588, 414);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.shouchong_6, 415);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.shouchong_98, 416);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.slice_cricket_info, 417);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.smelt_confirm_dialog, 418);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.smelt_gift_item, 419);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.smelt_info_dialog, 420);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.smelt_more_view, 421);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.sz_mask_view, 422);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_add, 423);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_desc, 424);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_gift, 425);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_gift_item, 426);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_item, 427);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_layout, 428);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_show, 429);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.talent_show_item, 430);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.test_activity_layout, 431);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.travel_info_view, 432);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.travel_more_popupwindow, 433);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.treasure_entrance, 434);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.treasure_gift, 435);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.treasure_gift_layout, 436);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.treasure_layout, 437);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.treasure_prop_item, 439);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.treasure_prop_layout, 440);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.treasure_toast, 441);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.userbase_with_border_item, 442);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.violence_gift, 443);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.volum_item, 444);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.warning_dialog, 445);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_broadcast_layout, 446);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_draw_dialog, 447);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_gold_gift, 448);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_gold_gifts, 449);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_intro_dialog, 450);
    // wheel_lucky_gifts at 451 equals LAYOUT_WHEELLUCKYGIFTS, the first case of
    // createLayoutBinder. (451 - 1) / 50 = 9.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_lucky_gifts, 451);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_normal_gift, 452);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_rank_list_dialog, 453);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wheel_record_dialog, 454);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_config_gift_layout, 455);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_config_giftnum, 456);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_config_layout, 457);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_config_repay, 458);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_gift_item, 459);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_giftnum_item, 460);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_giftnum_item_customized, 461);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_item, 462);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_list_layout, 463);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_publish_item, 464);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_publish_layout, 465);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_publish_list_layout, 466);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_rank_user, 467);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_repay_customized, 468);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_repay_item, 469);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_week_gift_item, 470);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_week_item, 471);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wish_week_layout, 472);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.words_sticker, 473);
    // wrapped_player at 474 is the highest id that has a named constant, LAYOUT_WRAPPEDPLAYER. The
    // entries after it are matched by numeric case labels.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.wrapped_player, 474);
    // From here the entries leave alphabetical order, but the ids keep counting up from 475. (475
    // - 1) / 50 = 9 and (488 - 1) / 50 = 9, so all of them reach createLayoutBinder, which has
    // numeric cases 475 to 488.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_myroom, 475);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_password_layout, 476);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_result_header, 477);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_preview_layout, 478);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.live_fm_preview_layout, 479);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.gift_dialog_layout, 480);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_list_layout, 481);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_hall, 482);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_countdown, 483);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_config_layout, 484);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_list_dialog, 485);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_config_item, 486);
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_gift_item, 487);
    // 488 is the highest local id. Any id up to 500 would still fall into block 9 and needs only a
    // new case in createLayoutBinder. An id of 501 or more gives (501 - 1) / 50 = 10, which
    // getDataBinder's switch does not handle, so such a lookup would end in null.
    layoutIds.put(cn.peldarel.baobao.live.R.layout.lottery_square_view, 488);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts the view only when its tag equals
   * the one string generated for that layout, then constructs the binding from the component and
   * root view. A mismatching tag throws IllegalArgumentException instead of falling through, so
   * null comes back only for an id that has no case. The same shape repeats in every create method
   * below.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // getDataBinder sends an id here only when (id - 1) / 50 == 0, that is for ids 1 to 50. Ids 9,
    // 10, 28, 30 and 40 are never stored in layoutIds and have no case.
    switch(layoutId) {
      // Trace: a view inflated from activity_carousel has its R.layout id stored as 1 in
      // layoutIds. (1 - 1) / 50 = 0 sends it here, and the tag "layout/activity_carousel_0"
      // selects ActivityCarouselBindingImpl.
      case  1: {
        // The literal is the receiver of equals, so the comparison accepts any tag object. A tag
        // that is not a String, or a String for another layout, never matches and leads to the
        // exception below.
        if ("layout/activity_carousel_0".equals(tag)) {
          return new ActivityCarouselBindingImpl(component, view);
        }
        // The message includes the received tag, which shows which layout the view actually came
        // from when the wrong id and view are paired.
        throw new IllegalArgumentException("The tag for activity_carousel is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_friend_list_0".equals(tag)) {
          return new ActivityFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_gonghui_statement_0".equals(tag)) {
          return new ActivityGonghuiStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gonghui_statement is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_wishgift_0".equals(tag)) {
          return new ActivityWishgiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wishgift is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/audience_audio_view_0".equals(tag)) {
          return new AudienceAudioViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audience_audio_view is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/audio_record_view_0".equals(tag)) {
          return new AudioRecordViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_record_view is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/banner_item_0".equals(tag)) {
          return new BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      // Case 11 follows case 8 because ids 9 and 10 are never stored in layoutIds, so
      // getDataBinder never passes them here.
      case  11: {
        if ("layout/bt_beauty_control_dialog_0".equals(tag)) {
          return new BtBeautyControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bt_beauty_control_dialog is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/bullet_520_0".equals(tag)) {
          return new Bullet520BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_520 is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/bullet_chaofeng_item_0".equals(tag)) {
          return new BulletChaofengItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_chaofeng_item is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bullet_confession_0".equals(tag)) {
          return new BulletConfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_confession is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/bullet_high_confession_0".equals(tag)) {
          return new BulletHighConfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_high_confession is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/car_box_view_0".equals(tag)) {
          return new CarBoxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_box_view is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/car_dialog_0".equals(tag)) {
          return new CarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_dialog is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/car_draw_part_item_0".equals(tag)) {
          return new CarDrawPartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_draw_part_item is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/car_draw_record_item_0".equals(tag)) {
          return new CarDrawRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_draw_record_item is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/car_draw_toast_0".equals(tag)) {
          return new CarDrawToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_draw_toast is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/car_info_view_0".equals(tag)) {
          return new CarInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_info_view is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/car_more_popupwindow_0".equals(tag)) {
          return new CarMorePopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_more_popupwindow is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/car_record_view_0".equals(tag)) {
          return new CarRecordViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_record_view is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/car_show_part_item_0".equals(tag)) {
          return new CarShowPartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_show_part_item is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/car_show_view_0".equals(tag)) {
          return new CarShowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_show_view is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/close_audio_dialog_0".equals(tag)) {
          return new CloseAudioDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for close_audio_dialog is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/common_broadcast_item_layout_0".equals(tag)) {
          return new CommonBroadcastItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_broadcast_item_layout is invalid. Received: " + tag);
      }
      // Cases 28 and 30 are absent for the same reason as 9 and 10: no layout is given those ids.
      case  29: {
        if ("layout/cricket_item_0".equals(tag)) {
          return new CricketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_item is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/cricket_more_view_0".equals(tag)) {
          return new CricketMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_more_view is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/cricket_msg_dialog_0".equals(tag)) {
          return new CricketMsgDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_msg_dialog is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/cricket_result_dialog_0".equals(tag)) {
          return new CricketResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_result_dialog is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_cricket_0".equals(tag)) {
          return new DialogCricketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_cricket_info_0".equals(tag)) {
          return new DialogCricketInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_info is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_cricket_match_list_0".equals(tag)) {
          return new DialogCricketMatchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_match_list is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_cricket_my_record_0".equals(tag)) {
          return new DialogCricketMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_my_record is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_cricket_pk_list_0".equals(tag)) {
          return new DialogCricketPkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_pk_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_cricket_rank_0".equals(tag)) {
          return new DialogCricketRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_rank is invalid. Received: " + tag);
      }
      // Case 41 follows case 39. Id 40 has no layout in the table.
      case  41: {
        if ("layout/dialog_cricket_rule_0".equals(tag)) {
          return new DialogCricketRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_rule is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_cricket_sign_cancel_confirm_0".equals(tag)) {
          return new DialogCricketSignCancelConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_sign_cancel_confirm is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_cricket_sign_confirm_0".equals(tag)) {
          return new DialogCricketSignConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_sign_confirm is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_lianmai_apply_0".equals(tag)) {
          return new DialogLianmaiApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lianmai_apply is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_lianmai_applyed_0".equals(tag)) {
          return new DialogLianmaiApplyedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lianmai_applyed is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_travel_0".equals(tag)) {
          return new DialogTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_travel is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_travel_host_0".equals(tag)) {
          return new DialogTravelHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_travel_host is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_travel_record_0".equals(tag)) {
          return new DialogTravelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_travel_record is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_travel_rule_0".equals(tag)) {
          return new DialogTravelRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_travel_rule is invalid. Received: " + tag);
      }
      // Case 50 is the upper end of this method's range; 51 belongs to createLayoutBinding.
      case  50: {
        if ("layout/dialog_travel_send_0".equals(tag)) {
          return new DialogTravelSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_travel_send is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 1 to 50 that has no case. Every id that has a case either returns
    // a binding or throws.
    return null;
  }
  // Builds the binding for layout ids 51 to 100 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every id reaching here satisfies (id - 1) / 50 == 1, that is 51 to 100. Ids 62, 73, 75 and
    // 95 are not stored in layoutIds and have no case.
    switch(layoutId) {
        // Trace: doodle_draw_view maps to 51, and (51 - 1) / 50 = 1, so getDataBinder calls this
        // method. The tag "layout/doodle_draw_view_0" then selects DoodleDrawViewBindingImpl.
        case  51:  {
          if ("layout/doodle_draw_view_0".equals(tag)) {
            return new DoodleDrawViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for doodle_draw_view is invalid. Received: " + tag);
        }
        case  52:  {
          if ("layout/doodle_gift_item_0".equals(tag)) {
            return new DoodleGiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for doodle_gift_item is invalid. Received: " + tag);
        }
        case  53:  {
          if ("layout/doodle_gift_panel_0".equals(tag)) {
            return new DoodleGiftPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for doodle_gift_panel is invalid. Received: " + tag);
        }
        case  54:  {
          if ("layout/effects_activity_0".equals(tag)) {
            return new EffectsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effects_activity is invalid. Received: " + tag);
        }
        case  55:  {
          if ("layout/effects_activity_item_0".equals(tag)) {
            return new EffectsActivityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effects_activity_item is invalid. Received: " + tag);
        }
        case  56:  {
          if ("layout/effects_fragment_0".equals(tag)) {
            return new EffectsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effects_fragment is invalid. Received: " + tag);
        }
        case  57:  {
          if ("layout/effects_good_page_0".equals(tag)) {
            return new EffectsGoodPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effects_good_page is invalid. Received: " + tag);
        }
        case  58:  {
          if ("layout/effects_goods_item_0".equals(tag)) {
            return new EffectsGoodsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effects_goods_item is invalid. Received: " + tag);
        }
        case  59:  {
          if ("layout/effects_page_0".equals(tag)) {
            return new EffectsPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effects_page is invalid. Received: " + tag);
        }
        case  60:  {
          if ("layout/effects_privilege_item_0".equals(tag)) {
            return new EffectsPrivilegeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effects_privilege_item is invalid. Received: " + tag);
        }
        case  61:  {
          if ("layout/egg_choice_item_0".equals(tag)) {
            return new EggChoiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_choice_item is invalid. Received: " + tag);
        }
        case  63:  {
          if ("layout/egg_item_0".equals(tag)) {
            return new EggItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_item is invalid. Received: " + tag);
        }
        case  64:  {
          if ("layout/egg_more_view_0".equals(tag)) {
            return new EggMoreViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_more_view is invalid. Received: " + tag);
        }
        case  65:  {
          if ("layout/egg_rank_list_dialog_0".equals(tag)) {
            return new EggRankListDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_rank_list_dialog is invalid. Received: " + tag);
        }
        case  66:  {
          if ("layout/egg_record_dialog_0".equals(tag)) {
            return new EggRecordDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_record_dialog is invalid. Received: " + tag);
        }
        case  67:  {
          if ("layout/egg_record_item_0".equals(tag)) {
            return new EggRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_record_item is invalid. Received: " + tag);
        }
        case  68:  {
          if ("layout/egg_record_title_0".equals(tag)) {
            return new EggRecordTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_record_title is invalid. Received: " + tag);
        }
        case  69:  {
          if ("layout/fanslist_view_0".equals(tag)) {
            return new FanslistViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fanslist_view is invalid. Received: " + tag);
        }
        case  70:  {
          if ("layout/fatebox_draw_btn_0".equals(tag)) {
            return new FateboxDrawBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_draw_btn is invalid. Received: " + tag);
        }
        case  71:  {
          if ("layout/fatebox_draw_dialog_0".equals(tag)) {
            return new FateboxDrawDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_draw_dialog is invalid. Received: " + tag);
        }
        case  72:  {
          if ("layout/fatebox_draw_item_0".equals(tag)) {
            return new FateboxDrawItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_draw_item is invalid. Received: " + tag);
        }
        // Case 74 follows case 72, and case 76 follows 74, matching the unused ids 73 and 75 in
        // the table.
        case  74:  {
          if ("layout/fatebox_draw_reward_item_0".equals(tag)) {
            return new FateboxDrawRewardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_draw_reward_item is invalid. Received: " + tag);
        }
        case  76:  {
          if ("layout/fatebox_high_draw_btn_0".equals(tag)) {
            return new FateboxHighDrawBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_draw_btn is invalid. Received: " + tag);
        }
        case  77:  {
          if ("layout/fatebox_high_draw_dialog_0".equals(tag)) {
            return new FateboxHighDrawDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_draw_dialog is invalid. Received: " + tag);
        }
        case  78:  {
          if ("layout/fatebox_high_draw_item_0".equals(tag)) {
            return new FateboxHighDrawItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_draw_item is invalid. Received: " + tag);
        }
        case  79:  {
          if ("layout/fatebox_high_draw_one_0".equals(tag)) {
            return new FateboxHighDrawOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_draw_one is invalid. Received: " + tag);
        }
        case  80:  {
          if ("layout/fatebox_high_drawlist_0".equals(tag)) {
            return new FateboxHighDrawlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_drawlist is invalid. Received: " + tag);
        }
        case  81:  {
          if ("layout/fatebox_high_info_fragment_0".equals(tag)) {
            return new FateboxHighInfoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_info_fragment is invalid. Received: " + tag);
        }
        case  82:  {
          if ("layout/fatebox_high_record_item_0".equals(tag)) {
            return new FateboxHighRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_record_item is invalid. Received: " + tag);
        }
        case  83:  {
          if ("layout/fatebox_high_reward_dialog_0".equals(tag)) {
            return new FateboxHighRewardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_reward_dialog is invalid. Received: " + tag);
        }
        case  84:  {
          if ("layout/fatebox_high_reward_item_0".equals(tag)) {
            return new FateboxHighRewardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_reward_item is invalid. Received: " + tag);
        }
        case  85:  {
          if ("layout/fatebox_high_user_rank_0".equals(tag)) {
            return new FateboxHighUserRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_high_user_rank is invalid. Received: " + tag);
        }
        case  86:  {
          if ("layout/fatebox_info_dialog_0".equals(tag)) {
            return new FateboxInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_info_dialog is invalid. Received: " + tag);
        }
        case  87:  {
          if ("layout/fatebox_info_fragment_0".equals(tag)) {
            return new FateboxInfoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_info_fragment is invalid. Received: " + tag);
        }
        case  88:  {
          if ("layout/fatebox_item_0".equals(tag)) {
            return new FateboxItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_item is invalid. Received: " + tag);
        }
        case  89:  {
          if ("layout/fatebox_rank_dialog_0".equals(tag)) {
            return new FateboxRankDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_rank_dialog is invalid. Received: " + tag);
        }
        case  90:  {
          if ("layout/fatebox_rank_gift_item_0".equals(tag)) {
            return new FateboxRankGiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_rank_gift_item is invalid. Received: " + tag);
        }
        case  91:  {
          if ("layout/fatebox_record_dialog_0".equals(tag)) {
            return new FateboxRecordDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_record_dialog is invalid. Received: " + tag);
        }
        case  92:  {
          if ("layout/fatebox_record_item_0".equals(tag)) {
            return new FateboxRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_record_item is invalid. Received: " + tag);
        }
        case  93:  {
          if ("layout/fatebox_reward_dialog_0".equals(tag)) {
            return new FateboxRewardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_reward_dialog is invalid. Received: " + tag);
        }
        case  94:  {
          if ("layout/fatebox_reward_item_0".equals(tag)) {
            return new FateboxRewardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_reward_item is invalid. Received: " + tag);
        }
        case  96:  {
          if ("layout/fatebox_show_reward_item_0".equals(tag)) {
            return new FateboxShowRewardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_show_reward_item is invalid. Received: " + tag);
        }
        case  97:  {
          if ("layout/fatebox_user_rank_0".equals(tag)) {
            return new FateboxUserRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_user_rank is invalid. Received: " + tag);
        }
        case  98:  {
          if ("layout/fire_free_0".equals(tag)) {
            return new FireFreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fire_free is invalid. Received: " + tag);
        }
        case  99:  {
          if ("layout/firstpay_close_dialog_0".equals(tag)) {
            return new FirstpayCloseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for firstpay_close_dialog is invalid. Received: " + tag);
        }
        // 100 is the top of this range. (100 - 1) / 50 = 1 still selects this method, while 101
        // moves to createBindingForLayout2.
        case  100:  {
          if ("layout/firstpay_reward_dialog_0".equals(tag)) {
            return new FirstpayRewardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for firstpay_reward_dialog is invalid. Received: " + tag);
        }
    }
    // Reached only for an id in 51 to 100 without a case, such as one of the unused numbers listed
    // above.
    return null;
  }

  // Builds the data binding for layout ids 101 to 150, checking the layout tag before creating each binding.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Handles ids 101 to 150, the ids for which (id - 1) / 50 == 2. Ids 113 and 134 are unused,
    // and there are no cases for them.
    switch (layoutId) {
      // Trace: firstpay_wheel_dialog is stored as 101, and (101 - 1) / 50 = 2 selects this method.
      // The tag "layout/firstpay_wheel_dialog_0" then selects FirstpayWheelDialogBindingImpl.
      case 101: {
        if ("layout/firstpay_wheel_dialog_0".equals(tag)) {
          return new FirstpayWheelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firstpay_wheel_dialog is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fm_activity_0".equals(tag)) {
          return new FmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_activity is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fm_apply_dialog_layout_0".equals(tag)) {
          return new FmApplyDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_apply_dialog_layout is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fm_apply_user_view_layout_0".equals(tag)) {
          return new FmApplyUserViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_apply_user_view_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fm_bg_layout_0".equals(tag)) {
          return new FmBgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_bg_layout is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fm_wait_dialog_layout_0".equals(tag)) {
          return new FmWaitDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_wait_dialog_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fm_wait_member_layout_0".equals(tag)) {
          return new FmWaitMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_wait_member_layout is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/follow_suffix_0".equals(tag)) {
          return new FollowSuffixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_suffix is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_cricket_info_0".equals(tag)) {
          return new FragmentCricketInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cricket_info is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/gain_simple_intr_popupwindow_0".equals(tag)) {
          return new GainSimpleIntrPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gain_simple_intr_popupwindow is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/gain_top_view_0".equals(tag)) {
          return new GainTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gain_top_view is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/gift_bottom_mask_0".equals(tag)) {
          return new GiftBottomMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_bottom_mask is invalid. Received: " + tag);
      }
      // Case 114 follows 112 because 113 is not assigned.
      case 114: {
        if ("layout/gift_donate_dialog_0".equals(tag)) {
          return new GiftDonateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_donate_dialog is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/gift_head_title_0".equals(tag)) {
          return new GiftHeadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_head_title is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/gift_merge_item_0".equals(tag)) {
          return new GiftMergeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_merge_item is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/gift_merge_layout_0".equals(tag)) {
          return new GiftMergeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_merge_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/gift_noble_0".equals(tag)) {
          return new GiftNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_noble is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/gift_yiyebaofu_0".equals(tag)) {
          return new GiftYiyebaofuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_yiyebaofu is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/giftwall_entrance_0".equals(tag)) {
          return new GiftwallEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for giftwall_entrance is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/gold_egg_0".equals(tag)) {
          return new GoldEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_egg is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/goldevent_entrance_layout_0".equals(tag)) {
          return new GoldeventEntranceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goldevent_entrance_layout is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/guard_dialog_layout_0".equals(tag)) {
          return new GuardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_dialog_layout is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/guard_gold_item_layout_0".equals(tag)) {
          return new GuardGoldItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_gold_item_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/guard_grade_view_0".equals(tag)) {
          return new GuardGradeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_grade_view is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/guard_guide_layout_0".equals(tag)) {
          return new GuardGuideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_guide_layout is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/guard_item_layout_0".equals(tag)) {
          return new GuardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_item_layout is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/guard_list_layout_0".equals(tag)) {
          return new GuardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_list_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/guard_sliver_item_layout_0".equals(tag)) {
          return new GuardSliverItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_sliver_item_layout is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/guessgift_apply_box_item_0".equals(tag)) {
          return new GuessgiftApplyBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_apply_box_item is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/guessgift_apply_layout_0".equals(tag)) {
          return new GuessgiftApplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_apply_layout is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/guessgift_broadcast_item_0".equals(tag)) {
          return new GuessgiftBroadcastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_broadcast_item is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/guessgift_gift_item_0".equals(tag)) {
          return new GuessgiftGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_gift_item is invalid. Received: " + tag);
      }
      // Case 135 follows 133 because 134 is not assigned.
      case 135: {
        if ("layout/guessgift_info_dialog_0".equals(tag)) {
          return new GuessgiftInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_info_dialog is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/guessgift_info_layout_0".equals(tag)) {
          return new GuessgiftInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_info_layout is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/guessgift_punish_item_0".equals(tag)) {
          return new GuessgiftPunishItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_punish_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/guessgift_record_item_0".equals(tag)) {
          return new GuessgiftRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_record_item is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/guessgift_record_layout_0".equals(tag)) {
          return new GuessgiftRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_record_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/header_cricket_sign_0".equals(tag)) {
          return new HeaderCricketSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_cricket_sign is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/host_rank_layout_0".equals(tag)) {
          return new HostRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for host_rank_layout is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_cricket_0".equals(tag)) {
          return new ItemCricketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_cricket_bottom_pking_0".equals(tag)) {
          return new ItemCricketBottomPkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_bottom_pking is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_cricket_match_notice_0".equals(tag)) {
          return new ItemCricketMatchNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_match_notice is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_cricket_pk_0".equals(tag)) {
          return new ItemCricketPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_pk is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_cricket_pk_end_0".equals(tag)) {
          return new ItemCricketPkEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_pk_end is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_cricket_pk_result_0".equals(tag)) {
          return new ItemCricketPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_pk_result is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_cricket_pk_title_0".equals(tag)) {
          return new ItemCricketPkTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_pk_title is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_cricket_pk_user_0".equals(tag)) {
          return new ItemCricketPkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_pk_user is invalid. Received: " + tag);
      }
      // 150 is the top of this range, since (150 - 1) / 50 = 2. item_cricket_rank_other at 151
      // moves to the next method.
      case 150: {
        if ("layout/item_cricket_pking_0".equals(tag)) {
          return new ItemCricketPkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_pking is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101 to 150 that has no case.
    return null;
  }

  // Maps a layout id in the range 151..200, after checking its tag, to the matching generated
  // binding; returns null for ids outside that range.
  private final ViewDataBinding getDataBinderInRange151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Ids 151 to 200 arrive here, since (id - 1) / 50 == 3 for them. Only 167 in that range has no
    // layout.
    switch(layoutId) {
      // Trace: item_cricket_rank_other is stored as 151, and (151 - 1) / 50 = 3. The tag
      // "layout/item_cricket_rank_other_0" then selects ItemCricketRankOtherBindingImpl.
      case 151: {
        if ("layout/item_cricket_rank_other_0".equals(tag)) {
          return new ItemCricketRankOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_rank_other is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_cricket_rank_self_0".equals(tag)) {
          return new ItemCricketRankSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_rank_self is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_cricket_rank_top_0".equals(tag)) {
          return new ItemCricketRankTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_rank_top is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_cricket_record_0".equals(tag)) {
          return new ItemCricketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_record is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_cricket_record_title_0".equals(tag)) {
          return new ItemCricketRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_record_title is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_cricket_sign_0".equals(tag)) {
          return new ItemCricketSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_sign is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_drawed_gift_0".equals(tag)) {
          return new ItemDrawedGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawed_gift is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_egg_host_rank_0".equals(tag)) {
          return new ItemEggHostRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_host_rank is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_egg_user_rank_0".equals(tag)) {
          return new ItemEggUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_user_rank is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_meet_host_rank_0".equals(tag)) {
          return new ItemMeetHostRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_host_rank is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_pk_hiparse_0".equals(tag)) {
          return new ItemPkHiparseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_hiparse is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_skill_gift_0".equals(tag)) {
          return new ItemSkillGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_gift is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_skill_noble_0".equals(tag)) {
          return new ItemSkillNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_noble is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_travel_host_0".equals(tag)) {
          return new ItemTravelHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_host is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_travel_record_0".equals(tag)) {
          return new ItemTravelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_record is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_travel_record_list_0".equals(tag)) {
          return new ItemTravelRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_record_list is invalid. Received: " + tag);
      }
      // Case 168 follows 166 because 167 is not assigned.
      case 168: {
        if ("layout/item_travel_visa_0".equals(tag)) {
          return new ItemTravelVisaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_visa is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_user_host_rank_0".equals(tag)) {
          return new ItemUserHostRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_host_rank is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_user_rank_0".equals(tag)) {
          return new ItemUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_rank is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_user_record_0".equals(tag)) {
          return new ItemUserRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_record is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_user_record_title_0".equals(tag)) {
          return new ItemUserRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_record_title is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_wheel_gift_0".equals(tag)) {
          return new ItemWheelGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_gift is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/layout_beauty_box_0".equals(tag)) {
          return new LayoutBeautyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beauty_box is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/layout_beauty_control_0".equals(tag)) {
          return new LayoutBeautyControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beauty_control is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/layout_draw_btn_0".equals(tag)) {
          return new LayoutDrawBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draw_btn is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/layout_drawed_gifts_0".equals(tag)) {
          return new LayoutDrawedGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawed_gifts is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/layout_drawed_rewards_0".equals(tag)) {
          return new LayoutDrawedRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawed_rewards is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/layout_family_0".equals(tag)) {
          return new LayoutFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_family is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_gold_draw_btn_0".equals(tag)) {
          return new LayoutGoldDrawBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_draw_btn is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/layout_golden_wheel_0".equals(tag)) {
          return new LayoutGoldenWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_golden_wheel is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/layout_more_operation_0".equals(tag)) {
          return new LayoutMoreOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_operation is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/layout_naming_0".equals(tag)) {
          return new LayoutNamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_naming is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/layout_new_star_0".equals(tag)) {
          return new LayoutNewStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_star is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_normal_wheel_0".equals(tag)) {
          return new LayoutNormalWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_wheel is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_rank_all_0".equals(tag)) {
          return new LayoutRankAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_all is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_rank_day_0".equals(tag)) {
          return new LayoutRankDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_day is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/layout_rank_week_0".equals(tag)) {
          return new LayoutRankWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_week is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/layout_tuhao_0".equals(tag)) {
          return new LayoutTuhaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tuhao is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/layout_tuhao_recharge_0".equals(tag)) {
          return new LayoutTuhaoRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tuhao_recharge is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/layout_turntable_0".equals(tag)) {
          return new LayoutTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_turntable is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/layout_violent_gift_layout_0".equals(tag)) {
          return new LayoutViolentGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_violent_gift_layout is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_week_star_0".equals(tag)) {
          return new LayoutWeekStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_week_star is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/lianmai_applyed_item_0".equals(tag)) {
          return new LianmaiApplyedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lianmai_applyed_item is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/live_anchor_header_layout_0".equals(tag)) {
          return new LiveAnchorHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_anchor_header_layout is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/live_audio_view_0".equals(tag)) {
          return new LiveAudioViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_audio_view is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/live_banner_layout_0".equals(tag)) {
          return new LiveBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_banner_layout is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/live_card_list_layout_0".equals(tag)) {
          return new LiveCardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_card_list_layout is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/live_chat_fragment_0".equals(tag)) {
          return new LiveChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_chat_fragment is invalid. Received: " + tag);
      }
      // 200 is the top of this range. (200 - 1) / 50 = 3, while 201 gives 4 and goes to
      // createBinding.
      case 200: {
        if ("layout/live_city_item_0".equals(tag)) {
          return new LiveCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_city_item is invalid. Received: " + tag);
      }
    }
    // Reached only for id 167 or another id in 151 to 200 without a case.
    return null;
  }
  // Maps a layout id and its view tag to the matching binding implementation.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids 201 to 250 arrive here, since (id - 1) / 50 == 4 for them. Ids 203, 205 and 226 are
    // unused and have no case.
    switch(localizedLayoutId) {
      // Trace: live_city_recommend_layout is stored as 201, and (201 - 1) / 50 = 4. The tag
      // "layout/live_city_recommend_layout_0" then selects LiveCityRecommendLayoutBindingImpl.
      case  201: {
        if ("layout/live_city_recommend_layout_0".equals(tag)) {
          return new LiveCityRecommendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_city_recommend_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/live_clear_view_layout_0".equals(tag)) {
          return new LiveClearViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_clear_view_layout is invalid. Received: " + tag);
      }
      // Case 204 sits between unused ids 203 and 205, so it is followed directly by case 206.
      case  204: {
        if ("layout/live_fake_chat_item_0".equals(tag)) {
          return new LiveFakeChatItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fake_chat_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/live_follow_dialog_bottom_0".equals(tag)) {
          return new LiveFollowDialogBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_follow_dialog_bottom is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/live_follow_layout_0".equals(tag)) {
          return new LiveFollowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_follow_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/live_fragment_0".equals(tag)) {
          return new LiveFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/live_home_fragment_0".equals(tag)) {
          return new LiveHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_fragment is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/live_home_room_item_0".equals(tag)) {
          return new LiveHomeRoomItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_room_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/live_home_room_title_0".equals(tag)) {
          return new LiveHomeRoomTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_room_title is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/live_hot_header_0".equals(tag)) {
          return new LiveHotHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_hot_header is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/live_hot_item_0".equals(tag)) {
          return new LiveHotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_hot_item is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/live_input_layout_0".equals(tag)) {
          return new LiveInputLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_input_layout is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/live_latest_guide_layout_0".equals(tag)) {
          return new LiveLatestGuideLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_latest_guide_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/live_mid_view_layout_0".equals(tag)) {
          return new LiveMidViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_mid_view_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/live_msg_activity_0".equals(tag)) {
          return new LiveMsgActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_msg_activity is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/live_msg_fragment_0".equals(tag)) {
          return new LiveMsgFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_msg_fragment is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/live_msg_view_0".equals(tag)) {
          return new LiveMsgViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_msg_view is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/live_multi_pklist_0".equals(tag)) {
          return new LiveMultiPklistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_multi_pklist is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/live_new_item_0".equals(tag)) {
          return new LiveNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_new_item is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/live_pk_item_0".equals(tag)) {
          return new LivePkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_pk_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/live_pk_layout_0".equals(tag)) {
          return new LivePkLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_pk_layout is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/live_post_layout_0".equals(tag)) {
          return new LivePostLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_post_layout is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/live_pre_load_page_0".equals(tag)) {
          return new LivePreLoadPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_pre_load_page is invalid. Received: " + tag);
      }
      // Case 227 follows 225 because 226 is not assigned.
      case  227: {
        if ("layout/live_qrcode_share_layout_0".equals(tag)) {
          return new LiveQrcodeShareLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_qrcode_share_layout is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/live_quit_follow_dialog_0".equals(tag)) {
          return new LiveQuitFollowDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_quit_follow_dialog is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/live_room_frame_0".equals(tag)) {
          return new LiveRoomFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_frame is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/live_sc_share_dialog_0".equals(tag)) {
          return new LiveScShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_sc_share_dialog is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/live_stop_layout_0".equals(tag)) {
          return new LiveStopLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_stop_layout is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/live_tag_item_0".equals(tag)) {
          return new LiveTagItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_tag_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/live_topic_layout_0".equals(tag)) {
          return new LiveTopicLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_topic_layout is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/live_unavailable_0".equals(tag)) {
          return new LiveUnavailableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_unavailable is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/live_user_portrait_anim_layout_0".equals(tag)) {
          return new LiveUserPortraitAnimLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_user_portrait_anim_layout is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/live_user_portrait_layout_0".equals(tag)) {
          return new LiveUserPortraitLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_user_portrait_layout is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/live_view_layout_0".equals(tag)) {
          return new LiveViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_view_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/live_zfm_item_layout_0".equals(tag)) {
          return new LiveZfmItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zfm_item_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/living_page_activity_0".equals(tag)) {
          return new LivingPageActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for living_page_activity is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/love_god_broadcast_0".equals(tag)) {
          return new LoveGodBroadcastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for love_god_broadcast is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/lovegroup_dialog_0".equals(tag)) {
          return new LovegroupDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_dialog is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/lovegroup_dynamic_nameplate_0".equals(tag)) {
          return new LovegroupDynamicNameplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_dynamic_nameplate is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/lovegroup_enter_nameplate_0".equals(tag)) {
          return new LovegroupEnterNameplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_enter_nameplate is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/lovegroup_fan_item_0".equals(tag)) {
          return new LovegroupFanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_fan_item is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/lovegroup_fans_dialog_0".equals(tag)) {
          return new LovegroupFansDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_fans_dialog is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/lovegroup_group_header_0".equals(tag)) {
          return new LovegroupGroupHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_group_header is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/lovegroup_group_item_0".equals(tag)) {
          return new LovegroupGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_group_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/lovegroup_name_edit_dialog_0".equals(tag)) {
          return new LovegroupNameEditDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_name_edit_dialog is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/lovegroup_nameplate_0".equals(tag)) {
          return new LovegroupNameplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_nameplate is invalid. Received: " + tag);
      }
      // 250 is the top of this range. lovegroup_self_info at 251 gives (251 - 1) / 50 = 5 and
      // moves to createLayoutBinding2.
      case  250: {
        if ("layout/lovegroup_panel_0".equals(tag)) {
          return new LovegroupPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_panel is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 201 to 250 that has no case.
    return null;
  }

  /**
   * Builds the binding for layout ids 251 to 300 after checking that the view's tag
   * matches the expected layout; returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Ids 251 to 300 arrive here, since (id - 1) / 50 == 5 for them. Ids 271, 298 and 300 are
    // unused and have no case.
    switch(layoutId) {
      // Trace: lovegroup_self_info is stored as 251, and (251 - 1) / 50 = 5. The tag
      // "layout/lovegroup_self_info_0" then selects LovegroupSelfInfoBindingImpl.
      case 251: {
        if ("layout/lovegroup_self_info_0".equals(tag)) {
          return new LovegroupSelfInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_self_info is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/lovegroup_task_dialog_0".equals(tag)) {
          return new LovegroupTaskDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_task_dialog is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/lovegroup_zfan_item_0".equals(tag)) {
          return new LovegroupZfanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_zfan_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/luckyevent_dialog_0".equals(tag)) {
          return new LuckyeventDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_dialog is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/luckyevent_entrance_0".equals(tag)) {
          return new LuckyeventEntranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_entrance is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/luckyevent_entrance_layout_0".equals(tag)) {
          return new LuckyeventEntranceLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_entrance_layout is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/luckyevent_intro_layout_0".equals(tag)) {
          return new LuckyeventIntroLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_intro_layout is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/luckyevent_record_empty_0".equals(tag)) {
          return new LuckyeventRecordEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_record_empty is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/luckyevent_record_header_0".equals(tag)) {
          return new LuckyeventRecordHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_record_header is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/luckyevent_record_item_0".equals(tag)) {
          return new LuckyeventRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_record_item is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/luckyevent_record_rule_layout_0".equals(tag)) {
          return new LuckyeventRecordRuleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_record_rule_layout is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/luckyevent_reward_item_0".equals(tag)) {
          return new LuckyeventRewardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_reward_item is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/luckyevent_reward_view_0".equals(tag)) {
          return new LuckyeventRewardViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_reward_view is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/lx_apply_layout_0".equals(tag)) {
          return new LxApplyLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lx_apply_layout is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/lx_rec_item_layout_0".equals(tag)) {
          return new LxRecItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lx_rec_item_layout is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/lx_reclist_header_layout_0".equals(tag)) {
          return new LxReclistHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lx_reclist_header_layout is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/lx_reclist_layout_0".equals(tag)) {
          return new LxReclistLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lx_reclist_layout is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/magic_close_confirm_dialog_0".equals(tag)) {
          return new MagicCloseConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magic_close_confirm_dialog is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/magic_confirm_dialog_0".equals(tag)) {
          return new MagicConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magic_confirm_dialog is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/magic_gift_dialog_0".equals(tag)) {
          return new MagicGiftDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magic_gift_dialog is invalid. Received: " + tag);
      }
      // Case 272 follows 270 because 271 is not assigned.
      case 272: {
        if ("layout/magic_gift_item_0".equals(tag)) {
          return new MagicGiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magic_gift_item is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/magic_gift_item_sel_0".equals(tag)) {
          return new MagicGiftItemSelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magic_gift_item_sel is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/magic_synthese_dialog_0".equals(tag)) {
          return new MagicSyntheseDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magic_synthese_dialog is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/magiccard_card_0".equals(tag)) {
          return new MagiccardCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_card is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/magiccard_card_dialog_0".equals(tag)) {
          return new MagiccardCardDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_card_dialog is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/magiccard_compose_0".equals(tag)) {
          return new MagiccardComposeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_compose is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/magiccard_compose_item_0".equals(tag)) {
          return new MagiccardComposeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_compose_item is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/magiccard_composed_dialog_0".equals(tag)) {
          return new MagiccardComposedDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_composed_dialog is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/magiccard_gift_compose_item_0".equals(tag)) {
          return new MagiccardGiftComposeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_gift_compose_item is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/magiccard_info_dialog_0".equals(tag)) {
          return new MagiccardInfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_info_dialog is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/magiccard_item_0".equals(tag)) {
          return new MagiccardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_item is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/magiccard_more_popupwindow_0".equals(tag)) {
          return new MagiccardMorePopupwindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_more_popupwindow is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/magiccard_privilege_dialog_0".equals(tag)) {
          return new MagiccardPrivilegeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_privilege_dialog is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/magiccard_privilege_item_0".equals(tag)) {
          return new MagiccardPrivilegeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_privilege_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/magiccard_rank_0".equals(tag)) {
          return new MagiccardRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_rank is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/magiccard_rank_item_0".equals(tag)) {
          return new MagiccardRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_rank_item is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/magiccard_record_0".equals(tag)) {
          return new MagiccardRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_record is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/magiccard_record_dialog_0".equals(tag)) {
          return new MagiccardRecordDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_record_dialog is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/magiccard_record_item_0".equals(tag)) {
          return new MagiccardRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_record_item is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/magiccard_rule_dialog_0".equals(tag)) {
          return new MagiccardRuleDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_rule_dialog is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/magiccard_send_item_0".equals(tag)) {
          return new MagiccardSendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_send_item is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/meet_big_result_card_0".equals(tag)) {
          return new MeetBigResultCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_big_result_card is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/meet_broadcast_item_layout_0".equals(tag)) {
          return new MeetBroadcastItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_broadcast_item_layout is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/meet_info_dialog_0".equals(tag)) {
          return new MeetInfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_info_dialog is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/meet_item_blue_0".equals(tag)) {
          return new MeetItemBlueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_item_blue is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/meet_item_btn_small_0".equals(tag)) {
          return new MeetItemBtnSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_item_btn_small is invalid. Received: " + tag);
      }
      // 299 is the last case here. An id of 300 would also land in this block, but no layout is
      // given that number.
      case 299: {
        if ("layout/meet_item_result_btn_small_0".equals(tag)) {
          return new MeetItemResultBtnSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_item_result_btn_small is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 251 to 300 that has no case.
    return null;
  }


  /**
   * LAYOUT_MEETNOTICETOAST through LAYOUT_PKRANKLAYOUT are the case labels of
   * createLayoutBinding3. Each value must match the number the static table gives the same layout;
   * for example, meet_notice_toast is stored as 302, and this constant is 302.
   */
  private static final int LAYOUT_MEETNOTICETOAST = 302;

  private static final int LAYOUT_MEETRECORD = 303;

  private static final int LAYOUT_MEETRECORDDIALOG = 304;

  private static final int LAYOUT_MEETRECORDTITLE = 305;

  private static final int LAYOUT_MEETREMINDDIALOG = 306;

  private static final int LAYOUT_MEETSMALLRESULTCARD = 307;

  private static final int LAYOUT_MOREOPTIONITEM = 308;

  private static final int LAYOUT_MSGCOMMONITEM = 309;

  private static final int LAYOUT_MSGCRICKETITEM = 310;

  private static final int LAYOUT_MSGENTERITEM = 311;

  private static final int LAYOUT_MSGGIFTCONFESSION = 312;

  private static final int LAYOUT_MSGGONGGAOITEM = 313;

  private static final int LAYOUT_MSGLOVEGROUPITEM = 314;

  private static final int LAYOUT_MSGREPEATITEM = 315;

  private static final int LAYOUT_MSGROCKETITEM = 316;

  private static final int LAYOUT_MSGSTARFLOWITEM = 317;

  private static final int LAYOUT_MSGSTICK = 318;

  private static final int LAYOUT_MSGSTICKGIFTITEM = 319;

  private static final int LAYOUT_MSGSTICKITEM = 320;

  private static final int LAYOUT_MSGTEXTITEM = 321;

  private static final int LAYOUT_MSGTEXTWITHPREFIXITEM = 322;

  private static final int LAYOUT_MSGTOPONEITEM = 323;

  private static final int LAYOUT_MYLOVEGROUPACTIVITY = 324;

  private static final int LAYOUT_NEWGIFTTIPS = 325;

  private static final int LAYOUT_NEWUSERTASK = 326;

  private static final int LAYOUT_NEWWARNINGDIALOG = 327;

  private static final int LAYOUT_NEWERBOX = 328;

  private static final int LAYOUT_NOBLENAMEPLATE = 329;

  private static final int LAYOUT_NOTICEITEMVIEW = 330;

  private static final int LAYOUT_NOTICEVIEW = 331;

  private static final int LAYOUT_ONEYUANLAYOUT = 332;


  private static final int LAYOUT_PKANCHOR = 334;

  private static final int LAYOUT_PKAPPLYLAYOUT = 335;

  private static final int LAYOUT_PKBANNERLAYOUT = 336;

  private static final int LAYOUT_PKCONNECTINGDIALOG = 337;


  private static final int LAYOUT_PKDONATELISTDIALOG = 339;

  private static final int LAYOUT_PKDONATEMVP = 340;

  private static final int LAYOUT_PKDONATEUSER = 341;

  private static final int LAYOUT_PKENTRANCE = 342;

  private static final int LAYOUT_PKINVITEDIALOGLAYOUT = 343;

  private static final int LAYOUT_PKINVITEITEMLAYOUT = 344;

  private static final int LAYOUT_PKLOGSUCCESSIVETOP = 345;

  private static final int LAYOUT_PKMATCHEDLAYOUT = 346;

  private static final int LAYOUT_PKPROPSVIEW = 347;

  private static final int LAYOUT_PKRANKCURHOST = 348;

  private static final int LAYOUT_PKRANKHOSTTOP = 349;

  /**
   * 350 is the top of block 6, since (350 - 1) / 50 = 6. The next layout, 351, is handled by
   * createLayoutBinding4.
   */
  private static final int LAYOUT_PKRANKLAYOUT = 350;

  /**
   * Builds the binding for a layout id in the 301-350 range after checking the view's layout tag;
   * returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels are the constants above. Being private static final ints with constant values,
    // they are compile-time constants, so Java accepts them as case labels, and the switch works
    // the same as with 302 to 350 written as numbers.
    switch(localizedLayoutId) {
      // Trace: meet_notice_toast is stored as 302, and (302 - 1) / 50 = 6 sends it here.
      // LAYOUT_MEETNOTICETOAST matches, and the tag "layout/meet_notice_toast_0" selects
      // MeetNoticeToastBindingImpl.
      case  LAYOUT_MEETNOTICETOAST: {
        if ("layout/meet_notice_toast_0".equals(tag)) {
          return new MeetNoticeToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_notice_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETRECORD: {
        if ("layout/meet_record_0".equals(tag)) {
          return new MeetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETRECORDDIALOG: {
        if ("layout/meet_record_dialog_0".equals(tag)) {
          return new MeetRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_record_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETRECORDTITLE: {
        if ("layout/meet_record_title_0".equals(tag)) {
          return new MeetRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_record_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETREMINDDIALOG: {
        if ("layout/meet_remind_dialog_0".equals(tag)) {
          return new MeetRemindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_remind_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETSMALLRESULTCARD: {
        if ("layout/meet_small_result_card_0".equals(tag)) {
          return new MeetSmallResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_small_result_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREOPTIONITEM: {
        if ("layout/more_option_item_0".equals(tag)) {
          return new MoreOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGCOMMONITEM: {
        if ("layout/msg_common_item_0".equals(tag)) {
          return new MsgCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGCRICKETITEM: {
        if ("layout/msg_cricket_item_0".equals(tag)) {
          return new MsgCricketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_cricket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGENTERITEM: {
        if ("layout/msg_enter_item_0".equals(tag)) {
          return new MsgEnterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_enter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGGIFTCONFESSION: {
        if ("layout/msg_gift_confession_0".equals(tag)) {
          return new MsgGiftConfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_gift_confession is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGGONGGAOITEM: {
        if ("layout/msg_gonggao_item_0".equals(tag)) {
          return new MsgGonggaoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_gonggao_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGLOVEGROUPITEM: {
        if ("layout/msg_lovegroup_item_0".equals(tag)) {
          return new MsgLovegroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_lovegroup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGREPEATITEM: {
        if ("layout/msg_repeat_item_0".equals(tag)) {
          return new MsgRepeatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_repeat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGROCKETITEM: {
        if ("layout/msg_rocket_item_0".equals(tag)) {
          return new MsgRocketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_rocket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSTARFLOWITEM: {
        if ("layout/msg_starflow_item_0".equals(tag)) {
          return new MsgStarflowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_starflow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSTICK: {
        if ("layout/msg_stick_0".equals(tag)) {
          return new MsgStickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_stick is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSTICKGIFTITEM: {
        if ("layout/msg_stick_gift_item_0".equals(tag)) {
          return new MsgStickGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_stick_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSTICKITEM: {
        if ("layout/msg_stick_item_0".equals(tag)) {
          return new MsgStickItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_stick_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGTEXTITEM: {
        if ("layout/msg_text_item_0".equals(tag)) {
          return new MsgTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGTEXTWITHPREFIXITEM: {
        if ("layout/msg_text_with_prefix_item_0".equals(tag)) {
          return new MsgTextWithPrefixItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_with_prefix_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGTOPONEITEM: {
        if ("layout/msg_topone_item_0".equals(tag)) {
          return new MsgToponeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_topone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLOVEGROUPACTIVITY: {
        if ("layout/my_lovegroup_activity_0".equals(tag)) {
          return new MyLovegroupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_lovegroup_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGIFTTIPS: {
        if ("layout/new_gift_tips_0".equals(tag)) {
          return new NewGiftTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_gift_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWUSERTASK: {
        if ("layout/new_user_task_0".equals(tag)) {
          return new NewUserTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_user_task is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWWARNINGDIALOG: {
        if ("layout/new_warning_dialog_0".equals(tag)) {
          return new NewWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_warning_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWERBOX: {
        if ("layout/newer_box_0".equals(tag)) {
          return new NewerBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newer_box is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLENAMEPLATE: {
        if ("layout/noble_nameplate_0".equals(tag)) {
          return new NobleNameplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_nameplate is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEITEMVIEW: {
        if ("layout/notice_item_view_0".equals(tag)) {
          return new NoticeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEVIEW: {
        if ("layout/notice_view_0".equals(tag)) {
          return new NoticeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ONEYUANLAYOUT: {
        if ("layout/one_yuan_layout_0".equals(tag)) {
          return new OneYuanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_yuan_layout is invalid. Received: " + tag);
      }
      // From here to the end of the switch the order is still alphabetical by layout name, which
      // is why LAYOUT_PAUSECOVER sits before the pk layouts.
      // The pk cases from LAYOUT_PKANCHOR through LAYOUT_PKRANKLAYOUT each accept only their own
      // tag; a pk view tagged for a neighbouring pk layout still throws.
      case  LAYOUT_PKANCHOR: {
        if ("layout/pk_anchor_0".equals(tag)) {
          return new PkAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_PKAPPLYLAYOUT: {
        if ("layout/pk_apply_layout_0".equals(tag)) {
          return new PkApplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_apply_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKBANNERLAYOUT: {
        if ("layout/pk_banner_layout_0".equals(tag)) {
          return new PkBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKCONNECTINGDIALOG: {
        if ("layout/pk_connecting_dialog_0".equals(tag)) {
          return new PkConnectingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_connecting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATELISTDIALOG: {
        if ("layout/pk_donate_list_dialog_0".equals(tag)) {
          return new PkDonateListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATEMVP: {
        if ("layout/pk_donate_mvp_0".equals(tag)) {
          return new PkDonateMvpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_mvp is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATEUSER: {
        if ("layout/pk_donate_user_0".equals(tag)) {
          return new PkDonateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_user is invalid. Received: " + tag);
      }
      case  LAYOUT_PKENTRANCE: {
        if ("layout/pk_entrance_0".equals(tag)) {
          return new PkEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEDIALOGLAYOUT: {
        if ("layout/pk_invite_dialog_layout_0".equals(tag)) {
          return new PkInviteDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_invite_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEITEMLAYOUT: {
        if ("layout/pk_invite_item_layout_0".equals(tag)) {
          return new PkInviteItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_invite_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLOGSUCCESSIVETOP: {
        if ("layout/pk_logsuccessivetop_0".equals(tag)) {
          return new PkLogsuccessivetopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_logsuccessivetop is invalid. Received: " + tag);
      }
      case  LAYOUT_PKMATCHEDLAYOUT: {
        if ("layout/pk_matched_layout_0".equals(tag)) {
          return new PkMatchedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_matched_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKPROPSVIEW: {
        if ("layout/pk_props_view_0".equals(tag)) {
          return new PkPropsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_props_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PKRANKCURHOST: {
        if ("layout/pk_rank_cur_host_0".equals(tag)) {
          return new PkRankCurHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_rank_cur_host is invalid. Received: " + tag);
      }
      case  LAYOUT_PKRANKHOSTTOP: {
        if ("layout/pk_rank_hosttop_0".equals(tag)) {
          return new PkRankHosttopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_rank_hosttop is invalid. Received: " + tag);
      }
      case  LAYOUT_PKRANKLAYOUT: {
        if ("layout/pk_rank_layout_0".equals(tag)) {
          return new PkRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_rank_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 301 to 350 that no case label covers.
    return null;
  }
  // Creates the binding for layout ids 351 to 400, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Ids 351 to 400 arrive here, since (id - 1) / 50 == 7 for them. Ids 358 to 361 and 388 are
    // unused and have no case.
    switch(localizedLayoutId) {
        // Trace: pk_rank_level_host is stored as 351, and (351 - 1) / 50 = 7. The tag
        // "layout/pk_rank_level_host_0" then selects PkRankLevelHostBindingImpl.
        case  351: {
          if ("layout/pk_rank_level_host_0".equals(tag)) {
            return new PkRankLevelHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_level_host is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/pk_rank_log_successive_item_0".equals(tag)) {
            return new PkRankLogSuccessiveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_log_successive_item is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/pk_rank_record_item_0".equals(tag)) {
            return new PkRankRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_record_item is invalid. Received: " + tag);
        }
        case  354: {
          if ("layout/pk_rank_record_title_0".equals(tag)) {
            return new PkRankRecordTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_record_title is invalid. Received: " + tag);
        }
        case  355: {
          if ("layout/pk_rank_successive_item_0".equals(tag)) {
            return new PkRankSuccessiveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_successive_item is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/pk_rank_top_item_0".equals(tag)) {
            return new PkRankTopItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_top_item is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/pk_rank_top_list_layout_0".equals(tag)) {
            return new PkRankTopListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_top_list_layout is invalid. Received: " + tag);
        }
        // Case 362 follows 357 because 358 to 361 are not assigned to any layout.
        case  362: {
          if ("layout/pk_rec_header_0".equals(tag)) {
            return new PkRecHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rec_header is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/pk_rec_layout_0".equals(tag)) {
            return new PkRecLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rec_layout is invalid. Received: " + tag);
        }
        case  364: {
          if ("layout/pk_round_layout_0".equals(tag)) {
            return new PkRoundLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_round_layout is invalid. Received: " + tag);
        }
        case  365: {
          if ("layout/pk_successive_rank_0".equals(tag)) {
            return new PkSuccessiveRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_successive_rank is invalid. Received: " + tag);
        }
        case  366: {
          if ("layout/pk_successivetop_0".equals(tag)) {
            return new PkSuccessivetopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_successivetop is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/pk_toplist_item_layout_0".equals(tag)) {
            return new PkToplistItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_toplist_item_layout is invalid. Received: " + tag);
        }
        case  368: {
          if ("layout/pk_toplist_layout_0".equals(tag)) {
            return new PkToplistLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_toplist_layout is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout/player_fm_view_0".equals(tag)) {
            return new PlayerFmViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_fm_view is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/player_view_0".equals(tag)) {
            return new PlayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_view is invalid. Received: " + tag);
        }
        case  371: {
          if ("layout/position_suffix_0".equals(tag)) {
            return new PositionSuffixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for position_suffix is invalid. Received: " + tag);
        }
        case  372: {
          if ("layout/prop_item_layout_0".equals(tag)) {
            return new PropItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prop_item_layout is invalid. Received: " + tag);
        }
        case  373: {
          if ("layout/quick_combo_num_0".equals(tag)) {
            return new QuickComboNumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_combo_num is invalid. Received: " + tag);
        }
        case  374: {
          if ("layout/quick_msg_dialog_0".equals(tag)) {
            return new QuickMsgDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_dialog is invalid. Received: " + tag);
        }
        case  375: {
          if ("layout/quick_msg_flow_item_0".equals(tag)) {
            return new QuickMsgFlowItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_flow_item is invalid. Received: " + tag);
        }
        case  376: {
          if ("layout/quick_msg_horizontal_item_0".equals(tag)) {
            return new QuickMsgHorizontalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_horizontal_item is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/quick_msg_layout_0".equals(tag)) {
            return new QuickMsgLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_layout is invalid. Received: " + tag);
        }
        case  378: {
          if ("layout/red_config_dialog_0".equals(tag)) {
            return new RedConfigDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_config_dialog is invalid. Received: " + tag);
        }
        case  379: {
          if ("layout/red_info_dialog_0".equals(tag)) {
            return new RedInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_info_dialog is invalid. Received: " + tag);
        }
        case  380: {
          if ("layout/red_info_item_0".equals(tag)) {
            return new RedInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_info_item is invalid. Received: " + tag);
        }
        case  381: {
          if ("layout/red_item_0".equals(tag)) {
            return new RedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_item is invalid. Received: " + tag);
        }
        case  382: {
          if ("layout/red_record_dialog_0".equals(tag)) {
            return new RedRecordDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_record_dialog is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout/red_record_item_0".equals(tag)) {
            return new RedRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_record_item is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout/red_result_dialog_0".equals(tag)) {
            return new RedResultDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_result_dialog is invalid. Received: " + tag);
        }
        case  385: {
          if ("layout/red_result_item_0".equals(tag)) {
            return new RedResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_result_item is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/red_result_red_layout_0".equals(tag)) {
            return new RedResultRedLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_result_red_layout is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/red_send_item_0".equals(tag)) {
            return new RedSendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_send_item is invalid. Received: " + tag);
        }
        // Case 389 follows 387 because 388 is not assigned.
        case  389: {
          if ("layout/rocket_batch_send_item_0".equals(tag)) {
            return new RocketBatchSendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_batch_send_item is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout/rocket_broadcast_item_layout_0".equals(tag)) {
            return new RocketBroadcastItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_broadcast_item_layout is invalid. Received: " + tag);
        }
        case  391: {
          if ("layout/rocket_finish_dialog_0".equals(tag)) {
            return new RocketFinishDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_finish_dialog is invalid. Received: " + tag);
        }
        case  392: {
          if ("layout/rocket_info_dialog_0".equals(tag)) {
            return new RocketInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_info_dialog is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/rocket_more_popupwindow_0".equals(tag)) {
            return new RocketMorePopupwindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_more_popupwindow is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/rocket_page_view_0".equals(tag)) {
            return new RocketPageViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_page_view is invalid. Received: " + tag);
        }
        case  395: {
          if ("layout/rocket_record_item_layout_0".equals(tag)) {
            return new RocketRecordItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_record_item_layout is invalid. Received: " + tag);
        }
        case  396: {
          if ("layout/rocket_record_view_0".equals(tag)) {
            return new RocketRecordViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_record_view is invalid. Received: " + tag);
        }
        case  397: {
          if ("layout/rocket_reward_item_layout_0".equals(tag)) {
            return new RocketRewardItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_reward_item_layout is invalid. Received: " + tag);
        }
        case  398: {
          if ("layout/rocket_rise_dialog_0".equals(tag)) {
            return new RocketRiseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_rise_dialog is invalid. Received: " + tag);
        }
        case  399: {
          if ("layout/rocket_rule_dialog_0".equals(tag)) {
            return new RocketRuleDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_rule_dialog is invalid. Received: " + tag);
        }
        // 400 is the top of this range. (400 - 1) / 50 = 7, while room_page_layout at 401 moves to
        // createBinding401To450.
        case  400: {
          if ("layout/rocket_short_of_card_dialog_0".equals(tag)) {
            return new RocketShortOfCardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_short_of_card_dialog is invalid. Received: " + tag);
        }
    }
    // Reached only for an id in 351 to 400 that has no case.
    return null;
  }
  /**
   * The constants from here to LAYOUT_WHEELINTRODIALOG are the case labels of
   * createBinding401To450. Each value must equal the number the static table gives the same
   * layout; for example, room_page_layout is stored as 401.
   */
  private static final int LAYOUT_ROOMPAGELAYOUT = 401;

  private static final int LAYOUT_RTCBATTLEITEMLAYOUT = 402;

  private static final int LAYOUT_RTCBATTLELAYOUT = 403;

  private static final int LAYOUT_RTCMASKVIEW = 404;

  private static final int LAYOUT_RTCMOREHEADERLAYOUT = 405;

  private static final int LAYOUT_RTCMORELAYOUT = 406;

  private static final int LAYOUT_RTCSTATUSDIALOG = 407;

  private static final int LAYOUT_RTCSTATUSLAYOUT = 408;

  private static final int LAYOUT_RTCTEAMPKITEM = 409;

  private static final int LAYOUT_RTCTEAMPKLAYOUT = 410;

  private static final int LAYOUT_SECONDDIALOG = 411;

  private static final int LAYOUT_SECONDRESULT = 412;

  private static final int LAYOUT_SHOUCHONG298 = 413;

  private static final int LAYOUT_SHOUCHONG588 = 414;

  private static final int LAYOUT_SHOUCHONG6 = 415;

  private static final int LAYOUT_SHOUCHONG98 = 416;

  private static final int LAYOUT_SLICECRICKETINFO = 417;

  private static final int LAYOUT_SMELTCONFIRMDIALOG = 418;

  private static final int LAYOUT_SMELTGIFTITEM = 419;

  private static final int LAYOUT_SMELTINFODIALOG = 420;

  private static final int LAYOUT_SMELTMOREVIEW = 421;

  private static final int LAYOUT_SZMASKVIEW = 422;

  private static final int LAYOUT_TALENTADD = 423;

  private static final int LAYOUT_TALENTDESC = 424;

  private static final int LAYOUT_TALENTGIFT = 425;

  private static final int LAYOUT_TALENTGIFTITEM = 426;

  private static final int LAYOUT_TALENTITEM = 427;

  private static final int LAYOUT_TALENTLAYOUT = 428;

  private static final int LAYOUT_TALENTSHOW = 429;

  private static final int LAYOUT_TALENTSHOWITEM = 430;

  private static final int LAYOUT_TESTACTIVITYLAYOUT = 431;

  private static final int LAYOUT_TRAVELINFOVIEW = 432;

  private static final int LAYOUT_TRAVELMOREPOPUPWINDOW = 433;

  private static final int LAYOUT_TREASUREENTRANCE = 434;

  private static final int LAYOUT_TREASUREGIFT = 435;

  private static final int LAYOUT_TREASUREGIFTLAYOUT = 436;

  private static final int LAYOUT_TREASURELAYOUT = 437;

  private static final int LAYOUT_TREASUREMASK = 438;

  private static final int LAYOUT_TREASUREPROPITEM = 439;

  private static final int LAYOUT_TREASUREPROPLAYOUT = 440;

  private static final int LAYOUT_TREASURETOAST = 441;

  private static final int LAYOUT_USERBASEWITHBORDERITEM = 442;

  private static final int LAYOUT_VIOLENCEGIFT = 443;

  private static final int LAYOUT_VOLUMITEM = 444;

  private static final int LAYOUT_WARNINGDIALOG = 445;

  private static final int LAYOUT_WHEELBROADCASTLAYOUT = 446;

  private static final int LAYOUT_WHEELDRAWDIALOG = 447;

  private static final int LAYOUT_WHEELGOLDGIFT = 448;

  private static final int LAYOUT_WHEELGOLDGIFTS = 449;

  /**
   * 450 is the top of block 8, since (450 - 1) / 50 = 8. The next constant, 451, belongs to
   * createLayoutBinder.
   */
  private static final int LAYOUT_WHEELINTRODIALOG = 450;

  // Picks the binding class for layout ids 401 to 450 and checks the layout tag before creating it.
  private final ViewDataBinding createBinding401To450(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // The labels are written in parentheses. A parenthesised constant is still a constant
      // expression, so it behaves exactly like the bare constant.
      switch(localizedLayoutId) {
        // Trace: room_page_layout is stored as 401, and (401 - 1) / 50 = 8 sends it here.
        // LAYOUT_ROOMPAGELAYOUT matches, and the tag "layout/room_page_layout_0" selects
        // RoomPageLayoutBindingImpl.
        case  (LAYOUT_ROOMPAGELAYOUT): {
          if ("layout/room_page_layout_0".equals(tag)) {
            return new RoomPageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_page_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCBATTLEITEMLAYOUT): {
          if ("layout/rtc_battle_item_layout_0".equals(tag)) {
            return new RtcBattleItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_battle_item_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCBATTLELAYOUT): {
          if ("layout/rtc_battle_layout_0".equals(tag)) {
            return new RtcBattleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_battle_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCMASKVIEW): {
          if ("layout/rtc_mask_view_0".equals(tag)) {
            return new RtcMaskViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_mask_view is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCMOREHEADERLAYOUT): {
          if ("layout/rtc_more_header_layout_0".equals(tag)) {
            return new RtcMoreHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_more_header_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCMORELAYOUT): {
          if ("layout/rtc_more_layout_0".equals(tag)) {
            return new RtcMoreLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_more_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCSTATUSDIALOG): {
          if ("layout/rtc_status_dialog_0".equals(tag)) {
            return new RtcStatusDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_status_dialog is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCSTATUSLAYOUT): {
          if ("layout/rtc_status_layout_0".equals(tag)) {
            return new RtcStatusLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_status_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCTEAMPKITEM): {
          if ("layout/rtc_teampk_item_0".equals(tag)) {
            return new RtcTeampkItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_teampk_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_RTCTEAMPKLAYOUT): {
          if ("layout/rtc_teampk_layout_0".equals(tag)) {
            return new RtcTeampkLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rtc_teampk_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_SECONDDIALOG): {
          if ("layout/second_dialog_0".equals(tag)) {
            return new SecondDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_dialog is invalid. Received: " + tag);
        }
        case  (LAYOUT_SECONDRESULT): {
          if ("layout/second_result_0".equals(tag)) {
            return new SecondResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_result is invalid. Received: " + tag);
        }
        case  (LAYOUT_SHOUCHONG298): {
          if ("layout/shouchong_298_0".equals(tag)) {
            return new Shouchong298BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shouchong_298 is invalid. Received: " + tag);
        }
        case  (LAYOUT_SHOUCHONG588): {
          if ("layout/shouchong_588_0".equals(tag)) {
            return new Shouchong588BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shouchong_588 is invalid. Received: " + tag);
        }
        case  (LAYOUT_SHOUCHONG6): {
          if ("layout/shouchong_6_0".equals(tag)) {
            return new Shouchong6BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shouchong_6 is invalid. Received: " + tag);
        }
        case  (LAYOUT_SHOUCHONG98): {
          if ("layout/shouchong_98_0".equals(tag)) {
            return new Shouchong98BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shouchong_98 is invalid. Received: " + tag);
        }
        case  (LAYOUT_SLICECRICKETINFO): {
          if ("layout/slice_cricket_info_0".equals(tag)) {
            return new SliceCricketInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slice_cricket_info is invalid. Received: " + tag);
        }
        case  (LAYOUT_SMELTCONFIRMDIALOG): {
          if ("layout/smelt_confirm_dialog_0".equals(tag)) {
            return new SmeltConfirmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smelt_confirm_dialog is invalid. Received: " + tag);
        }
        case  (LAYOUT_SMELTGIFTITEM): {
          if ("layout/smelt_gift_item_0".equals(tag)) {
            return new SmeltGiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smelt_gift_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_SMELTINFODIALOG): {
          if ("layout/smelt_info_dialog_0".equals(tag)) {
            return new SmeltInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smelt_info_dialog is invalid. Received: " + tag);
        }
        case  (LAYOUT_SMELTMOREVIEW): {
          if ("layout/smelt_more_view_0".equals(tag)) {
            return new SmeltMoreViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smelt_more_view is invalid. Received: " + tag);
        }
        case  (LAYOUT_SZMASKVIEW): {
          if ("layout/sz_mask_view_0".equals(tag)) {
            return new SzMaskViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sz_mask_view is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTADD): {
          if ("layout/talent_add_0".equals(tag)) {
            return new TalentAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_add is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTDESC): {
          if ("layout/talent_desc_0".equals(tag)) {
            return new TalentDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_desc is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTGIFT): {
          if ("layout/talent_gift_0".equals(tag)) {
            return new TalentGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_gift is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTGIFTITEM): {
          if ("layout/talent_gift_item_0".equals(tag)) {
            return new TalentGiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_gift_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTITEM): {
          if ("layout/talent_item_0".equals(tag)) {
            return new TalentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTLAYOUT): {
          if ("layout/talent_layout_0".equals(tag)) {
            return new TalentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTSHOW): {
          if ("layout/talent_show_0".equals(tag)) {
            return new TalentShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_show is invalid. Received: " + tag);
        }
        case  (LAYOUT_TALENTSHOWITEM): {
          if ("layout/talent_show_item_0".equals(tag)) {
            return new TalentShowItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for talent_show_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_TESTACTIVITYLAYOUT): {
          if ("layout/test_activity_layout_0".equals(tag)) {
            return new TestActivityLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test_activity_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_TRAVELINFOVIEW): {
          if ("layout/travel_info_view_0".equals(tag)) {
            return new TravelInfoViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_info_view is invalid. Received: " + tag);
        }
        case  (LAYOUT_TRAVELMOREPOPUPWINDOW): {
          if ("layout/travel_more_popupwindow_0".equals(tag)) {
            return new TravelMorePopupwindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_more_popupwindow is invalid. Received: " + tag);
        }
        case  (LAYOUT_TREASUREENTRANCE): {
          if ("layout/treasure_entrance_0".equals(tag)) {
            return new TreasureEntranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_entrance is invalid. Received: " + tag);
        }
        case  (LAYOUT_TREASUREGIFT): {
          if ("layout/treasure_gift_0".equals(tag)) {
            return new TreasureGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_gift is invalid. Received: " + tag);
        }
        case  (LAYOUT_TREASUREGIFTLAYOUT): {
          if ("layout/treasure_gift_layout_0".equals(tag)) {
            return new TreasureGiftLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_gift_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_TREASURELAYOUT): {
          if ("layout/treasure_layout_0".equals(tag)) {
            return new TreasureLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_TREASUREPROPITEM): {
          if ("layout/treasure_prop_item_0".equals(tag)) {
            return new TreasurePropItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_prop_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_TREASUREPROPLAYOUT): {
          if ("layout/treasure_prop_layout_0".equals(tag)) {
            return new TreasurePropLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_prop_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_TREASURETOAST): {
          if ("layout/treasure_toast_0".equals(tag)) {
            return new TreasureToastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_toast is invalid. Received: " + tag);
        }
        case  (LAYOUT_USERBASEWITHBORDERITEM): {
          if ("layout/userbase_with_border_item_0".equals(tag)) {
            return new UserbaseWithBorderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for userbase_with_border_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_VIOLENCEGIFT): {
          if ("layout/violence_gift_0".equals(tag)) {
            return new ViolenceGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for violence_gift is invalid. Received: " + tag);
        }
        case  (LAYOUT_VOLUMITEM): {
          if ("layout/volum_item_0".equals(tag)) {
            return new VolumItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for volum_item is invalid. Received: " + tag);
        }
        case  (LAYOUT_WARNINGDIALOG): {
          if ("layout/warning_dialog_0".equals(tag)) {
            return new WarningDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warning_dialog is invalid. Received: " + tag);
        }
        case  (LAYOUT_WHEELBROADCASTLAYOUT): {
          if ("layout/wheel_broadcast_layout_0".equals(tag)) {
            return new WheelBroadcastLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_broadcast_layout is invalid. Received: " + tag);
        }
        case  (LAYOUT_WHEELDRAWDIALOG): {
          if ("layout/wheel_draw_dialog_0".equals(tag)) {
            return new WheelDrawDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_draw_dialog is invalid. Received: " + tag);
        }
        case  (LAYOUT_WHEELGOLDGIFT): {
          if ("layout/wheel_gold_gift_0".equals(tag)) {
            return new WheelGoldGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_gold_gift is invalid. Received: " + tag);
        }
        case  (LAYOUT_WHEELGOLDGIFTS): {
          if ("layout/wheel_gold_gifts_0".equals(tag)) {
            return new WheelGoldGiftsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_gold_gifts is invalid. Received: " + tag);
        }
        // 450 is the last case of this block. (450 - 1) / 50 = 8, while 451 gives 9.
        case  (LAYOUT_WHEELINTRODIALOG): {
          if ("layout/wheel_intro_dialog_0".equals(tag)) {
            return new WheelIntroDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_intro_dialog is invalid. Received: " + tag);
        }
      }
    // Reached only for an id in 401 to 450 that has no case.
    return null;
  }

  /**
   * The constants from here to LAYOUT_WRAPPEDPLAYER cover 451 to 474. The ids 475 to 488 that
   * follow in the table have no named constant and appear as plain numbers in createLayoutBinder.
   */
  private static final int LAYOUT_WHEELLUCKYGIFTS = 451;

  private static final int LAYOUT_WHEELNORMALGIFT = 452;

  private static final int LAYOUT_WHEELRANKLISTDIALOG = 453;

  private static final int LAYOUT_WHEELRECORDDIALOG = 454;

  private static final int LAYOUT_WISHCONFIGGIFTLAYOUT = 455;

  private static final int LAYOUT_WISHCONFIGGIFTNUM = 456;

  private static final int LAYOUT_WISHCONFIGLAYOUT = 457;

  private static final int LAYOUT_WISHCONFIGREPAY = 458;

  private static final int LAYOUT_WISHGIFTITEM = 459;

  private static final int LAYOUT_WISHGIFTNUMITEM = 460;

  private static final int LAYOUT_WISHGIFTNUMITEMCUSTOMIZED = 461;

  private static final int LAYOUT_WISHITEM = 462;

  private static final int LAYOUT_WISHLISTLAYOUT = 463;

  private static final int LAYOUT_WISHPUBLISHITEM = 464;

  private static final int LAYOUT_WISHPUBLISHLAYOUT = 465;

  private static final int LAYOUT_WISHPUBLISHLISTLAYOUT = 466;

  private static final int LAYOUT_WISHRANKUSER = 467;

  private static final int LAYOUT_WISHREPAYCUSTOMIZED = 468;

  private static final int LAYOUT_WISHREPAYITEM = 469;

  private static final int LAYOUT_WISHWEEKGIFTITEM = 470;

  private static final int LAYOUT_WISHWEEKITEM = 471;

  private static final int LAYOUT_WISHWEEKLAYOUT = 472;

  private static final int LAYOUT_WORDSSTICKER = 473;

  private static final int LAYOUT_WRAPPEDPLAYER = 474;

  /**
   * Builds the binding for the last block, local ids 451 to 488, which getDataBinder selects when
   * (id - 1) / 50 is 9. Ids 451 to 474 use the named constants above and 475 to 488 use plain
   * numbers; both kinds are constant case labels, so the switch treats them alike. As in the other
   * methods, a matched id with a wrong tag throws IllegalArgumentException, and an id without a
   * case returns null.
   */
  private final ViewDataBinding createLayoutBinder(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: wheel_lucky_gifts is stored as 451, and (451 - 1) / 50 = 9. LAYOUT_WHEELLUCKYGIFTS
      // matches, and the tag "layout/wheel_lucky_gifts_0" selects WheelLuckyGiftsBindingImpl.
      case  LAYOUT_WHEELLUCKYGIFTS: {
        if ("layout/wheel_lucky_gifts_0".equals(tag)) {
          return new WheelLuckyGiftsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_lucky_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_WHEELNORMALGIFT: {
        if ("layout/wheel_normal_gift_0".equals(tag)) {
          return new WheelNormalGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_normal_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_WHEELRANKLISTDIALOG: {
        if ("layout/wheel_rank_list_dialog_0".equals(tag)) {
          return new WheelRankListDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_rank_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WHEELRECORDDIALOG: {
        if ("layout/wheel_record_dialog_0".equals(tag)) {
          return new WheelRecordDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_record_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGGIFTLAYOUT: {
        if ("layout/wish_config_gift_layout_0".equals(tag)) {
          return new WishConfigGiftLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_gift_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGGIFTNUM: {
        if ("layout/wish_config_giftnum_0".equals(tag)) {
          return new WishConfigGiftnumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_giftnum is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGLAYOUT: {
        if ("layout/wish_config_layout_0".equals(tag)) {
          return new WishConfigLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGREPAY: {
        if ("layout/wish_config_repay_0".equals(tag)) {
          return new WishConfigRepayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_repay is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHGIFTITEM: {
        if ("layout/wish_gift_item_0".equals(tag)) {
          return new WishGiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHGIFTNUMITEM: {
        if ("layout/wish_giftnum_item_0".equals(tag)) {
          return new WishGiftnumItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_giftnum_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHGIFTNUMITEMCUSTOMIZED: {
        if ("layout/wish_giftnum_item_customized_0".equals(tag)) {
          return new WishGiftnumItemCustomizedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_giftnum_item_customized is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHITEM: {
        if ("layout/wish_item_0".equals(tag)) {
          return new WishItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHLISTLAYOUT: {
        if ("layout/wish_list_layout_0".equals(tag)) {
          return new WishListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPUBLISHITEM: {
        if ("layout/wish_publish_item_0".equals(tag)) {
          return new WishPublishItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_publish_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPUBLISHLAYOUT: {
        if ("layout/wish_publish_layout_0".equals(tag)) {
          return new WishPublishLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_publish_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPUBLISHLISTLAYOUT: {
        if ("layout/wish_publish_list_layout_0".equals(tag)) {
          return new WishPublishListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_publish_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHRANKUSER: {
        if ("layout/wish_rank_user_0".equals(tag)) {
          return new WishRankUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_rank_user is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHREPAYCUSTOMIZED: {
        if ("layout/wish_repay_customized_0".equals(tag)) {
          return new WishRepayCustomizedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_repay_customized is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHREPAYITEM: {
        if ("layout/wish_repay_item_0".equals(tag)) {
          return new WishRepayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_repay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKGIFTITEM: {
        if ("layout/wish_week_gift_item_0".equals(tag)) {
          return new WishWeekGiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKITEM: {
        if ("layout/wish_week_item_0".equals(tag)) {
          // The full package name is used here in place of an import; it names the same generated
          // class.
          return new cn.peldarel.baobao.live.databinding.WishWeekItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKLAYOUT: {
        if ("layout/wish_week_layout_0".equals(tag)) {
          return new WishWeekLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDSSTICKER: {
        if ("layout/words_sticker_0".equals(tag)) {
          return new WordsStickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for words_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_WRAPPEDPLAYER: {
        if ("layout/wrapped_player_0".equals(tag)) {
          return new WrappedPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wrapped_player is invalid. Received: " + tag);
      }
      // Case 475 starts a run of numeric labels for the lottery, preview and gift dialog layouts,
      // whose classes are likewise named in full. Trace: lottery_myroom is stored as 475, and (475
      // - 1) / 50 = 9, so it reaches this method.
      case  475: {
        if ("layout/lottery_myroom_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryMyroomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_myroom is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/lottery_password_layout_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryPasswordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_password_layout is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/lottery_result_header_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryResultHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_result_header is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/live_preview_layout_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LivePreviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_preview_layout is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/live_fm_preview_layout_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LiveFmPreviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fm_preview_layout is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/gift_dialog_layout_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.GiftDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gift_dialog_layout is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/lottery_list_layout_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_list_layout is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/lottery_hall_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryHallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_hall is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/lottery_countdown_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryCountdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_countdown is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/lottery_config_layout_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryConfigLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_config_layout is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/lottery_list_dialog_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryListDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_list_dialog is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/lottery_config_item_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryConfigItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_config_item is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/lottery_gift_item_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotteryGiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_gift_item is invalid. Received: " + tag);
      }
      // 488 is the highest local id in the table, and (488 - 1) / 50 = 9 keeps it in this method.
      case  488: {
        if ("layout/lottery_square_view_0".equals(tag)) {
          return new cn.peldarel.baobao.live.databinding.LotterySquareViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_square_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 451 to 500 that has no case; no stored id from 451 to 488 lacks
    // one.
    return null;
  }

  /**
   * Returns the mappers of other modules that the data binding library also consults for layouts
   * and BR ids this mapper does not cover. The list holds four entries, in the order they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 7 is only the starting capacity; four mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the mapper shipped with the androidx data binding base adapters. The
    // other three are this application's mappers in the cn.peldarel.adk, cn.peldarel.baobao.chat
    // and cn.peldarel.facelayout packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.adk.DataBinderMapperImpl());
    result.add(new cn.peldarel.baobao.chat.DataBinderMapperImpl());
    result.add(new cn.peldarel.facelayout.DataBinderMapperImpl());
    // A new list is built on every call, and each call also creates fresh mapper instances.
    return result;
  }

  /**
   * Entry point for a single root view. It turns the resource id into a local id, demands a
   * non-null tag, and then hands off to the block method for that id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, such as a layout from another
    // module or one without data binding.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids this mapper owns go further. For 0, the method skips to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag is what every case compares against its expected "layout/<name>_0"
      // string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag could not match any case, so it is rejected here with a RuntimeException
        // before any block method is called.
        throw new RuntimeException("view must have a tag");
      }
      // Binders are created by one method per block of 50 local layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps each multiple of 50 at the top of its block: id 50
        // gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1. Integer division drops the remainder, so
        // block b covers ids 50b + 1 to 50b + 50, and the case number matches the order of the
        // helper methods.
        case 0: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return getDataBinderInRange151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createBinding401To450(component, view, localizedLayoutId, tag);
        }
        case 9: {
          // Block 9 covers ids 451 to 500, which includes every id up to the highest stored value,
          // 488.
          return createLayoutBinder(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when (id - 1) / 50 is 10 or more, which no id in the table produces.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the reverse of the lookup that layoutIds and the
   * tag checks perform.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 rather than an exception, using 0 for an unknown layout as layoutIds
    // does.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so the tag must include both the "layout/" prefix and the
    // "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so a missing key returns 0 without a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload taking an array of root views. It performs the same id lookup and tag check as the
   * single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the table is read, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not this mapper's.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a BR field index into its name using InnerBrLookup. SparseArray.get returns null for an
   * index with no entry, such as anything above 130.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps a layout tag to its layout resource id.
  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same literal strings the create methods compare, so a tag found here also
     * passes the matching case check. 474 is an initial capacity; HashMap resizes when more keys
     * are added. The map is filled once, when the nested class is first used.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(474);

    static {
      // Keys have the form "layout/" + layout name + "_0", and values are the R.layout ids that
      // layoutIds uses as keys. getLayoutId(tag) followed by layoutIds.get therefore returns the
      // local id; for example, "layout/activity_carousel_0" leads to R.layout.activity_carousel
      // and then to 1.
      sKeys.put("layout/activity_carousel_0", R.layout.activity_carousel);
      sKeys.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
      sKeys.put("layout/activity_gonghui_statement_0", R.layout.activity_gonghui_statement);
      sKeys.put("layout/activity_wishgift_0", R.layout.activity_wishgift);
      sKeys.put("layout/audience_audio_view_0", R.layout.audience_audio_view);
      sKeys.put("layout/audio_record_view_0", R.layout.audio_record_view);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/bt_beauty_control_dialog_0", R.layout.bt_beauty_control_dialog);
      sKeys.put("layout/bullet_520_0", R.layout.bullet_520);
      sKeys.put("layout/bullet_chaofeng_item_0", R.layout.bullet_chaofeng_item);
      sKeys.put("layout/bullet_confession_0", R.layout.bullet_confession);
      sKeys.put("layout/bullet_high_confession_0", R.layout.bullet_high_confession);
      sKeys.put("layout/car_box_view_0", R.layout.car_box_view);
      sKeys.put("layout/car_dialog_0", R.layout.car_dialog);
      sKeys.put("layout/car_draw_part_item_0", R.layout.car_draw_part_item);
      sKeys.put("layout/car_draw_record_item_0", R.layout.car_draw_record_item);
      sKeys.put("layout/car_draw_toast_0", R.layout.car_draw_toast);
      sKeys.put("layout/car_info_view_0", R.layout.car_info_view);
      sKeys.put("layout/car_more_popupwindow_0", R.layout.car_more_popupwindow);
      sKeys.put("layout/car_record_view_0", R.layout.car_record_view);
      sKeys.put("layout/car_show_part_item_0", R.layout.car_show_part_item);
      sKeys.put("layout/car_show_view_0", R.layout.car_show_view);
      sKeys.put("layout/close_audio_dialog_0", R.layout.close_audio_dialog);
      sKeys.put("layout/common_broadcast_item_layout_0", R.layout.common_broadcast_item_layout);
      sKeys.put("layout/cricket_item_0", R.layout.cricket_item);
      sKeys.put("layout/cricket_more_view_0", R.layout.cricket_more_view);
      sKeys.put("layout/cricket_msg_dialog_0", R.layout.cricket_msg_dialog);
      sKeys.put("layout/cricket_result_dialog_0", R.layout.cricket_result_dialog);
      sKeys.put("layout/dialog_cricket_0", R.layout.dialog_cricket);
      sKeys.put("layout/dialog_cricket_info_0", R.layout.dialog_cricket_info);
      sKeys.put("layout/dialog_cricket_match_list_0", R.layout.dialog_cricket_match_list);
      sKeys.put("layout/dialog_cricket_my_record_0", R.layout.dialog_cricket_my_record);
      sKeys.put("layout/dialog_cricket_pk_list_0", R.layout.dialog_cricket_pk_list);
      sKeys.put("layout/dialog_cricket_rank_0", R.layout.dialog_cricket_rank);
      sKeys.put("layout/dialog_cricket_rule_0", R.layout.dialog_cricket_rule);
      sKeys.put("layout/dialog_cricket_sign_cancel_confirm_0", R.layout.dialog_cricket_sign_cancel_confirm);
      sKeys.put("layout/dialog_cricket_sign_confirm_0", R.layout.dialog_cricket_sign_confirm);
      sKeys.put("layout/dialog_lianmai_apply_0", R.layout.dialog_lianmai_apply);
      sKeys.put("layout/dialog_lianmai_applyed_0", R.layout.dialog_lianmai_applyed);
      sKeys.put("layout/dialog_travel_0", R.layout.dialog_travel);
      sKeys.put("layout/dialog_travel_host_0", R.layout.dialog_travel_host);
      sKeys.put("layout/dialog_travel_record_0", R.layout.dialog_travel_record);
      sKeys.put("layout/dialog_travel_rule_0", R.layout.dialog_travel_rule);
      sKeys.put("layout/dialog_travel_send_0", R.layout.dialog_travel_send);
      sKeys.put("layout/doodle_draw_view_0", R.layout.doodle_draw_view);
      sKeys.put("layout/doodle_gift_item_0", R.layout.doodle_gift_item);
      sKeys.put("layout/doodle_gift_panel_0", R.layout.doodle_gift_panel);
      sKeys.put("layout/effects_activity_0", R.layout.effects_activity);
      sKeys.put("layout/effects_activity_item_0", R.layout.effects_activity_item);
      sKeys.put("layout/effects_fragment_0", R.layout.effects_fragment);
      sKeys.put("layout/effects_good_page_0", R.layout.effects_good_page);
      sKeys.put("layout/effects_goods_item_0", R.layout.effects_goods_item);
      sKeys.put("layout/effects_page_0", R.layout.effects_page);
      sKeys.put("layout/effects_privilege_item_0", R.layout.effects_privilege_item);
      sKeys.put("layout/egg_choice_item_0", R.layout.egg_choice_item);
      sKeys.put("layout/egg_item_0", R.layout.egg_item);
      sKeys.put("layout/egg_more_view_0", R.layout.egg_more_view);
      sKeys.put("layout/egg_rank_list_dialog_0", R.layout.egg_rank_list_dialog);
      sKeys.put("layout/egg_record_dialog_0", R.layout.egg_record_dialog);
      sKeys.put("layout/egg_record_item_0", R.layout.egg_record_item);
      sKeys.put("layout/egg_record_title_0", R.layout.egg_record_title);
      sKeys.put("layout/fanslist_view_0", R.layout.fanslist_view);
      sKeys.put("layout/fatebox_draw_btn_0", R.layout.fatebox_draw_btn);
      sKeys.put("layout/fatebox_draw_dialog_0", R.layout.fatebox_draw_dialog);
      sKeys.put("layout/fatebox_draw_item_0", R.layout.fatebox_draw_item);
      sKeys.put("layout/fatebox_draw_reward_item_0", R.layout.fatebox_draw_reward_item);
      sKeys.put("layout/fatebox_high_draw_btn_0", R.layout.fatebox_high_draw_btn);
      sKeys.put("layout/fatebox_high_draw_dialog_0", R.layout.fatebox_high_draw_dialog);
      sKeys.put("layout/fatebox_high_draw_item_0", R.layout.fatebox_high_draw_item);
      sKeys.put("layout/fatebox_high_draw_one_0", R.layout.fatebox_high_draw_one);
      sKeys.put("layout/fatebox_high_drawlist_0", R.layout.fatebox_high_drawlist);
      sKeys.put("layout/fatebox_high_info_fragment_0", R.layout.fatebox_high_info_fragment);
      sKeys.put("layout/fatebox_high_record_item_0", R.layout.fatebox_high_record_item);
      sKeys.put("layout/fatebox_high_reward_dialog_0", R.layout.fatebox_high_reward_dialog);
      sKeys.put("layout/fatebox_high_reward_item_0", R.layout.fatebox_high_reward_item);
      sKeys.put("layout/fatebox_high_user_rank_0", R.layout.fatebox_high_user_rank);
      sKeys.put("layout/fatebox_info_dialog_0", R.layout.fatebox_info_dialog);
      sKeys.put("layout/fatebox_info_fragment_0", R.layout.fatebox_info_fragment);
      sKeys.put("layout/fatebox_item_0", R.layout.fatebox_item);
      sKeys.put("layout/fatebox_rank_dialog_0", R.layout.fatebox_rank_dialog);
      sKeys.put("layout/fatebox_rank_gift_item_0", R.layout.fatebox_rank_gift_item);
      sKeys.put("layout/fatebox_record_dialog_0", R.layout.fatebox_record_dialog);
      sKeys.put("layout/fatebox_record_item_0", R.layout.fatebox_record_item);
      sKeys.put("layout/fatebox_reward_dialog_0", R.layout.fatebox_reward_dialog);
      sKeys.put("layout/fatebox_reward_item_0", R.layout.fatebox_reward_item);
      sKeys.put("layout/fatebox_show_reward_item_0", R.layout.fatebox_show_reward_item);
      sKeys.put("layout/fatebox_user_rank_0", R.layout.fatebox_user_rank);
      sKeys.put("layout/fire_free_0", R.layout.fire_free);
      sKeys.put("layout/firstpay_close_dialog_0", R.layout.firstpay_close_dialog);
      sKeys.put("layout/firstpay_reward_dialog_0", R.layout.firstpay_reward_dialog);
      sKeys.put("layout/firstpay_wheel_dialog_0", R.layout.firstpay_wheel_dialog);
      sKeys.put("layout/fm_activity_0", R.layout.fm_activity);
      sKeys.put("layout/fm_apply_dialog_layout_0", R.layout.fm_apply_dialog_layout);
      sKeys.put("layout/fm_apply_user_view_layout_0", R.layout.fm_apply_user_view_layout);
      sKeys.put("layout/fm_bg_layout_0", R.layout.fm_bg_layout);
      sKeys.put("layout/fm_wait_dialog_layout_0", R.layout.fm_wait_dialog_layout);
      sKeys.put("layout/fm_wait_member_layout_0", R.layout.fm_wait_member_layout);
      sKeys.put("layout/follow_suffix_0", R.layout.follow_suffix);
      sKeys.put("layout/fragment_cricket_info_0", R.layout.fragment_cricket_info);
      sKeys.put("layout/gain_simple_intr_popupwindow_0", R.layout.gain_simple_intr_popupwindow);
      sKeys.put("layout/gain_top_view_0", R.layout.gain_top_view);
      sKeys.put("layout/gift_bottom_mask_0", R.layout.gift_bottom_mask);
      sKeys.put("layout/gift_donate_dialog_0", R.layout.gift_donate_dialog);
      sKeys.put("layout/gift_head_title_0", R.layout.gift_head_title);
      sKeys.put("layout/gift_merge_item_0", R.layout.gift_merge_item);
      sKeys.put("layout/gift_merge_layout_0", R.layout.gift_merge_layout);
      sKeys.put("layout/gift_noble_0", R.layout.gift_noble);
      sKeys.put("layout/gift_yiyebaofu_0", R.layout.gift_yiyebaofu);
      sKeys.put("layout/giftwall_entrance_0", R.layout.giftwall_entrance);
      sKeys.put("layout/gold_egg_0", R.layout.gold_egg);
      sKeys.put("layout/goldevent_entrance_layout_0", R.layout.goldevent_entrance_layout);
      sKeys.put("layout/guard_dialog_layout_0", R.layout.guard_dialog_layout);
      sKeys.put("layout/guard_gold_item_layout_0", R.layout.guard_gold_item_layout);
      sKeys.put("layout/guard_grade_view_0", R.layout.guard_grade_view);
      sKeys.put("layout/guard_guide_layout_0", R.layout.guard_guide_layout);
      sKeys.put("layout/guard_item_layout_0", R.layout.guard_item_layout);
      sKeys.put("layout/guard_list_layout_0", R.layout.guard_list_layout);
      sKeys.put("layout/guard_sliver_item_layout_0", R.layout.guard_sliver_item_layout);
      sKeys.put("layout/guessgift_apply_box_item_0", R.layout.guessgift_apply_box_item);
      sKeys.put("layout/guessgift_apply_layout_0", R.layout.guessgift_apply_layout);
      sKeys.put("layout/guessgift_broadcast_item_0", R.layout.guessgift_broadcast_item);
      sKeys.put("layout/guessgift_gift_item_0", R.layout.guessgift_gift_item);
      sKeys.put("layout/guessgift_info_dialog_0", R.layout.guessgift_info_dialog);
      sKeys.put("layout/guessgift_info_layout_0", R.layout.guessgift_info_layout);
      sKeys.put("layout/guessgift_punish_item_0", R.layout.guessgift_punish_item);
      sKeys.put("layout/guessgift_record_item_0", R.layout.guessgift_record_item);
      sKeys.put("layout/guessgift_record_layout_0", R.layout.guessgift_record_layout);
      sKeys.put("layout/header_cricket_sign_0", R.layout.header_cricket_sign);
      sKeys.put("layout/host_rank_layout_0", R.layout.host_rank_layout);
      sKeys.put("layout/item_cricket_0", R.layout.item_cricket);
      sKeys.put("layout/item_cricket_bottom_pking_0", R.layout.item_cricket_bottom_pking);
      sKeys.put("layout/item_cricket_match_notice_0", R.layout.item_cricket_match_notice);
      sKeys.put("layout/item_cricket_pk_0", R.layout.item_cricket_pk);
      sKeys.put("layout/item_cricket_pk_end_0", R.layout.item_cricket_pk_end);
      sKeys.put("layout/item_cricket_pk_result_0", R.layout.item_cricket_pk_result);
      sKeys.put("layout/item_cricket_pk_title_0", R.layout.item_cricket_pk_title);
      sKeys.put("layout/item_cricket_pk_user_0", R.layout.item_cricket_pk_user);
      sKeys.put("layout/item_cricket_pking_0", R.layout.item_cricket_pking);
      sKeys.put("layout/item_cricket_rank_other_0", R.layout.item_cricket_rank_other);
      sKeys.put("layout/item_cricket_rank_self_0", R.layout.item_cricket_rank_self);
      sKeys.put("layout/item_cricket_rank_top_0", R.layout.item_cricket_rank_top);
      sKeys.put("layout/item_cricket_record_0", R.layout.item_cricket_record);
      sKeys.put("layout/item_cricket_record_title_0", R.layout.item_cricket_record_title);
      sKeys.put("layout/item_cricket_sign_0", R.layout.item_cricket_sign);
      sKeys.put("layout/item_drawed_gift_0", R.layout.item_drawed_gift);
      sKeys.put("layout/item_egg_host_rank_0", R.layout.item_egg_host_rank);
      sKeys.put("layout/item_egg_user_rank_0", R.layout.item_egg_user_rank);
      sKeys.put("layout/item_meet_host_rank_0", R.layout.item_meet_host_rank);
      sKeys.put("layout/item_pk_hiparse_0", R.layout.item_pk_hiparse);
      sKeys.put("layout/item_skill_gift_0", R.layout.item_skill_gift);
      sKeys.put("layout/item_skill_noble_0", R.layout.item_skill_noble);
      sKeys.put("layout/item_travel_host_0", R.layout.item_travel_host);
      sKeys.put("layout/item_travel_record_0", R.layout.item_travel_record);
      sKeys.put("layout/item_travel_record_list_0", R.layout.item_travel_record_list);
      sKeys.put("layout/item_travel_visa_0", R.layout.item_travel_visa);
      sKeys.put("layout/item_user_host_rank_0", R.layout.item_user_host_rank);
      sKeys.put("layout/item_user_rank_0", R.layout.item_user_rank);
      sKeys.put("layout/item_user_record_0", R.layout.item_user_record);
      sKeys.put("layout/item_user_record_title_0", R.layout.item_user_record_title);
      sKeys.put("layout/item_wheel_gift_0", R.layout.item_wheel_gift);
      sKeys.put("layout/layout_beauty_box_0", R.layout.layout_beauty_box);
      sKeys.put("layout/layout_beauty_control_0", R.layout.layout_beauty_control);
      sKeys.put("layout/layout_draw_btn_0", R.layout.layout_draw_btn);
      sKeys.put("layout/layout_drawed_gifts_0", R.layout.layout_drawed_gifts);
      sKeys.put("layout/layout_drawed_rewards_0", R.layout.layout_drawed_rewards);
      sKeys.put("layout/layout_family_0", R.layout.layout_family);
      sKeys.put("layout/layout_gold_draw_btn_0", R.layout.layout_gold_draw_btn);
      sKeys.put("layout/layout_golden_wheel_0", R.layout.layout_golden_wheel);
      sKeys.put("layout/layout_more_operation_0", R.layout.layout_more_operation);
      sKeys.put("layout/layout_naming_0", R.layout.layout_naming);
      sKeys.put("layout/layout_new_star_0", R.layout.layout_new_star);
      sKeys.put("layout/layout_normal_wheel_0", R.layout.layout_normal_wheel);
      sKeys.put("layout/layout_rank_all_0", R.layout.layout_rank_all);
      sKeys.put("layout/layout_rank_day_0", R.layout.layout_rank_day);
      sKeys.put("layout/layout_rank_week_0", R.layout.layout_rank_week);
      sKeys.put("layout/layout_tuhao_0", R.layout.layout_tuhao);
      sKeys.put("layout/layout_tuhao_recharge_0", R.layout.layout_tuhao_recharge);
      sKeys.put("layout/layout_turntable_0", R.layout.layout_turntable);
      sKeys.put("layout/layout_violent_gift_layout_0", R.layout.layout_violent_gift_layout);
      sKeys.put("layout/layout_week_star_0", R.layout.layout_week_star);
      sKeys.put("layout/lianmai_applyed_item_0", R.layout.lianmai_applyed_item);
      sKeys.put("layout/live_anchor_header_layout_0", R.layout.live_anchor_header_layout);
      sKeys.put("layout/live_audio_view_0", R.layout.live_audio_view);
      sKeys.put("layout/live_banner_layout_0", R.layout.live_banner_layout);
      sKeys.put("layout/live_card_list_layout_0", R.layout.live_card_list_layout);
      sKeys.put("layout/live_chat_fragment_0", R.layout.live_chat_fragment);
      sKeys.put("layout/live_city_item_0", R.layout.live_city_item);
      sKeys.put("layout/live_city_recommend_layout_0", R.layout.live_city_recommend_layout);
      sKeys.put("layout/live_clear_view_layout_0", R.layout.live_clear_view_layout);
      sKeys.put("layout/live_fake_chat_item_0", R.layout.live_fake_chat_item);
      sKeys.put("layout/live_follow_dialog_bottom_0", R.layout.live_follow_dialog_bottom);
      sKeys.put("layout/live_follow_layout_0", R.layout.live_follow_layout);
      sKeys.put("layout/live_fragment_0", R.layout.live_fragment);
      sKeys.put("layout/live_home_fragment_0", R.layout.live_home_fragment);
      sKeys.put("layout/live_home_room_item_0", R.layout.live_home_room_item);
      sKeys.put("layout/live_home_room_title_0", R.layout.live_home_room_title);
      sKeys.put("layout/live_hot_header_0", R.layout.live_hot_header);
      sKeys.put("layout/live_hot_item_0", R.layout.live_hot_item);
      sKeys.put("layout/live_input_layout_0", R.layout.live_input_layout);
      sKeys.put("layout/live_latest_guide_layout_0", R.layout.live_latest_guide_layout);
      sKeys.put("layout/live_mid_view_layout_0", R.layout.live_mid_view_layout);
      sKeys.put("layout/live_msg_activity_0", R.layout.live_msg_activity);
      sKeys.put("layout/live_msg_fragment_0", R.layout.live_msg_fragment);
      sKeys.put("layout/live_msg_view_0", R.layout.live_msg_view);
      sKeys.put("layout/live_multi_pklist_0", R.layout.live_multi_pklist);
      sKeys.put("layout/live_new_item_0", R.layout.live_new_item);
      sKeys.put("layout/live_pk_item_0", R.layout.live_pk_item);
      sKeys.put("layout/live_pk_layout_0", R.layout.live_pk_layout);
      sKeys.put("layout/live_post_layout_0", R.layout.live_post_layout);
      sKeys.put("layout/live_pre_load_page_0", R.layout.live_pre_load_page);
      sKeys.put("layout/live_qrcode_share_layout_0", R.layout.live_qrcode_share_layout);
      sKeys.put("layout/live_quit_follow_dialog_0", R.layout.live_quit_follow_dialog);
      sKeys.put("layout/live_room_frame_0", R.layout.live_room_frame);
      sKeys.put("layout/live_sc_share_dialog_0", R.layout.live_sc_share_dialog);
      sKeys.put("layout/live_stop_layout_0", R.layout.live_stop_layout);
      sKeys.put("layout/live_tag_item_0", R.layout.live_tag_item);
      sKeys.put("layout/live_topic_layout_0", R.layout.live_topic_layout);
      sKeys.put("layout/live_unavailable_0", R.layout.live_unavailable);
      sKeys.put("layout/live_user_portrait_anim_layout_0", R.layout.live_user_portrait_anim_layout);
      sKeys.put("layout/live_user_portrait_layout_0", R.layout.live_user_portrait_layout);
      sKeys.put("layout/live_view_layout_0", R.layout.live_view_layout);
      sKeys.put("layout/live_zfm_item_layout_0", R.layout.live_zfm_item_layout);
      sKeys.put("layout/living_page_activity_0", R.layout.living_page_activity);
      sKeys.put("layout/love_god_broadcast_0", R.layout.love_god_broadcast);
      sKeys.put("layout/lovegroup_dialog_0", R.layout.lovegroup_dialog);
      sKeys.put("layout/lovegroup_dynamic_nameplate_0", R.layout.lovegroup_dynamic_nameplate);
      sKeys.put("layout/lovegroup_enter_nameplate_0", R.layout.lovegroup_enter_nameplate);
      sKeys.put("layout/lovegroup_fan_item_0", R.layout.lovegroup_fan_item);
      sKeys.put("layout/lovegroup_fans_dialog_0", R.layout.lovegroup_fans_dialog);
      sKeys.put("layout/lovegroup_group_header_0", R.layout.lovegroup_group_header);
      sKeys.put("layout/lovegroup_group_item_0", R.layout.lovegroup_group_item);
      sKeys.put("layout/lovegroup_name_edit_dialog_0", R.layout.lovegroup_name_edit_dialog);
      sKeys.put("layout/lovegroup_nameplate_0", R.layout.lovegroup_nameplate);
      sKeys.put("layout/lovegroup_panel_0", R.layout.lovegroup_panel);
      sKeys.put("layout/lovegroup_self_info_0", R.layout.lovegroup_self_info);
      sKeys.put("layout/lovegroup_task_dialog_0", R.layout.lovegroup_task_dialog);
      sKeys.put("layout/lovegroup_zfan_item_0", R.layout.lovegroup_zfan_item);
      sKeys.put("layout/luckyevent_dialog_0", R.layout.luckyevent_dialog);
      sKeys.put("layout/luckyevent_entrance_0", R.layout.luckyevent_entrance);
      sKeys.put("layout/luckyevent_entrance_layout_0", R.layout.luckyevent_entrance_layout);
      sKeys.put("layout/luckyevent_intro_layout_0", R.layout.luckyevent_intro_layout);
      sKeys.put("layout/luckyevent_record_empty_0", R.layout.luckyevent_record_empty);
      sKeys.put("layout/luckyevent_record_header_0", R.layout.luckyevent_record_header);
      sKeys.put("layout/luckyevent_record_item_0", R.layout.luckyevent_record_item);
      sKeys.put("layout/luckyevent_record_rule_layout_0", R.layout.luckyevent_record_rule_layout);
      sKeys.put("layout/luckyevent_reward_item_0", R.layout.luckyevent_reward_item);
      sKeys.put("layout/luckyevent_reward_view_0", R.layout.luckyevent_reward_view);
      sKeys.put("layout/lx_apply_layout_0", R.layout.lx_apply_layout);
      sKeys.put("layout/lx_rec_item_layout_0", R.layout.lx_rec_item_layout);
      sKeys.put("layout/lx_reclist_header_layout_0", R.layout.lx_reclist_header_layout);
      sKeys.put("layout/lx_reclist_layout_0", R.layout.lx_reclist_layout);
      sKeys.put("layout/magic_close_confirm_dialog_0", R.layout.magic_close_confirm_dialog);
      sKeys.put("layout/magic_confirm_dialog_0", R.layout.magic_confirm_dialog);
      sKeys.put("layout/magic_gift_dialog_0", R.layout.magic_gift_dialog);
      sKeys.put("layout/magic_gift_item_0", R.layout.magic_gift_item);
      sKeys.put("layout/magic_gift_item_sel_0", R.layout.magic_gift_item_sel);
      sKeys.put("layout/magic_synthese_dialog_0", R.layout.magic_synthese_dialog);
      sKeys.put("layout/magiccard_card_0", R.layout.magiccard_card);
      sKeys.put("layout/magiccard_card_dialog_0", R.layout.magiccard_card_dialog);
      sKeys.put("layout/magiccard_compose_0", R.layout.magiccard_compose);
      sKeys.put("layout/magiccard_compose_item_0", R.layout.magiccard_compose_item);
      sKeys.put("layout/magiccard_composed_dialog_0", R.layout.magiccard_composed_dialog);
      sKeys.put("layout/magiccard_gift_compose_item_0", R.layout.magiccard_gift_compose_item);
      sKeys.put("layout/magiccard_info_dialog_0", R.layout.magiccard_info_dialog);
      sKeys.put("layout/magiccard_item_0", R.layout.magiccard_item);
      sKeys.put("layout/magiccard_more_popupwindow_0", R.layout.magiccard_more_popupwindow);
      sKeys.put("layout/magiccard_privilege_dialog_0", R.layout.magiccard_privilege_dialog);
      sKeys.put("layout/magiccard_privilege_item_0", R.layout.magiccard_privilege_item);
      sKeys.put("layout/magiccard_rank_0", R.layout.magiccard_rank);
      sKeys.put("layout/magiccard_rank_item_0", R.layout.magiccard_rank_item);
      sKeys.put("layout/magiccard_record_0", R.layout.magiccard_record);
      sKeys.put("layout/magiccard_record_dialog_0", R.layout.magiccard_record_dialog);
      sKeys.put("layout/magiccard_record_item_0", R.layout.magiccard_record_item);
      sKeys.put("layout/magiccard_rule_dialog_0", R.layout.magiccard_rule_dialog);
      sKeys.put("layout/magiccard_send_item_0", R.layout.magiccard_send_item);
      sKeys.put("layout/meet_big_result_card_0", R.layout.meet_big_result_card);
      sKeys.put("layout/meet_broadcast_item_layout_0", R.layout.meet_broadcast_item_layout);
      sKeys.put("layout/meet_info_dialog_0", R.layout.meet_info_dialog);
      sKeys.put("layout/meet_item_blue_0", R.layout.meet_item_blue);
      sKeys.put("layout/meet_item_btn_small_0", R.layout.meet_item_btn_small);
      sKeys.put("layout/meet_item_result_btn_small_0", R.layout.meet_item_result_btn_small);
      sKeys.put("layout/meet_notice_toast_0", R.layout.meet_notice_toast);
      sKeys.put("layout/meet_record_0", R.layout.meet_record);
      sKeys.put("layout/meet_record_dialog_0", R.layout.meet_record_dialog);
      sKeys.put("layout/meet_record_title_0", R.layout.meet_record_title);
      sKeys.put("layout/meet_remind_dialog_0", R.layout.meet_remind_dialog);
      sKeys.put("layout/meet_small_result_card_0", R.layout.meet_small_result_card);
      sKeys.put("layout/more_option_item_0", R.layout.more_option_item);
      sKeys.put("layout/msg_common_item_0", R.layout.msg_common_item);
      sKeys.put("layout/msg_cricket_item_0", R.layout.msg_cricket_item);
      sKeys.put("layout/msg_enter_item_0", R.layout.msg_enter_item);
      sKeys.put("layout/msg_gift_confession_0", R.layout.msg_gift_confession);
      sKeys.put("layout/msg_gonggao_item_0", R.layout.msg_gonggao_item);
      sKeys.put("layout/msg_lovegroup_item_0", R.layout.msg_lovegroup_item);
      sKeys.put("layout/msg_repeat_item_0", R.layout.msg_repeat_item);
      sKeys.put("layout/msg_rocket_item_0", R.layout.msg_rocket_item);
      sKeys.put("layout/msg_starflow_item_0", R.layout.msg_starflow_item);
      sKeys.put("layout/msg_stick_0", R.layout.msg_stick);
      sKeys.put("layout/msg_stick_gift_item_0", R.layout.msg_stick_gift_item);
      sKeys.put("layout/msg_stick_item_0", R.layout.msg_stick_item);
      sKeys.put("layout/msg_text_item_0", R.layout.msg_text_item);
      sKeys.put("layout/msg_text_with_prefix_item_0", R.layout.msg_text_with_prefix_item);
      sKeys.put("layout/msg_topone_item_0", R.layout.msg_topone_item);
      sKeys.put("layout/my_lovegroup_activity_0", R.layout.my_lovegroup_activity);
      sKeys.put("layout/new_gift_tips_0", R.layout.new_gift_tips);
      sKeys.put("layout/new_user_task_0", R.layout.new_user_task);
      sKeys.put("layout/new_warning_dialog_0", R.layout.new_warning_dialog);
      sKeys.put("layout/newer_box_0", R.layout.newer_box);
      sKeys.put("layout/noble_nameplate_0", R.layout.noble_nameplate);
      sKeys.put("layout/notice_item_view_0", R.layout.notice_item_view);
      sKeys.put("layout/notice_view_0", R.layout.notice_view);
      sKeys.put("layout/one_yuan_layout_0", R.layout.one_yuan_layout);
      sKeys.put("layout/pk_anchor_0", R.layout.pk_anchor);
      sKeys.put("layout/pk_apply_layout_0", R.layout.pk_apply_layout);
      sKeys.put("layout/pk_banner_layout_0", R.layout.pk_banner_layout);
      sKeys.put("layout/pk_connecting_dialog_0", R.layout.pk_connecting_dialog);
      sKeys.put("layout/pk_donate_list_dialog_0", R.layout.pk_donate_list_dialog);
      sKeys.put("layout/pk_donate_mvp_0", R.layout.pk_donate_mvp);
      sKeys.put("layout/pk_donate_user_0", R.layout.pk_donate_user);
      sKeys.put("layout/pk_entrance_0", R.layout.pk_entrance);
      sKeys.put("layout/pk_invite_dialog_layout_0", R.layout.pk_invite_dialog_layout);
      sKeys.put("layout/pk_invite_item_layout_0", R.layout.pk_invite_item_layout);
      sKeys.put("layout/pk_logsuccessivetop_0", R.layout.pk_logsuccessivetop);
      sKeys.put("layout/pk_matched_layout_0", R.layout.pk_matched_layout);
      sKeys.put("layout/pk_props_view_0", R.layout.pk_props_view);
      sKeys.put("layout/pk_rank_cur_host_0", R.layout.pk_rank_cur_host);
      sKeys.put("layout/pk_rank_hosttop_0", R.layout.pk_rank_hosttop);
      sKeys.put("layout/pk_rank_layout_0", R.layout.pk_rank_layout);
      sKeys.put("layout/pk_rank_level_host_0", R.layout.pk_rank_level_host);
      sKeys.put("layout/pk_rank_log_successive_item_0", R.layout.pk_rank_log_successive_item);
      sKeys.put("layout/pk_rank_record_item_0", R.layout.pk_rank_record_item);
      sKeys.put("layout/pk_rank_record_title_0", R.layout.pk_rank_record_title);
      sKeys.put("layout/pk_rank_successive_item_0", R.layout.pk_rank_successive_item);
      sKeys.put("layout/pk_rank_top_item_0", R.layout.pk_rank_top_item);
      sKeys.put("layout/pk_rank_top_list_layout_0", R.layout.pk_rank_top_list_layout);
      sKeys.put("layout/pk_rec_header_0", R.layout.pk_rec_header);
      sKeys.put("layout/pk_rec_layout_0", R.layout.pk_rec_layout);
      sKeys.put("layout/pk_round_layout_0", R.layout.pk_round_layout);
      sKeys.put("layout/pk_successive_rank_0", R.layout.pk_successive_rank);
      sKeys.put("layout/pk_successivetop_0", R.layout.pk_successivetop);
      sKeys.put("layout/pk_toplist_item_layout_0", R.layout.pk_toplist_item_layout);
      sKeys.put("layout/pk_toplist_layout_0", R.layout.pk_toplist_layout);
      sKeys.put("layout/player_fm_view_0", R.layout.player_fm_view);
      sKeys.put("layout/player_view_0", R.layout.player_view);
      sKeys.put("layout/position_suffix_0", R.layout.position_suffix);
      sKeys.put("layout/prop_item_layout_0", R.layout.prop_item_layout);
      sKeys.put("layout/quick_combo_num_0", R.layout.quick_combo_num);
      sKeys.put("layout/quick_msg_dialog_0", R.layout.quick_msg_dialog);
      sKeys.put("layout/quick_msg_flow_item_0", R.layout.quick_msg_flow_item);
      sKeys.put("layout/quick_msg_horizontal_item_0", R.layout.quick_msg_horizontal_item);
      sKeys.put("layout/quick_msg_layout_0", R.layout.quick_msg_layout);
      sKeys.put("layout/red_config_dialog_0", R.layout.red_config_dialog);
      sKeys.put("layout/red_info_dialog_0", R.layout.red_info_dialog);
      sKeys.put("layout/red_info_item_0", R.layout.red_info_item);
      sKeys.put("layout/red_item_0", R.layout.red_item);
      sKeys.put("layout/red_record_dialog_0", R.layout.red_record_dialog);
      sKeys.put("layout/red_record_item_0", R.layout.red_record_item);
      sKeys.put("layout/red_result_dialog_0", R.layout.red_result_dialog);
      sKeys.put("layout/red_result_item_0", R.layout.red_result_item);
      sKeys.put("layout/red_result_red_layout_0", R.layout.red_result_red_layout);
      sKeys.put("layout/red_send_item_0", R.layout.red_send_item);
      sKeys.put("layout/rocket_batch_send_item_0", R.layout.rocket_batch_send_item);
      sKeys.put("layout/rocket_broadcast_item_layout_0", R.layout.rocket_broadcast_item_layout);
      sKeys.put("layout/rocket_finish_dialog_0", R.layout.rocket_finish_dialog);
      sKeys.put("layout/rocket_info_dialog_0", R.layout.rocket_info_dialog);
      sKeys.put("layout/rocket_more_popupwindow_0", R.layout.rocket_more_popupwindow);
      sKeys.put("layout/rocket_page_view_0", R.layout.rocket_page_view);
      sKeys.put("layout/rocket_record_item_layout_0", R.layout.rocket_record_item_layout);
      sKeys.put("layout/rocket_record_view_0", R.layout.rocket_record_view);
      sKeys.put("layout/rocket_reward_item_layout_0", R.layout.rocket_reward_item_layout);
      sKeys.put("layout/rocket_rise_dialog_0", R.layout.rocket_rise_dialog);
      sKeys.put("layout/rocket_rule_dialog_0", R.layout.rocket_rule_dialog);
      sKeys.put("layout/rocket_short_of_card_dialog_0", R.layout.rocket_short_of_card_dialog);
      sKeys.put("layout/room_page_layout_0", R.layout.room_page_layout);
      sKeys.put("layout/rtc_battle_item_layout_0", R.layout.rtc_battle_item_layout);
      sKeys.put("layout/rtc_battle_layout_0", R.layout.rtc_battle_layout);
      sKeys.put("layout/rtc_mask_view_0", R.layout.rtc_mask_view);
      sKeys.put("layout/rtc_more_header_layout_0", R.layout.rtc_more_header_layout);
      sKeys.put("layout/rtc_more_layout_0", R.layout.rtc_more_layout);
      sKeys.put("layout/rtc_status_dialog_0", R.layout.rtc_status_dialog);
      sKeys.put("layout/rtc_status_layout_0", R.layout.rtc_status_layout);
      sKeys.put("layout/rtc_teampk_item_0", R.layout.rtc_teampk_item);
      sKeys.put("layout/rtc_teampk_layout_0", R.layout.rtc_teampk_layout);
      sKeys.put("layout/second_dialog_0", R.layout.second_dialog);
      sKeys.put("layout/second_result_0", R.layout.second_result);
      sKeys.put("layout/shouchong_298_0", R.layout.shouchong_298);
      sKeys.put("layout/shouchong_588_0", R.layout.shouchong_588);
      sKeys.put("layout/shouchong_6_0", R.layout.shouchong_6);
      sKeys.put("layout/shouchong_98_0", R.layout.shouchong_98);
      sKeys.put("layout/slice_cricket_info_0", R.layout.slice_cricket_info);
      sKeys.put("layout/smelt_confirm_dialog_0", R.layout.smelt_confirm_dialog);
      sKeys.put("layout/smelt_gift_item_0", R.layout.smelt_gift_item);
      sKeys.put("layout/smelt_info_dialog_0", R.layout.smelt_info_dialog);
      sKeys.put("layout/smelt_more_view_0", R.layout.smelt_more_view);
      sKeys.put("layout/sz_mask_view_0", R.layout.sz_mask_view);
      sKeys.put("layout/talent_add_0", R.layout.talent_add);
      sKeys.put("layout/talent_desc_0", R.layout.talent_desc);
      sKeys.put("layout/talent_gift_0", R.layout.talent_gift);
      sKeys.put("layout/talent_gift_item_0", R.layout.talent_gift_item);
      sKeys.put("layout/talent_item_0", R.layout.talent_item);
      sKeys.put("layout/talent_layout_0", R.layout.talent_layout);
      sKeys.put("layout/talent_show_0", R.layout.talent_show);
      sKeys.put("layout/talent_show_item_0", R.layout.talent_show_item);
      sKeys.put("layout/test_activity_layout_0", R.layout.test_activity_layout);
      sKeys.put("layout/travel_info_view_0", R.layout.travel_info_view);
      sKeys.put("layout/travel_more_popupwindow_0", R.layout.travel_more_popupwindow);
      sKeys.put("layout/treasure_entrance_0", R.layout.treasure_entrance);
      sKeys.put("layout/treasure_gift_0", R.layout.treasure_gift);
      sKeys.put("layout/treasure_gift_layout_0", R.layout.treasure_gift_layout);
      sKeys.put("layout/treasure_layout_0", R.layout.treasure_layout);
      sKeys.put("layout/treasure_prop_item_0", R.layout.treasure_prop_item);
      sKeys.put("layout/treasure_prop_layout_0", R.layout.treasure_prop_layout);
      sKeys.put("layout/treasure_toast_0", R.layout.treasure_toast);
      sKeys.put("layout/userbase_with_border_item_0", R.layout.userbase_with_border_item);
      sKeys.put("layout/violence_gift_0", R.layout.violence_gift);
      sKeys.put("layout/volum_item_0", R.layout.volum_item);
      sKeys.put("layout/warning_dialog_0", R.layout.warning_dialog);
      sKeys.put("layout/wheel_broadcast_layout_0", R.layout.wheel_broadcast_layout);
      sKeys.put("layout/wheel_draw_dialog_0", R.layout.wheel_draw_dialog);
      sKeys.put("layout/wheel_gold_gift_0", R.layout.wheel_gold_gift);
      sKeys.put("layout/wheel_gold_gifts_0", R.layout.wheel_gold_gifts);
      sKeys.put("layout/wheel_intro_dialog_0", R.layout.wheel_intro_dialog);
      sKeys.put("layout/wheel_lucky_gifts_0", R.layout.wheel_lucky_gifts);
      sKeys.put("layout/wheel_normal_gift_0", R.layout.wheel_normal_gift);
      sKeys.put("layout/wheel_rank_list_dialog_0", R.layout.wheel_rank_list_dialog);
      sKeys.put("layout/wheel_record_dialog_0", R.layout.wheel_record_dialog);
      sKeys.put("layout/wish_config_gift_layout_0", R.layout.wish_config_gift_layout);
      sKeys.put("layout/wish_config_giftnum_0", R.layout.wish_config_giftnum);
      sKeys.put("layout/wish_config_layout_0", R.layout.wish_config_layout);
      sKeys.put("layout/wish_config_repay_0", R.layout.wish_config_repay);
      sKeys.put("layout/wish_gift_item_0", R.layout.wish_gift_item);
      sKeys.put("layout/wish_giftnum_item_0", R.layout.wish_giftnum_item);
      sKeys.put("layout/wish_giftnum_item_customized_0", R.layout.wish_giftnum_item_customized);
      sKeys.put("layout/wish_item_0", R.layout.wish_item);
      sKeys.put("layout/wish_list_layout_0", R.layout.wish_list_layout);
      sKeys.put("layout/wish_publish_item_0", R.layout.wish_publish_item);
      sKeys.put("layout/wish_publish_layout_0", R.layout.wish_publish_layout);
      sKeys.put("layout/wish_publish_list_layout_0", R.layout.wish_publish_list_layout);
      sKeys.put("layout/wish_rank_user_0", R.layout.wish_rank_user);
      sKeys.put("layout/wish_repay_customized_0", R.layout.wish_repay_customized);
      sKeys.put("layout/wish_repay_item_0", R.layout.wish_repay_item);
      sKeys.put("layout/wish_week_gift_item_0", R.layout.wish_week_gift_item);
      sKeys.put("layout/wish_week_item_0", R.layout.wish_week_item);
      sKeys.put("layout/wish_week_layout_0", R.layout.wish_week_layout);
      sKeys.put("layout/words_sticker_0", R.layout.words_sticker);
      sKeys.put("layout/wrapped_player_0", R.layout.wrapped_player);
      // The lottery, preview and gift dialog keys come last, in the same order as their entries in
      // layoutIds.
      sKeys.put("layout/lottery_myroom_0", R.layout.lottery_myroom);
      sKeys.put("layout/lottery_password_layout_0", R.layout.lottery_password_layout);
      sKeys.put("layout/lottery_result_header_0", R.layout.lottery_result_header);
      sKeys.put("layout/live_preview_layout_0", R.layout.live_preview_layout);
      sKeys.put("layout/live_fm_preview_layout_0", R.layout.live_fm_preview_layout);
      sKeys.put("layout/gift_dialog_layout_0", R.layout.gift_dialog_layout);
      sKeys.put("layout/lottery_list_layout_0", R.layout.lottery_list_layout);
      sKeys.put("layout/lottery_hall_0", R.layout.lottery_hall);
      sKeys.put("layout/lottery_countdown_0", R.layout.lottery_countdown);
      sKeys.put("layout/lottery_config_layout_0", R.layout.lottery_config_layout);
      sKeys.put("layout/lottery_list_dialog_0", R.layout.lottery_list_dialog);
      sKeys.put("layout/lottery_config_item_0", R.layout.lottery_config_item);
      sKeys.put("layout/lottery_gift_item_0", R.layout.lottery_gift_item);
      sKeys.put("layout/lottery_square_view_0", R.layout.lottery_square_view);
    }
  }

  /**
   * Names the BR field indexes for convertBrIdToString. It is filled once, when the nested class
   * is first used.
   */
  private static class InnerBrLookup {
    /**
     * 131 is the entry count, covering indexes 0 to 130 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(131);

    static {
      // Index 0 is "_all", the name data binding uses for a change to every property. The
      // remaining names fill 1 to 130 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityShare");
      sKeys.put(2, "anchor");
      sKeys.put(3, "backDraw");
      sKeys.put(4, "backDrawable");
      sKeys.put(5, "background");
      sKeys.put(6, "batchListMode");
      sKeys.put(7, "bolEmpty");
      sKeys.put(8, "bolInit");
      sKeys.put(9, "bolOpen");
      sKeys.put(10, "bolQuickmsgGuide");
      sKeys.put(11, "bolShow1v1Pk");
      sKeys.put(12, "bolShowAll");
      sKeys.put(13, "bolShowCountDown");
      sKeys.put(14, "bolShowPack");
      sKeys.put(15, "bolSigned");
      sKeys.put(16, "boxSel");
      sKeys.put(17, "btnSmeltEnabled");
      sKeys.put(18, "canShowKill");
      sKeys.put(19, "chat");
      sKeys.put(20, "chatUnread");
      sKeys.put(21, "conf");
      sKeys.put(22, "config");
      sKeys.put(23, "content");
      sKeys.put(24, "cpGiftList");
      sKeys.put(25, "currentRewardItem");
      sKeys.put(26, "currentTab");
      sKeys.put(27, "data");
      sKeys.put(28, "drawBtn");
      sKeys.put(29, "family");
      sKeys.put(30, "fanNo1");
      sKeys.put(31, "fanNo2");
      sKeys.put(32, "fanNo3");
      sKeys.put(33, "fans");
      sKeys.put(34, "fmdialog");
      sKeys.put(35, "frontDraw");
      sKeys.put(36, "gift");
      sKeys.put(37, "giftCompose");
      sKeys.put(38, "giftItem");
      sKeys.put(39, "giftNumSelected");
      sKeys.put(40, "giftNumToCompose");
      sKeys.put(41, "giftSelected");
      sKeys.put(42, "goldEgg");
      sKeys.put(43, "guardGiftList");
      sKeys.put(44, "guardinfo");
      sKeys.put(45, "handler");
      sKeys.put(46, "hasChat");
      sKeys.put(47, "hasCopy");
      sKeys.put(48, "highmoment");
      sKeys.put(49, "info");
      sKeys.put(50, "interestGiftList");
      sKeys.put(51, "isAnchor");
      sKeys.put(52, "isBlue");
      sKeys.put(53, "isEggOpening");
      sKeys.put(54, "isHost");
      sKeys.put(55, "isLocal");
      sKeys.put(56, "isLogined");
      sKeys.put(57, "isRecording");
      sKeys.put(58, "isSdk");
      sKeys.put(59, "isShowGuide");
      sKeys.put(60, "isSuccessful");
      sKeys.put(61, "isVolume");
      sKeys.put(62, "item");
      sKeys.put(63, "itemSelected");
      sKeys.put(64, "list");
      sKeys.put(65, "living");
      sKeys.put(66, "lowFateBoxInfo");
      sKeys.put(67, "luckyEvent");
      sKeys.put(68, "magicInit");
      sKeys.put(69, "mode");
      sKeys.put(70, "msg");
      sKeys.put(71, "nextRewardItem");
      sKeys.put(72, "noble");
      sKeys.put(73, "number");
      sKeys.put(74, "option");
      sKeys.put(75, "outterLink");
      sKeys.put(76, "pageType");
      sKeys.put(77, "panel");
      sKeys.put(78, "phone");
      sKeys.put(79, "pic");
      sKeys.put(80, "pkGiftList");
      sKeys.put(81, "pkInfo");
      sKeys.put(82, "pollingData");
      sKeys.put(83, "position");
      sKeys.put(84, "rank1");
      sKeys.put(85, "rank2");
      sKeys.put(86, "rank3");
      sKeys.put(87, "repeatMsg");
      sKeys.put(88, "response");
      sKeys.put(89, "result");
      sKeys.put(90, "rewardInfo");
      sKeys.put(91, "rightDrawable");
      sKeys.put(92, "rightText");
      sKeys.put(93, "rightTextColor");
      sKeys.put(94, "rocketItem");
      sKeys.put(95, "room");
      sKeys.put(96, "sayHello");
      sKeys.put(97, "self");
      sKeys.put(98, "shEvent");
      sKeys.put(99, "shareData");
      sKeys.put(100, "showBack");
      sKeys.put(101, "showBeauty");
      sKeys.put(102, "showDiv");
      sKeys.put(103, "showRight");
      sKeys.put(104, "showType");
      sKeys.put(105, "showWxBind");
      sKeys.put(106, "state");
      sKeys.put(107, "syncext");
      sKeys.put(108, "sysInitData");
      sKeys.put(109, "sysext");
      sKeys.put(110, "tab");
      sKeys.put(111, "tabType");
      sKeys.put(112, "target");
      sKeys.put(113, "targetLevel");
      sKeys.put(114, "teamPkInfo");
      sKeys.put(115, "textColor");
      sKeys.put(116, "tip");
      sKeys.put(117, "tipContent");
      sKeys.put(118, "title");
      sKeys.put(119, "topUser");
      sKeys.put(120, "type");
      sKeys.put(121, "unread");
      sKeys.put(122, "user");
      sKeys.put(123, "userBase");
      sKeys.put(124, "userSync");
      sKeys.put(125, "vm");
      sKeys.put(126, "wheelIndex");
      sKeys.put(127, "whisper");
      sKeys.put(128, "wishGift");
      sKeys.put(129, "wishGiftNum");
      // 130 is the last index; any higher index reads back as null.
      sKeys.put(130, "wishRepay");
    }
  }
}
