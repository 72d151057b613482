package cn.peldarel.baobao.live;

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
import cn.peldarel.baobao.live.databinding.BannerWishItemBindingImpl;
import cn.peldarel.baobao.live.databinding.BattleRankBindingImpl;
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
import cn.peldarel.baobao.live.databinding.CricketImageLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketItemBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketMoreViewBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketMsgDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.CricketResultDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketInfoBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketMatchListBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketMyRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketPkListBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketRankBindingImpl;
import cn.peldarel.baobao.live.databinding.DialogCricketRankHeaderBindingImpl;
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

// Maps a layout id to the binding for that layout, checking the tag for each layout
// before creating its binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 474 entries is set up front, so storing up to that many mappings does
   * not make the array reallocate as it grows. The field is static, so one table is shared by
   * every instance of this mapper.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(474);

  /**
   * Builds the binding for one inflated view from the mapper's layout id and the tag read from the
   * view. The tag is checked before any binding is constructed, so a binding class is never
   * attached to a view tree inflated from a different layout. Without that check, a binding would
   * look up child views that are not there. An id with no case gets null back, while a known id
   * with a wrong or null tag gets an IllegalArgumentException. Callers must tell these two
   * outcomes apart: null means "not handled here", and the exception means the view and the id
   * disagree.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case labels are the internal ids this mapper uses for layouts, numbered densely from 1
    // to 50. They are not Android resource ids, so the value switched on must already be
    // translated into this numbering. Adding, removing or renumbering a case changes which binding
    // class a given id produces. Every case follows the same pattern: it returns a new binding
    // only when the tag names that same layout, and otherwise it throws.
    switch(layoutId) {
      case  1: {
        // The tag is compared with the string on the left, so a null tag simply fails the match
        // and ends in the exception below instead of causing a NullPointerException. The tag must
        // match exactly, including the "layout/" prefix and the "_0" suffix. A tag with any other
        // suffix, or a tag that belongs to another layout, is rejected even though the layout id
        // is correct.
        if ("layout/activity_carousel_0".equals(tag)) {
          return new ActivityCarouselBindingImpl(component, view);
        }
        // This throws instead of returning null, so a view whose tag does not match its layout
        // fails loudly at bind time and does not quietly end up with no binding. The message puts
        // the received tag into the text by string concatenation, so a null tag shows as "null".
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
      case  9: {
        if ("layout/banner_wish_item_0".equals(tag)) {
          return new BannerWishItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_wish_item is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/battle_rank_0".equals(tag)) {
          return new BattleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battle_rank is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/bt_beauty_control_dialog_0".equals(tag)) {
          return new BtBeautyControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bt_beauty_control_dialog is invalid. Received: " + tag);
      }
      // The layout name contains a number, and the tag keeps that number as it stands, followed by
      // the "_0" suffix, giving "layout/bullet_520_0".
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
      case  28: {
        if ("layout/cricket_image_layout_0".equals(tag)) {
          return new CricketImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_image_layout is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/cricket_item_0".equals(tag)) {
          return new CricketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_item is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/cricket_layout_0".equals(tag)) {
          return new CricketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cricket_layout is invalid. Received: " + tag);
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
      // Case 39 and this case also share a prefix, and the same whole-string rule keeps the two
      // layouts from being confused.
      case  40: {
        if ("layout/dialog_cricket_rank_header_0".equals(tag)) {
          return new DialogCricketRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_rank_header is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_cricket_rule_0".equals(tag)) {
          return new DialogCricketRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cricket_rule is invalid. Received: " + tag);
      }
      // The tags for this case and case 43 share the "dialog_cricket_sign" prefix but are matched
      // as whole strings, so each view is accepted only under its own id.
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
      // Case 44 and this case differ only by the "ed" at the end of the name. The tags are
      // compared in full, so a view tagged "layout/dialog_lianmai_apply_0" is rejected here, and a
      // view tagged "layout/dialog_lianmai_applyed_0" is rejected under case 44.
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
      case  50: {
        if ("layout/dialog_travel_send_0".equals(tag)) {
          return new DialogTravelSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_travel_send is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId matches none of the cases above. Because every case
    // either returns or throws, falling out of the switch never happens for ids 1 to 50. For
    // example, layoutId 0, 51 or any negative number returns null here, without looking at the tag
    // at all.
    return null;
  }

}
