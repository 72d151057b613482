package cn.peldarel.baobao.live;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import cn.peldarel.baobao.live.databinding.GiftDialogLayoutBindingImpl;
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
import cn.peldarel.baobao.live.databinding.GuessgiftInfoBoxItemBindingImpl;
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

/**
 * Maps layout ids to their binding classes. This part covers one contiguous block of ids, and each
 * id must stay paired with the binding of the same layout. Moving a layout to another number
 * without moving its case would build the wrong binding class or fail the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the data binding for layout ids 101 to 150, checking the layout tag before creating each binding.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case has the same shape. It checks the tag, builds the binding from the component and
    // the view if the tag matches, and otherwise throws. No case falls through to the next,
    // because each block ends in a return or a throw.
    switch (layoutId) {
      case 101: {
        // The root view's tag must equal "layout/<name>_0" exactly, and the comparison is
        // case-sensitive. The constant is the receiver of equals, so a null tag gives false
        // instead of a NullPointerException and reaches the throw below with "Received: null". A
        // tag with any other suffix also fails, even if the layout name matches.
        if ("layout/firstpay_wheel_dialog_0".equals(tag)) {
          return new FirstpayWheelDialogBindingImpl(component, view);
        }
        // Throwing instead of returning null makes a view inflated from a different layout than
        // its id claims fail right away. The message names the expected layout and echoes the
        // received tag, so a mismatch shows both sides.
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
      // The lowest id in this block. A view with id 101 and the tag
      // "layout/firstpay_wheel_dialog_0" gets a FirstpayWheelDialogBindingImpl. The same view
      // under id 102 throws, because the fm_activity tag is expected there.
      case 107: {
        // The file name and the class name share the same stem. For example, fm_activity leads to
        // FmActivityBindingImpl. A renamed layout needs the tag string, the error text and the
        // class changed together.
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
      // The tag and the class keep the layout name gift_yiyebaofu as written, and both must change
      // together if the layout is renamed.
      case 110: {
        if ("layout/gain_simple_intr_popupwindow_0".equals(tag)) {
          return new GainSimpleIntrPopupwindowBindingImpl(component, view);
        }
        // Ids 123 to 129 are the guard layouts. Case 129 keeps the spelling "sliver" in both the
        // tag and the class, and that spelling must match the layout file as it stands.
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
      case 113: {
        if ("layout/gift_dialog_layout_0".equals(tag)) {
          return new GiftDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_dialog_layout is invalid. Received: " + tag);
      }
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
      case 134: {
        if ("layout/guessgift_info_box_item_0".equals(tag)) {
          return new GuessgiftInfoBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guessgift_info_box_item is invalid. Received: " + tag);
      }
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
        // The tag for item_cricket is "layout/item_cricket_0". It does not match views whose tags
        // start with "layout/item_cricket_" and carry a longer name, so 143 to 150 cannot be
        // mistaken for 142.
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
      // The highest id in this block. Id 151 is not handled by this switch and yields null below.
      case 150: {
        if ("layout/item_cricket_pking_0".equals(tag)) {
          return new ItemCricketPkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_pking is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 falls through the switch and gets null, not an exception. A caller
    // can read null as "not handled here" and try another range, while a known id with a bad tag
    // always throws. Keep these two outcomes distinct: throwing here would break ids that belong
    // elsewhere, and returning null on a bad tag would hide a layout mismatch.
    return null;
  }

}
