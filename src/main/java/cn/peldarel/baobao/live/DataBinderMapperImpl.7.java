package cn.peldarel.baobao.live;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import cn.peldarel.baobao.live.databinding.MagicGiftEntranceBindingImpl;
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
import cn.peldarel.baobao.live.databinding.MeetItemPurpleBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetItemResultBtnSmallBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetItemYellowBindingImpl;

/**
 * The layout ids and tag strings here must agree with the ids and tags assigned to the layout
 * resources. If one layout is renamed or renumbered without the other, that layout fails at the
 * throw in its case. It does not silently receive the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 251 to 300 after checking that the view's tag
   * matches the expected layout; returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Each case accepts exactly one tag string, and the id and the tag must name the same layout.
    // For example, id 264 is accepted only with the tag "layout/lx_apply_layout_0". A view
    // inflated from any other layout is rejected even if its id falls in this range.
    switch(layoutId) {
      // The literal is the receiver of equals(), so a null tag is simply unequal and goes to the
      // throw below instead of raising a NullPointerException. This holds for every case in this
      // switch.
      case 251: {
        // Every accepted tag has the form "layout/<name>_0". The trailing "_0" is part of the
        // compared string, so a tag with any other suffix fails this check even when the layout
        // name matches.
        if ("layout/lovegroup_self_info_0".equals(tag)) {
          // The binding is constructed with the caller's bindingComponent and view as given. No
          // copy or inspection of the view happens before construction, so only the tag check
          // above guards this call.
          return new LovegroupSelfInfoBindingImpl(bindingComponent, view);
        }
        // A mismatched tag is an error, not a fall-through to the next case. Because each case
        // ends in return or throw, no case can reach its neighbour, and the switch needs no break
        // statements.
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
      // Ids 255 and 256 have tags that share the prefix "luckyevent_entrance". The comparison is
      // whole-string equality, so neither tag can satisfy the other case.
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
      // Names such as lx_apply_layout are used exactly as they appear in the tag and in the
      // exception message. Any edit to the tag literal must be mirrored in the message text,
      // because the message is the only clue to which case rejected the view.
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
      case 271: {
        if ("layout/magic_gift_entrance_0".equals(tag)) {
          return new MagicGiftEntranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magic_gift_entrance is invalid. Received: " + tag);
      }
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
      // magic_synthese_dialog and the magiccard_* layouts from id 275 onward are separate entries
      // with their own binding classes. Similar prefixes do not mean the bindings are
      // interchangeable.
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
      // Ids 278 and 280 both end in compose_item, but their tags differ by the "gift_" segment.
      // Each id constructs only its own binding class.
      case 286: {
        if ("layout/magiccard_rank_0".equals(tag)) {
          return new MagiccardRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for magiccard_rank is invalid. Received: " + tag);
      }
      // Ids 284 and 285 are a dialog and an item under the same prefix. They are kept as distinct
      // ids, so passing the item view with the dialog id throws.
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
      // Ids 296, 298 and 300 are colour variants of meet_item, and 297 and 299 are small button
      // variants. Each variant has its own tag and binding class, and a view inflated from one
      // colour cannot be bound under another colour's id.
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
      case 298: {
        if ("layout/meet_item_purple_0".equals(tag)) {
          return new MeetItemPurpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_item_purple is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/meet_item_result_btn_small_0".equals(tag)) {
          return new MeetItemResultBtnSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_item_result_btn_small is invalid. Received: " + tag);
      }
      // Id 300 is the upper end of the range this method covers. Adding a layout with id 301 or
      // above needs a matching case and a tag literal of the same "layout/<name>_0" form. Without
      // them the new id returns null here.
      case 300: {
        if ("layout/meet_item_yellow_0".equals(tag)) {
          return new MeetItemYellowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meet_item_yellow is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251 to 300 reach this line, because every case inside the range either
    // returns a binding or throws. A null result therefore means "this id is not handled here". It
    // never means the tag was wrong, and callers must not read it that way.
    return null;
  }

}
