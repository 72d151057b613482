package cn.peldarel.baobao.live;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import cn.peldarel.baobao.live.databinding.EggImageLayoutBindingImpl;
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
import cn.peldarel.baobao.live.databinding.FateboxDrawOneBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxDrawlistBindingImpl;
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
import cn.peldarel.baobao.live.databinding.FateboxRuleDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxShowRewardItemBindingImpl;
import cn.peldarel.baobao.live.databinding.FateboxUserRankBindingImpl;
import cn.peldarel.baobao.live.databinding.FireFreeBindingImpl;
import cn.peldarel.baobao.live.databinding.FirstpayCloseDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.FirstpayRewardDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 51 to 100 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Each case maps one layout id to exactly one binding class. It builds that binding only after
    // confirming the view's tag names the same layout. If an id is renumbered, its tag literal and
    // its constructed class must move together, or a view would be bound with the wrong binding
    // type. The ids run in the same order as the layout names sorted alphabetically (doodle,
    // effects, egg, fanslist, fatebox, fire, firstpay). Inserting a layout in that order would
    // shift every later id by one.
    switch(layoutId) {
        case  51:  {
          // The comparison is written as literal.equals(tag), so a null tag returns false instead
          // of throwing NullPointerException. A view with no tag therefore reaches the
          // IllegalArgumentException below, and its message ends in "Received: null".
          if ("layout/doodle_draw_view_0".equals(tag)) {
            return new DoodleDrawViewBindingImpl(bindingComponent, view);
          }
          // Throwing here, rather than returning null, keeps a tag mismatch distinct from an
          // unknown id. The message names the layout the id expected and shows the tag actually
          // found. For example, a view tagged "layout/egg_item_0" passed with id 51 reports
          // doodle_draw_view as invalid and shows the egg_item tag.
          throw new IllegalArgumentException("The tag for doodle_draw_view is invalid. Received: " + tag);
        }
        case  52:  {
          // Every tag follows the pattern "layout/" + layout name + "_0", so a tag from a
          // differently named layout, or one with a different suffix, fails the check. Each tag
          // literal in this switch is unique, so a given tag can succeed under only one id.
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
          // effects_good_page (singular "good") and effects_goods_item (plural "goods", id 58) are
          // separate layouts with separate tags. Swapping the two literals would throw for both
          // views instead of binding either.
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
        case  62:  {
          if ("layout/egg_image_layout_0".equals(tag)) {
            return new EggImageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for egg_image_layout is invalid. Received: " + tag);
        }
        case  63:  {
          // The literal "layout/egg_item_0" is tested with equals, which is an exact string match,
          // not a prefix match. Tags such as "layout/egg_item_0_extra" or "layout/egg_item_1" do
          // not match and throw.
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
        case  73:  {
          if ("layout/fatebox_draw_one_0".equals(tag)) {
            return new FateboxDrawOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_draw_one is invalid. Received: " + tag);
        }
        case  74:  {
          if ("layout/fatebox_draw_reward_item_0".equals(tag)) {
            return new FateboxDrawRewardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_draw_reward_item is invalid. Received: " + tag);
        }
        case  75:  {
          // fatebox_drawlist has no underscore between "draw" and "list". Its tag and the
          // FateboxDrawlistBindingImpl class name must keep exactly that spelling. A tag spelled
          // "fatebox_draw_list_0" would be rejected here.
          if ("layout/fatebox_drawlist_0".equals(tag)) {
            return new FateboxDrawlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_drawlist is invalid. Received: " + tag);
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
          // fatebox_high_drawlist follows the same spelling as id 75, with "drawlist" as one word
          // in both the tag and the class name.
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
        case  95:  {
          if ("layout/fatebox_rule_dialog_0".equals(tag)) {
            return new FateboxRuleDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fatebox_rule_dialog is invalid. Received: " + tag);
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
          // Ids 99 and 100 are the last two handled here. Any id above 100 returns null at the end
          // of the method.
          if ("layout/firstpay_close_dialog_0".equals(tag)) {
            return new FirstpayCloseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for firstpay_close_dialog is invalid. Received: " + tag);
        }
        case  100:  {
          if ("layout/firstpay_reward_dialog_0".equals(tag)) {
            return new FirstpayRewardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for firstpay_reward_dialog is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 51 to 100 falls through the switch and lands here, so a caller gets
    // null rather than an exception. That makes null mean "this method does not handle this id",
    // while a thrown IllegalArgumentException means "this id is handled, but the view's tag does
    // not match it". Callers have to tell these two outcomes apart.
    return null;
  }

}
