package cn.peldarel.baobao.live;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import cn.peldarel.baobao.live.databinding.TreasureMaskBindingImpl;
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

/**
 * Maps the layout id constants of this module to their generated binding classes. Each id stays
 * within 401 to 450, so one switch can cover the whole range. Ids outside that range are not
 * handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numeric ids are local keys for the switch below, not Android resource ids. Each value must
   * be unique within the class, or two cases would collide and the switch would fail to compile.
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

  private static final int LAYOUT_WHEELINTRODIALOG = 450;

  // Picks the binding class for layout ids 401 to 450 and checks the layout tag before creating it.
  private final ViewDataBinding createBinding401To450(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // The switch must list every constant from 401 to 450 that has a binding class. A layout id
      // without a case drops through to the null return below, not to an exception.
      switch(localizedLayoutId) {
        // Every case uses the same rule. The view tag must equal "layout/<name>_0" exactly, and
        // only then is the binding built. Any other tag, including null, throws
        // IllegalArgumentException and names the layout and the tag it received.
        case  (LAYOUT_ROOMPAGELAYOUT): {
          // The tag is the receiver of equals, so a null tag gives false and reaches the throw,
          // never a NullPointerException. The "_0" suffix is part of the expected string, so a tag
          // with a different suffix for the same layout is rejected.
          if ("layout/room_page_layout_0".equals(tag)) {
            return new RoomPageLayoutBindingImpl(bindingComponent, view);
          }
          // Throwing here, rather than returning null, separates a known layout with a wrong tag
          // from a layout id the switch does not know. Callers can only see that difference
          // through the exception.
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
        // The numbers in the shouchong names form part of the layout names themselves. Each one
        // maps to its own id, 413 to 416, and its own tag string. The cases run 298, 588, 6, 98,
        // which follows the order of the names rather than their numeric size.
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
        // This case is handled the same way as the rest. The test layout gets a binding whenever
        // its tag is "layout/test_activity_layout_0".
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
        case  (LAYOUT_TREASUREMASK): {
          if ("layout/treasure_mask_0".equals(tag)) {
            return new TreasureMaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treasure_mask is invalid. Received: " + tag);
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
        // The tag string and the message here both use the underscore form
        // userbase_with_border_item. If the layout name changes, the constant, the tag literal and
        // the message all need to change together.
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
        // This is the last id in the range at 450. A new layout added after it needs a new
        // constant and a new case, and if ids go past 450, whatever calls this method has to route
        // those ids to it as well.
        case  (LAYOUT_WHEELINTRODIALOG): {
          if ("layout/wheel_intro_dialog_0".equals(tag)) {
            return new WheelIntroDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_intro_dialog is invalid. Received: " + tag);
        }
      }
    // This is reached only for an id with no case above. Returning null means this method has no
    // binding for the id, so callers must check for null before they use the result.
    return null;
  }
}
