package cn.peldarel.baobao.live;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.databinding.LiveCityRecommendLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveClearViewLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveDonateLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveFakeChatItemBindingImpl;
import cn.peldarel.baobao.live.databinding.LiveFmPreviewLayoutBindingImpl;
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
import cn.peldarel.baobao.live.databinding.LivePreviewLayoutBindingImpl;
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

/**
 * Maps layout ids to the binding classes of this package. The only logic is the tag check inside
 * createBinding. Each branch either builds exactly one fresh binding for the given view, throws,
 * or returns null. Nothing here is cached, so two calls with the same view create two separate
 * binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its view tag to the matching binding implementation.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The accepted ids run from 201 to 250 with no gaps: fifty cases, one for each imported
    // binding class. In every case the id, the tag string and the binding class name refer to the
    // same layout, and the cases follow the layout names in alphabetical order. If a layout is
    // added or renamed, its id, its tag literal, its constructor call and its import all have to
    // change together. A mismatch in any one of them turns a valid view into an exception or a
    // null.
    switch(localizedLayoutId) {
      // Each case matches one exact tag, and that tag always ends in "_0". A view whose tag names
      // the same layout with any other suffix is rejected by the throw in that case. It is not
      // passed to this binding class.
      case  201: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. A view with no tag therefore reaches the throw below, and the
        // message reads "Received: null". Every case that follows shares this null handling.
        if ("layout/live_city_recommend_layout_0".equals(tag)) {
          return new LiveCityRecommendLayoutBindingImpl(bindingComponent, view);
        }
        // A known id with a mismatched tag is a hard failure, not a null. This keeps a view
        // inflated from one layout from being bound with another layout's binding class. The
        // message repeats the layout name so the failing id can be traced without a lookup table.
        throw new IllegalArgumentException("The tag for live_city_recommend_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/live_clear_view_layout_0".equals(tag)) {
          return new LiveClearViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_clear_view_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/live_donate_layout_0".equals(tag)) {
          return new LiveDonateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_donate_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/live_fake_chat_item_0".equals(tag)) {
          return new LiveFakeChatItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fake_chat_item is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/live_fm_preview_layout_0".equals(tag)) {
          return new LiveFmPreviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fm_preview_layout is invalid. Received: " + tag);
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
      // The ids for live_msg_activity, live_msg_fragment and live_msg_view sit next to each other
      // and differ only in the middle word of the tag. Copying a neighbouring case without
      // changing both the tag and the class will pass the id check but bind the wrong layout.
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
      case  226: {
        if ("layout/live_preview_layout_0".equals(tag)) {
          return new LivePreviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_preview_layout is invalid. Received: " + tag);
      }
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
      // In live_tag_item and live_topic_layout the tag and the class are changed together. The id
      // alone never selects a class, because a matching tag is also required.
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
      // Here the anim and non-anim portrait layouts take adjacent ids. Their tags differ only by
      // "_anim", so each must keep its own exact string.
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
      // The ids from 240 onward belong to the love_god and lovegroup layouts. They continue the
      // same numbering in the same alphabetical order and follow the same tag rule as the live_
      // layouts above.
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
      // Here lovegroup_nameplate (249) and lovegroup_dynamic_nameplate (242) are separate layouts
      // with separate tags. A nameplate view tagged as one will not bind as the other.
      case  249: {
        if ("layout/lovegroup_nameplate_0".equals(tag)) {
          return new LovegroupNameplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_nameplate is invalid. Received: " + tag);
      }
      // Id 250 is the highest one accepted. A new layout placed after this one needs its own case
      // here, or else its id returns null from the fall-through below.
      case  250: {
        if ("layout/lovegroup_panel_0".equals(tag)) {
          return new LovegroupPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lovegroup_panel is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 falls through to here, and the caller gets null rather than an
    // exception. Only ids that match a case but carry the wrong tag throw. A caller that may pass
    // a foreign id must check for null instead of catching IllegalArgumentException.
    return null;
  }
}
