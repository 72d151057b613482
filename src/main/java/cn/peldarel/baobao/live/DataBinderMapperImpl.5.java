package cn.peldarel.baobao.live;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import cn.peldarel.baobao.live.databinding.ItemTravelSendListBindingImpl;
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

/**
 * Only one slice of the id space is shown here: ids 151..200, each bound to one generated binding
 * class. The ids, the tag strings and the binding classes must stay in step. Renaming a layout
 * changes its tag, so the string in its case and the class constructed there have to change
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id in the range 151..200, after checking its tag, to the matching generated
  // binding; returns null for ids outside that range.
  private final ViewDataBinding getDataBinderInRange151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag string. The string is "layout/", then the layout name,
    // then "_0". For example, id 170 requires "layout/item_user_rank_0". A view inflated from a
    // different layout, or one whose root was never tagged, gets a null or mismatched tag and
    // fails instead of being bound with the wrong class.
    switch(layoutId) {
      // 151 is the lowest id accepted. Ids below it also fall through to the null return at the
      // end of the method.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. The null tag then reaches the exception below and shows as
        // "Received: null".
        if ("layout/item_cricket_rank_other_0".equals(tag)) {
          // Every binding in this range is built with the same two arguments, the component and
          // the root view. The tag has already been checked, so the constructor receives only a
          // view whose tag matched this layout.
          return new ItemCricketRankOtherBindingImpl(component, view);
        }
        // A mismatched tag is never answered with null. Only ids outside 151..200 fall through to
        // the null return, so a null result means an unknown id and an exception means a known id
        // with a view of the wrong shape.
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
      case 167: {
        if ("layout/item_travel_send_list_0".equals(tag)) {
          return new ItemTravelSendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_send_list is invalid. Received: " + tag);
      }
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
      // Here the layout name itself ends in "_layout", so the tag reads
      // "layout/layout_violent_gift_layout_0". Both "layout" parts are needed for the string to
      // match.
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
      // This tag uses the layout name exactly as it stands, "lianmai_applyed_item", and the string
      // has to match it character for character.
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
      // 200 is the last id accepted here. A layout added after it falls outside this switch and
      // gets null, not an exception, unless a case is added for it.
      case 200: {
        if ("layout/live_city_item_0".equals(tag)) {
          return new LiveCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_city_item is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every case either returns a binding or
    // throws. Callers that split the id space into ranges can treat null as "not in this slice"
    // and try another range.
    return null;
  }

}
