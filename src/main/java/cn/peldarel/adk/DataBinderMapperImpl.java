/*
 * Resolves Android layout resource ids to data binding objects for the data binding runtime, and
 * answers the reverse lookups it asks for. A call to getDataBinder turns the resource id into a
 * small internal code through layoutIdCodes. It picks one of two factory methods by that code's
 * range, and that method checks the root view's tag against the exact expected string before
 * calling the matching binding constructor. getLayoutId goes from a tag string back to a resource
 * id, and convertBrIdToString goes from a numeric binding id to a property name. All three tables
 * are static, filled once during class initialization and only read by the methods shown, so no
 * call order is needed.
 */
package cn.peldarel.adk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.databinding.ActivityHalfWebBindingImpl;
import cn.peldarel.adk.databinding.ActivityWebBindingImpl;
import cn.peldarel.adk.databinding.AudioPlayerViewBindingImpl;
import cn.peldarel.adk.databinding.CameraFragmentBindingImpl;
import cn.peldarel.adk.databinding.CenterListDialogBindingImpl;
import cn.peldarel.adk.databinding.ChatOptionItemBindingImpl;
import cn.peldarel.adk.databinding.ChatOptionsPageViewBindingImpl;
import cn.peldarel.adk.databinding.ChatUserGradeLayoutBindingImpl;
import cn.peldarel.adk.databinding.ClassicGiftViewBindingImpl;
import cn.peldarel.adk.databinding.CoinItemTitleLayoutBindingImpl;
import cn.peldarel.adk.databinding.CommonDialogLayoutBindingImpl;
import cn.peldarel.adk.databinding.CommonEmptyLayoutBindingImpl;
import cn.peldarel.adk.databinding.CommonTitleBindingImpl;
import cn.peldarel.adk.databinding.CommonWhisperItemBindingImpl;
import cn.peldarel.adk.databinding.DialogLiansongBindingImpl;
import cn.peldarel.adk.databinding.DialogWithIconLayoutBindingImpl;
import cn.peldarel.adk.databinding.EditPortraitActivityBindingImpl;
import cn.peldarel.adk.databinding.ExpressionListActivityBindingImpl;
import cn.peldarel.adk.databinding.ExpressionListItemBindingImpl;
import cn.peldarel.adk.databinding.GiftAdBindingImpl;
import cn.peldarel.adk.databinding.GiftBannerItemBindingImpl;
import cn.peldarel.adk.databinding.GiftDetailDialogBindingImpl;
import cn.peldarel.adk.databinding.GiftEmptyBindingImpl;
import cn.peldarel.adk.databinding.GiftInputHeaderBindingImpl;
import cn.peldarel.adk.databinding.GiftItemViewLayoutBindingImpl;
import cn.peldarel.adk.databinding.GiftLevelListBindingImpl;
import cn.peldarel.adk.databinding.GiftLiansongViewBindingImpl;
import cn.peldarel.adk.databinding.GiftPageLayoutBindingImpl;
import cn.peldarel.adk.databinding.GiftPanelLayoutBindingImpl;
import cn.peldarel.adk.databinding.GiftTabHeaderLayoutBindingImpl;
import cn.peldarel.adk.databinding.GiftwallGradeLayoutBindingImpl;
import cn.peldarel.adk.databinding.HighmomentLayoutBindingImpl;
import cn.peldarel.adk.databinding.HightmomentItemBindingImpl;
import cn.peldarel.adk.databinding.HorizontalBatchItemBindingImpl;
import cn.peldarel.adk.databinding.ItemComentContentLayoutBindingImpl;
import cn.peldarel.song.databinding.ItemCommentListBindingImpl;
import cn.peldarel.adk.databinding.ItemPackGiftBindingImpl;
import cn.peldarel.adk.databinding.ItemPackGiftWrapperBindingImpl;
import cn.peldarel.song.databinding.ItemReplyListBindingImpl;
import cn.peldarel.song.databinding.ItemReplyMoreBindingImpl;
import cn.peldarel.adk.databinding.ItemUserShareBindingImpl;
import cn.peldarel.adk.databinding.LiansongItemBindingImpl;
import cn.peldarel.adk.databinding.ListDialogBindingImpl;
import cn.peldarel.song.databinding.ListDialogItemBindingImpl;
import cn.peldarel.adk.databinding.LiveShareLayoutBindingImpl;
import cn.peldarel.adk.databinding.LiveTimeDialogBindingImpl;
import cn.peldarel.adk.databinding.LivemsgSmallGiftItemBindingImpl;
import cn.peldarel.adk.databinding.LuckyActivityLayoutBindingImpl;
import cn.peldarel.adk.databinding.MedalShareLayoutBindingImpl;
import cn.peldarel.adk.databinding.MediaVideoPlayerBindingImpl;
import cn.peldarel.adk.databinding.MysteriousmenDialogLayoutBindingImpl;
import cn.peldarel.adk.databinding.NamePlateBindingImpl;
import cn.peldarel.adk.databinding.PackGiftGridLayoutBindingImpl;
import cn.peldarel.adk.databinding.PackGiftViewBindingImpl;
import cn.peldarel.adk.databinding.PayMethodLayoutBindingImpl;
import cn.peldarel.adk.databinding.PermissionCheckDialogBindingImpl;
import cn.peldarel.adk.databinding.PortraitViewBindingImpl;
import cn.peldarel.adk.databinding.ReportActivityBindingImpl;
import cn.peldarel.adk.databinding.ReportContentFragmentBindingImpl;
import cn.peldarel.adk.databinding.ReportImageAddBindingImpl;
import cn.peldarel.adk.databinding.ReportImageItemBindingImpl;
import cn.peldarel.adk.databinding.ReportItemBindingImpl;
import cn.peldarel.adk.databinding.ReportTypeFragmentBindingImpl;
import cn.peldarel.adk.databinding.ShareDialogBindingImpl;
import cn.peldarel.adk.databinding.ShareDialogContentBindingImpl;
import cn.peldarel.adk.databinding.ToastLayoutBindingImpl;
import cn.peldarel.adk.databinding.UserDialogBindingImpl;
import cn.peldarel.adk.databinding.UserGainLayoutBigBindingImpl;
import cn.peldarel.adk.databinding.UserGainLayoutBindingImpl;
import cn.peldarel.adk.databinding.UserGradeLayoutBindingImpl;
import cn.peldarel.adk.databinding.UserPendantItemBindingImpl;
import cn.peldarel.adk.databinding.UserPendantsBindingImpl;
import cn.peldarel.adk.databinding.UserShareLayoutBindingImpl;
import cn.peldarel.adk.databinding.WhisperEmptyLayoutBindingImpl;
import cn.peldarel.adk.databinding.WhisperHeadLayoutBindingImpl;
import cn.peldarel.adk.databinding.WidgetCommentListBindingImpl;
import cn.peldarel.adk.databinding.WidgetUserItemBindingImpl;
import cn.peldarel.adk.databinding.WidgetUserItemShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to the internal code that selects a switch case in the two
   * factory methods. SparseIntArray.get returns 0 for a key that was never put, and every code
   * stored here is at least 1, so a result of 0 means the layout has no binding here. The 81
   * passed in is only the starting capacity; 78 entries are put below.
   */
  private static final SparseIntArray layoutIdCodes = new SparseIntArray(81);

  static {
    // Codes run from 1 to 82 but are not contiguous: 8, 21, 54 and 60 are never assigned, so the
    // switch statements below simply have no case for them. A new layout needs an unused code
    // here, a case with that code in the group method chosen by (code - 1) / 50, and its tag in
    // InnerLayoutIdLookup. Putting the same R.layout key twice keeps only the last code.
    layoutIdCodes.put(R.layout.activity_half_web, 1);
    layoutIdCodes.put(R.layout.activity_web, 2);
    layoutIdCodes.put(R.layout.audio_player_view, 3);
    layoutIdCodes.put(R.layout.camera_fragment, 4);
    layoutIdCodes.put(R.layout.center_list_dialog, 5);
    layoutIdCodes.put(R.layout.chat_option_item, 6);
    layoutIdCodes.put(R.layout.chat_options_page_view, 7);
    // Code 8 is skipped, so chat_user_grade_layout takes 9, and case 9 in createBindingFirstGroup
    // follows case 7 directly.
    layoutIdCodes.put(R.layout.chat_user_grade_layout, 9);
    layoutIdCodes.put(R.layout.classic_gift_view, 10);
    layoutIdCodes.put(R.layout.coin_item_title_layout, 11);
    layoutIdCodes.put(R.layout.common_dialog_layout, 12);
    layoutIdCodes.put(R.layout.common_empty_layout, 13);
    layoutIdCodes.put(R.layout.common_title, 14);
    layoutIdCodes.put(R.layout.dialog_liansong, 15);
    layoutIdCodes.put(R.layout.dialog_with_icon_layout, 16);
    layoutIdCodes.put(R.layout.edit_portrait_activity, 17);
    layoutIdCodes.put(R.layout.expression_list_activity, 18);
    layoutIdCodes.put(R.layout.expression_list_item, 19);
    layoutIdCodes.put(R.layout.gift_ad, 20);
    // Code 21 is skipped here, so gift_banner_item maps to 22.
    layoutIdCodes.put(R.layout.gift_banner_item, 22);
    layoutIdCodes.put(R.layout.gift_detail_dialog, 23);
    layoutIdCodes.put(R.layout.gift_empty, 24);
    layoutIdCodes.put(R.layout.gift_input_header, 25);
    layoutIdCodes.put(R.layout.gift_item_view_layout, 26);
    layoutIdCodes.put(R.layout.gift_level_list, 27);
    layoutIdCodes.put(R.layout.gift_liansong_view, 28);
    layoutIdCodes.put(R.layout.gift_page_layout, 29);
    layoutIdCodes.put(R.layout.gift_panel_layout, 30);
    layoutIdCodes.put(R.layout.gift_tab_header_layout, 31);
    layoutIdCodes.put(R.layout.giftwall_grade_layout, 32);
    layoutIdCodes.put(R.layout.highmoment_layout, 33);
    layoutIdCodes.put(R.layout.hightmoment_item, 34);
    layoutIdCodes.put(R.layout.horizontal_batch_item, 35);
    layoutIdCodes.put(R.layout.item_coment_content_layout, 36);
    layoutIdCodes.put(R.layout.item_comment_list, 37);
    layoutIdCodes.put(R.layout.item_pack_gift, 38);
    layoutIdCodes.put(R.layout.item_pack_gift_wrapper, 39);
    layoutIdCodes.put(R.layout.item_reply_list, 40);
    layoutIdCodes.put(R.layout.item_reply_more, 41);
    layoutIdCodes.put(R.layout.item_user_share, 42);
    layoutIdCodes.put(R.layout.liansong_item, 43);
    layoutIdCodes.put(R.layout.list_dialog, 44);
    layoutIdCodes.put(R.layout.list_dialog_item, 45);
    layoutIdCodes.put(R.layout.live_share_layout, 46);
    layoutIdCodes.put(R.layout.live_time_dialog, 47);
    layoutIdCodes.put(R.layout.livemsg_small_gift_item, 48);
    layoutIdCodes.put(R.layout.lucky_activity_layout, 49);
    layoutIdCodes.put(R.layout.medal_share_layout, 50);
    layoutIdCodes.put(R.layout.media_video_player, 51);
    layoutIdCodes.put(R.layout.mysteriousmen_dialog_layout, 52);
    layoutIdCodes.put(R.layout.name_plate, 53);
    // 54 is not used; pack_gift_grid_layout takes 55, which falls in the second group because (55
    // - 1) / 50 is 1.
    layoutIdCodes.put(R.layout.pack_gift_grid_layout, 55);
    layoutIdCodes.put(R.layout.pack_gift_view, 56);
    layoutIdCodes.put(R.layout.pay_method_layout, 57);
    layoutIdCodes.put(R.layout.permission_check_dialog, 58);
    layoutIdCodes.put(R.layout.portrait_view, 59);
    // 60 is not used; report_activity takes 61 and is served by createBindingSecondGroup.
    layoutIdCodes.put(R.layout.report_activity, 61);
    layoutIdCodes.put(R.layout.report_content_fragment, 62);
    layoutIdCodes.put(R.layout.report_image_add, 63);
    layoutIdCodes.put(R.layout.report_image_item, 64);
    layoutIdCodes.put(R.layout.report_item, 65);
    layoutIdCodes.put(R.layout.report_type_fragment, 66);
    layoutIdCodes.put(R.layout.share_dialog, 67);
    layoutIdCodes.put(R.layout.share_dialog_content, 68);
    layoutIdCodes.put(R.layout.toast_layout, 69);
    layoutIdCodes.put(R.layout.user_dialog, 70);
    layoutIdCodes.put(R.layout.user_gain_layout, 71);
    layoutIdCodes.put(R.layout.user_gain_layout_big, 72);
    layoutIdCodes.put(R.layout.user_grade_layout, 73);
    layoutIdCodes.put(R.layout.user_pendant_item, 74);
    layoutIdCodes.put(R.layout.user_pendants, 75);
    layoutIdCodes.put(R.layout.user_share_layout, 76);
    layoutIdCodes.put(R.layout.whisper_empty_layout, 77);
    layoutIdCodes.put(R.layout.whisper_head_layout, 78);
    layoutIdCodes.put(R.layout.widget_comment_list, 79);
    layoutIdCodes.put(R.layout.widget_user_item, 80);
    layoutIdCodes.put(R.layout.widget_user_item_share, 81);
    // common_whisper_item carries the highest code, 82, even though it is put last rather than in
    // name order; what matters is only that the code matches case 82 in createBindingSecondGroup.
    // With codes up to 82, (code - 1) / 50 never exceeds 1, which is why two factory methods cover
    // the whole table.
    layoutIdCodes.put(R.layout.common_whisper_item, 82);
  }

  /**
   * Builds the binding for internal codes 1 through 50, the range getDataBinder sends here. The
   * caller has already checked that tag is non-null. For a code with a case, the result is either
   * a new binding for the given view or an IllegalArgumentException when the tag is not the one
   * that layout expects; it never falls back to another layout.
   */
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is braced so its statements stay local to that case, and each case ends by
    // returning or throwing, so no case falls through to the next.
    switch(internalId) {
      case  1:{
        // The constant string is on the left so equals works for any Object tag, including a
        // non-String one, which simply compares unequal. The expected tag is the literal layout/
        // plus the layout name plus _0; a view tagged layout/activity_half_web_1, or carrying an
        // Integer tag, fails this test.
        if ("layout/activity_half_web_0".equals(tag)) {
          return new ActivityHalfWebBindingImpl(component, view);
        }
        // A known layout with a wrong tag is treated as an error rather than returning null, so
        // the caller learns that the view and the requested layout id disagree. The message
        // includes the received tag to show what was found.
        throw new IllegalArgumentException("The tag for activity_half_web is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/audio_player_view_0".equals(tag)) {
          return new AudioPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_player_view is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/camera_fragment_0".equals(tag)) {
          return new CameraFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/center_list_dialog_0".equals(tag)) {
          return new CenterListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for center_list_dialog is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/chat_option_item_0".equals(tag)) {
          return new ChatOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_option_item is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/chat_options_page_view_0".equals(tag)) {
          return new ChatOptionsPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_options_page_view is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/chat_user_grade_layout_0".equals(tag)) {
          return new ChatUserGradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_user_grade_layout is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/classic_gift_view_0".equals(tag)) {
          return new ClassicGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classic_gift_view is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/coin_item_title_layout_0".equals(tag)) {
          return new CoinItemTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_item_title_layout is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/common_dialog_layout_0".equals(tag)) {
          return new CommonDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/common_empty_layout_0".equals(tag)) {
          return new CommonEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_empty_layout is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/common_title_0".equals(tag)) {
          return new CommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/dialog_liansong_0".equals(tag)) {
          return new DialogLiansongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liansong is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/dialog_with_icon_layout_0".equals(tag)) {
          return new DialogWithIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_icon_layout is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/edit_portrait_activity_0".equals(tag)) {
          return new EditPortraitActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_portrait_activity is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/expression_list_activity_0".equals(tag)) {
          return new ExpressionListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expression_list_activity is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/expression_list_item_0".equals(tag)) {
          return new ExpressionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expression_list_item is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/gift_ad_0".equals(tag)) {
          return new GiftAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_ad is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/gift_banner_item_0".equals(tag)) {
          return new GiftBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_banner_item is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/gift_detail_dialog_0".equals(tag)) {
          return new GiftDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_detail_dialog is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/gift_empty_0".equals(tag)) {
          return new GiftEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_empty is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/gift_input_header_0".equals(tag)) {
          return new GiftInputHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_input_header is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/gift_item_view_layout_0".equals(tag)) {
          return new GiftItemViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_item_view_layout is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/gift_level_list_0".equals(tag)) {
          return new GiftLevelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_level_list is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/gift_liansong_view_0".equals(tag)) {
          return new GiftLiansongViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_liansong_view is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/gift_page_layout_0".equals(tag)) {
          return new GiftPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_page_layout is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/gift_panel_layout_0".equals(tag)) {
          return new GiftPanelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_panel_layout is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/gift_tab_header_layout_0".equals(tag)) {
          return new GiftTabHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_tab_header_layout is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/giftwall_grade_layout_0".equals(tag)) {
          return new GiftwallGradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for giftwall_grade_layout is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/highmoment_layout_0".equals(tag)) {
          return new HighmomentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highmoment_layout is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/hightmoment_item_0".equals(tag)) {
          return new HightmomentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hightmoment_item is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/horizontal_batch_item_0".equals(tag)) {
          return new HorizontalBatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_batch_item is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/item_coment_content_layout_0".equals(tag)) {
          return new ItemComentContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coment_content_layout is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/item_pack_gift_0".equals(tag)) {
          return new ItemPackGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pack_gift is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/item_pack_gift_wrapper_0".equals(tag)) {
          return new ItemPackGiftWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pack_gift_wrapper is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/item_reply_list_0".equals(tag)) {
          return new ItemReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_list is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/item_reply_more_0".equals(tag)) {
          return new ItemReplyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_more is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/item_user_share_0".equals(tag)) {
          return new ItemUserShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_share is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/liansong_item_0".equals(tag)) {
          return new LiansongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for liansong_item is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/list_dialog_0".equals(tag)) {
          return new ListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dialog is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/list_dialog_item_0".equals(tag)) {
          return new ListDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dialog_item is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/live_share_layout_0".equals(tag)) {
          return new LiveShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_share_layout is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/live_time_dialog_0".equals(tag)) {
          return new LiveTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_time_dialog is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/livemsg_small_gift_item_0".equals(tag)) {
          return new LivemsgSmallGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livemsg_small_gift_item is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/lucky_activity_layout_0".equals(tag)) {
          return new LuckyActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_activity_layout is invalid. Received: " + tag);
      }
      // 50 is the last code this method can receive: (50 - 1) / 50 is 0, while 51 gives 1 and goes
      // to createBindingSecondGroup. A case added here with a code above 50 would never be
      // reached.
      case  50:{
        if ("layout/medal_share_layout_0".equals(tag)) {
          return new MedalShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_share_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a code in 1 through 50 that has no case, such as 8 or 21. layoutIdCodes
    // never yields those, so getDataBinder gets null here only if a code is put into the table
    // without a matching case.
    return null;
  }

  /**
   * Builds the binding for internal codes 51 through 100, the block getDataBinder selects when
   * (code - 1) / 50 equals 1; the codes actually used reach 82. Tag checking, the exception on a
   * mismatched tag and the null result for a code without a case work exactly as in
   * createBindingFirstGroup.
   */
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first code routed here, since (51 - 1) / 50 = 1.
      case  51:{
        if ("layout/media_video_player_0".equals(tag)) {
          return new MediaVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_video_player is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/mysteriousmen_dialog_layout_0".equals(tag)) {
          return new MysteriousmenDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mysteriousmen_dialog_layout is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/name_plate_0".equals(tag)) {
          return new NamePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_plate is invalid. Received: " + tag);
      }
      // There is no case 54 because that code is never assigned in layoutIdCodes.
      case  55:{
        if ("layout/pack_gift_grid_layout_0".equals(tag)) {
          return new PackGiftGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pack_gift_grid_layout is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/pack_gift_view_0".equals(tag)) {
          return new PackGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pack_gift_view is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/pay_method_layout_0".equals(tag)) {
          return new PayMethodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_method_layout is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/permission_check_dialog_0".equals(tag)) {
          return new PermissionCheckDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_check_dialog is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/portrait_view_0".equals(tag)) {
          return new PortraitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portrait_view is invalid. Received: " + tag);
      }
      // There is no case 60 because that code is never assigned in layoutIdCodes.
      case  61:{
        if ("layout/report_activity_0".equals(tag)) {
          return new ReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/report_content_fragment_0".equals(tag)) {
          return new ReportContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_content_fragment is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/report_image_add_0".equals(tag)) {
          return new ReportImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_image_add is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/report_image_item_0".equals(tag)) {
          return new ReportImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_image_item is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/report_item_0".equals(tag)) {
          return new ReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
      }
      case  66:{
        if ("layout/report_type_fragment_0".equals(tag)) {
          return new ReportTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_type_fragment is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/share_dialog_content_0".equals(tag)) {
          return new ShareDialogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog_content is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/user_dialog_0".equals(tag)) {
          return new UserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/user_gain_layout_0".equals(tag)) {
          return new UserGainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_gain_layout is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/user_gain_layout_big_0".equals(tag)) {
          return new UserGainLayoutBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_gain_layout_big is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/user_grade_layout_0".equals(tag)) {
          return new UserGradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_grade_layout is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/user_pendant_item_0".equals(tag)) {
          return new UserPendantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_pendant_item is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/user_pendants_0".equals(tag)) {
          return new UserPendantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_pendants is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/user_share_layout_0".equals(tag)) {
          return new UserShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_share_layout is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/whisper_empty_layout_0".equals(tag)) {
          return new WhisperEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whisper_empty_layout is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/whisper_head_layout_0".equals(tag)) {
          return new WhisperHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whisper_head_layout is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/widget_comment_list_0".equals(tag)) {
          return new WidgetCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_comment_list is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/widget_user_item_0".equals(tag)) {
          return new WidgetUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_user_item is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/widget_user_item_share_0".equals(tag)) {
          return new WidgetUserItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_user_item_share is invalid. Received: " + tag);
      }
      // Case 82 is the highest code in use. A code above 100 would need a third group method and a
      // case 2 in getDataBinder, because (101 - 1) / 50 is 2.
      case  82:{
        if ("layout/common_whisper_item_0".equals(tag)) {
          return new CommonWhisperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_whisper_item is invalid. Received: " + tag);
      }
    }
    // Returned for a code in 51 through 100 without a case, such as 54 or 60, which getDataBinder
    // then passes on as null.
    return null;
  }

  /**
   * Lists further mappers that the data binding runtime consults in addition to this one, so
   * layouts and binding ids they know about are resolved too. Each call builds a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 4 is only the initial capacity of the ArrayList; one mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // A fresh base adapters mapper is created on every call; nothing here keeps or reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in layoutIdCodes. For
   * a known layout it throws a RuntimeException if the view has no tag and, from the group method,
   * an IllegalArgumentException if the tag does not name that layout. For R.layout.gift_ad, the
   * table gives 20, (20 - 1) / 50 is 0, and createBindingFirstGroup reaches case 20 and builds a
   * GiftAdBindingImpl when the tag is layout/gift_ad_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0, yields 0 here because SparseIntArray.get falls back to 0
    // for a missing key.
    int internalId = layoutIdCodes.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to be handled, so views of other layouts
      // are never inspected.
      Object tag = view.getTag();
      // The null check happens before choosing a group so both group methods can assume a non-null
      // tag; a missing tag on a handled layout is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one factory method per group
      switch((internalId - 1) / 50) {
        // Codes 1 to 50 land here, for example 50 gives 49 / 50 = 0. The group method then
        // switches on the full internal code, not on the group index.
        case  0:{
          return createBindingFirstGroup(component, view, internalId, tag);
        }
        // Codes 51 to 100 land here, for example 82 gives 81 / 50 = 1. Integer division puts the
        // boundary between 50 and 51; a code of 101 or more would give 2, match no case and end in
        // the null below.
        case  1:{
          return createBindingSecondGroup(component, view, internalId, tag);
        }
      }
    }
    // Null both for layouts not in layoutIdCodes and for any group index with no case.
    return null;
  }

  /**
   * Turns a binding tag string back into its R.layout resource id, or 0 when the tag is null or
   * unknown. The lookup uses exact string equality, so layout/gift_ad_0 resolves but
   * layout/gift_ad or a differently cased tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns 0 before the map is touched, so a null tag never causes
    // InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // Reading layoutIdByTag is what first initializes InnerLayoutIdLookup, so its table is built
    // on the first getLayoutId call with a non-null tag rather than when this class loads. Java
    // runs that static initializer once even if several threads reach it together.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // A missing tag yields null from the HashMap, which is turned into 0 here instead of being
    // unboxed, since unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant of getDataBinder for a layout given as several root views. Null or empty input gives
   * null, and for a layout in layoutIdCodes a first view without a tag throws a RuntimeException.
   * In every case that does not throw, the result is null, since no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below can be read without an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for a layout not in the table, which skips the tag
    // check entirely.
    int internalId = layoutIdCodes.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the property name registered for a numeric binding id, or null when the id has no
   * entry, for example any negative id or any id of 38 or more. The first call initializes
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    // SparseArray.get already gives null for a missing key, so the conditional returns that null
    // or the found name unchanged.
    return tmpVal == null ? null : tmpVal;
  }

  /**
   * Holder class so the id-to-name table is built only when convertBrIdToString first reads it;
   * Java initializes a nested static class on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the consecutive ids 0 through 37, 38 in all, matching the initial capacity given
     * here. The table is filled once and afterwards only read.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(38);
    static {
      // Id 0 is bound to _all; the remaining ids follow the names in sorted order, for example 8
      // is data and 36 is user.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "backDrawable");
      brIdToName.put(2, "background");
      brIdToName.put(3, "batchListMode");
      brIdToName.put(4, "bolShowPack");
      brIdToName.put(5, "conf");
      brIdToName.put(6, "content");
      brIdToName.put(7, "cpGiftList");
      brIdToName.put(8, "data");
      brIdToName.put(9, "giftSelected");
      brIdToName.put(10, "guardGiftList");
      brIdToName.put(11, "hasChat");
      brIdToName.put(12, "hasCopy");
      brIdToName.put(13, "highmoment");
      brIdToName.put(14, "interestGiftList");
      brIdToName.put(15, "isHost");
      brIdToName.put(16, "isLocal");
      brIdToName.put(17, "living");
      brIdToName.put(18, "msg");
      brIdToName.put(19, "pageType");
      brIdToName.put(20, "phone");
      brIdToName.put(21, "pkGiftList");
      brIdToName.put(22, "response");
      brIdToName.put(23, "rightDrawable");
      brIdToName.put(24, "rightText");
      brIdToName.put(25, "rightTextColor");
      brIdToName.put(26, "self");
      brIdToName.put(27, "showBack");
      brIdToName.put(28, "showBeauty");
      brIdToName.put(29, "showDiv");
      brIdToName.put(30, "showRight");
      brIdToName.put(31, "targetLevel");
      brIdToName.put(32, "textColor");
      brIdToName.put(33, "title");
      brIdToName.put(34, "topUser");
      brIdToName.put(35, "type");
      brIdToName.put(36, "user");
      brIdToName.put(37, "whisper");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built on the first getLayoutId call with a non-null
   * tag, for the same lazy-initialization reason as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the 81 up to 128 buckets, which holds the 79 tags put below without resizing
     * at the default load factor of 0.75, since the threshold is 96.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(81);
    static {
      // Each key is the full tag string, layout/ plus the layout name plus _0, the same form the
      // factory methods compare against. A tag put twice would keep only the last value.
      layoutIdByTag.put("layout/activity_half_web_0", R.layout.activity_half_web);
      layoutIdByTag.put("layout/activity_web_0", R.layout.activity_web);
      layoutIdByTag.put("layout/audio_player_view_0", R.layout.audio_player_view);
      layoutIdByTag.put("layout/camera_fragment_0", R.layout.camera_fragment);
      layoutIdByTag.put("layout/center_list_dialog_0", R.layout.center_list_dialog);
      layoutIdByTag.put("layout/chat_option_item_0", R.layout.chat_option_item);
      layoutIdByTag.put("layout/chat_options_page_view_0", R.layout.chat_options_page_view);
      layoutIdByTag.put("layout/chat_user_grade_layout_0", R.layout.chat_user_grade_layout);
      layoutIdByTag.put("layout/classic_gift_view_0", R.layout.classic_gift_view);
      layoutIdByTag.put("layout/coin_item_title_layout_0", R.layout.coin_item_title_layout);
      layoutIdByTag.put("layout/common_dialog_layout_0", R.layout.common_dialog_layout);
      layoutIdByTag.put("layout/common_empty_layout_0", R.layout.common_empty_layout);
      layoutIdByTag.put("layout/common_title_0", R.layout.common_title);
      layoutIdByTag.put("layout/dialog_liansong_0", R.layout.dialog_liansong);
      layoutIdByTag.put("layout/dialog_with_icon_layout_0", R.layout.dialog_with_icon_layout);
      layoutIdByTag.put("layout/edit_portrait_activity_0", R.layout.edit_portrait_activity);
      layoutIdByTag.put("layout/expression_list_activity_0", R.layout.expression_list_activity);
      layoutIdByTag.put("layout/expression_list_item_0", R.layout.expression_list_item);
      layoutIdByTag.put("layout/gift_ad_0", R.layout.gift_ad);
      layoutIdByTag.put("layout/gift_banner_item_0", R.layout.gift_banner_item);
      layoutIdByTag.put("layout/gift_detail_dialog_0", R.layout.gift_detail_dialog);
      layoutIdByTag.put("layout/gift_empty_0", R.layout.gift_empty);
      layoutIdByTag.put("layout/gift_input_header_0", R.layout.gift_input_header);
      layoutIdByTag.put("layout/gift_item_view_layout_0", R.layout.gift_item_view_layout);
      layoutIdByTag.put("layout/gift_level_list_0", R.layout.gift_level_list);
      layoutIdByTag.put("layout/gift_liansong_view_0", R.layout.gift_liansong_view);
      layoutIdByTag.put("layout/gift_page_layout_0", R.layout.gift_page_layout);
      layoutIdByTag.put("layout/gift_panel_layout_0", R.layout.gift_panel_layout);
      layoutIdByTag.put("layout/gift_tab_header_layout_0", R.layout.gift_tab_header_layout);
      layoutIdByTag.put("layout/giftwall_grade_layout_0", R.layout.giftwall_grade_layout);
      layoutIdByTag.put("layout/highmoment_layout_0", R.layout.highmoment_layout);
      layoutIdByTag.put("layout/hightmoment_item_0", R.layout.hightmoment_item);
      layoutIdByTag.put("layout/horizontal_batch_item_0", R.layout.horizontal_batch_item);
      layoutIdByTag.put("layout/item_coment_content_layout_0", R.layout.item_coment_content_layout);
      layoutIdByTag.put("layout/item_comment_list_0", R.layout.item_comment_list);
      layoutIdByTag.put("layout/item_pack_gift_0", R.layout.item_pack_gift);
      layoutIdByTag.put("layout/item_pack_gift_wrapper_0", R.layout.item_pack_gift_wrapper);
      layoutIdByTag.put("layout/item_reply_list_0", R.layout.item_reply_list);
      layoutIdByTag.put("layout/item_reply_more_0", R.layout.item_reply_more);
      layoutIdByTag.put("layout/item_user_share_0", R.layout.item_user_share);
      layoutIdByTag.put("layout/liansong_item_0", R.layout.liansong_item);
      layoutIdByTag.put("layout/list_dialog_0", R.layout.list_dialog);
      layoutIdByTag.put("layout/list_dialog_item_0", R.layout.list_dialog_item);
      layoutIdByTag.put("layout/live_share_layout_0", R.layout.live_share_layout);
      layoutIdByTag.put("layout/live_time_dialog_0", R.layout.live_time_dialog);
      layoutIdByTag.put("layout/livemsg_small_gift_item_0", R.layout.livemsg_small_gift_item);
      layoutIdByTag.put("layout/lucky_activity_layout_0", R.layout.lucky_activity_layout);
      layoutIdByTag.put("layout/medal_share_layout_0", R.layout.medal_share_layout);
      layoutIdByTag.put("layout/media_video_player_0", R.layout.media_video_player);
      layoutIdByTag.put("layout/mysteriousmen_dialog_layout_0", R.layout.mysteriousmen_dialog_layout);
      layoutIdByTag.put("layout/name_plate_0", R.layout.name_plate);
      layoutIdByTag.put("layout/pack_gift_grid_layout_0", R.layout.pack_gift_grid_layout);
      layoutIdByTag.put("layout/pack_gift_view_0", R.layout.pack_gift_view);
      layoutIdByTag.put("layout/pay_method_layout_0", R.layout.pay_method_layout);
      layoutIdByTag.put("layout/permission_check_dialog_0", R.layout.permission_check_dialog);
      layoutIdByTag.put("layout/portrait_view_0", R.layout.portrait_view);
      layoutIdByTag.put("layout/red_envelope_view_layout_0", R.layout.red_envelope_view_layout);
      layoutIdByTag.put("layout/report_activity_0", R.layout.report_activity);
      layoutIdByTag.put("layout/report_content_fragment_0", R.layout.report_content_fragment);
      layoutIdByTag.put("layout/report_image_add_0", R.layout.report_image_add);
      layoutIdByTag.put("layout/report_image_item_0", R.layout.report_image_item);
      layoutIdByTag.put("layout/report_item_0", R.layout.report_item);
      layoutIdByTag.put("layout/report_type_fragment_0", R.layout.report_type_fragment);
      layoutIdByTag.put("layout/share_dialog_0", R.layout.share_dialog);
      layoutIdByTag.put("layout/share_dialog_content_0", R.layout.share_dialog_content);
      layoutIdByTag.put("layout/toast_layout_0", R.layout.toast_layout);
      layoutIdByTag.put("layout/user_dialog_0", R.layout.user_dialog);
      layoutIdByTag.put("layout/user_gain_layout_0", R.layout.user_gain_layout);
      layoutIdByTag.put("layout/user_gain_layout_big_0", R.layout.user_gain_layout_big);
      layoutIdByTag.put("layout/user_grade_layout_0", R.layout.user_grade_layout);
      layoutIdByTag.put("layout/user_pendant_item_0", R.layout.user_pendant_item);
      layoutIdByTag.put("layout/user_pendants_0", R.layout.user_pendants);
      layoutIdByTag.put("layout/user_share_layout_0", R.layout.user_share_layout);
      layoutIdByTag.put("layout/whisper_empty_layout_0", R.layout.whisper_empty_layout);
      layoutIdByTag.put("layout/whisper_head_layout_0", R.layout.whisper_head_layout);
      layoutIdByTag.put("layout/widget_comment_list_0", R.layout.widget_comment_list);
      layoutIdByTag.put("layout/widget_user_item_0", R.layout.widget_user_item);
      layoutIdByTag.put("layout/widget_user_item_share_0", R.layout.widget_user_item_share);
      // common_whisper_item is put last here as in layoutIdCodes; HashMap ignores insertion order,
      // so its placement has no effect on lookups.
      layoutIdByTag.put("layout/common_whisper_item_0", R.layout.common_whisper_item);
    }
  }
}
