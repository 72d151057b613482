/*
 * Resolves Android data-binding requests for this module's layouts: getDataBinder turns an
 * inflated root view plus an R.layout id into the matching binding object, getLayoutId turns a
 * root-view tag string back into an R.layout id, and convertBrIdToString turns a property id into
 * its name. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local index.
 * That index picks a switch case, which checks the view's tag before building the binding. The tag
 * strings tested in the switch and the keys of InnerLayoutIdLookup are the same set, so the two
 * directions stay inverse. Every table is static and filled once at class initialization; each
 * nested lookup class is filled only on its first use.
 */
package cn.peldarel.baobao.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.chat.databinding.BlackListItemBindingImpl;
import cn.peldarel.baobao.chat.databinding.BlacklistLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.ChatFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.ChatGiftHeaderBindingImpl;
import cn.peldarel.baobao.chat.databinding.ChatItemBindingImpl;
import cn.peldarel.baobao.chat.databinding.ChatMenuLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.ChatmsgActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.ChatmsgFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.ChatmsgGiftExpressLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyChatItemBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyCreateActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyDoneFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyInfoActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyItemViewLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyListActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyManagerItemViewLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyMessageActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyMsgViewLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyNameFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyPortraitFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilySearchItemViewLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyUserItemViewLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyUserListActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.GroupChatItemBindingImpl;
import cn.peldarel.baobao.chat.databinding.GroupCreateActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.GroupCreateFirstBindingImpl;
import cn.peldarel.baobao.chat.databinding.GroupCreateSecondBindingImpl;
import cn.peldarel.baobao.chat.databinding.GroupCreateThirdBindingImpl;
import cn.peldarel.baobao.chat.databinding.GroupInfoFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.GroupApplyFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.HeadlinenewsItemBindingImpl;
import cn.peldarel.baobao.chat.databinding.HeadlinenewsLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.InteractHeaderBindingImpl;
import cn.peldarel.baobao.chat.databinding.ItemChatLikeBindingImpl;
import cn.peldarel.baobao.chat.databinding.ItemChatWhisperCardThumbBindingImpl;
import cn.peldarel.baobao.chat.databinding.ItemChatWhisperInviteReplyBindingImpl;
import cn.peldarel.baobao.chat.databinding.ItemChatWhisperReplyBindingImpl;
import cn.peldarel.baobao.chat.databinding.ItemGifExpressBindingImpl;
import cn.peldarel.baobao.chat.databinding.ItemInteractMessageBindingImpl;
import cn.peldarel.baobao.chat.databinding.ItemWhisperEvaluateOptionBindingImpl;
import cn.peldarel.baobao.chat.databinding.LiveChatItemBindingImpl;
import cn.peldarel.baobao.chat.databinding.PopGuideZxhDmxBindingImpl;
import cn.peldarel.baobao.chat.databinding.SearchItemCityBindingImpl;
import cn.peldarel.baobao.chat.databinding.SearchItemIdBindingImpl;
import cn.peldarel.baobao.chat.databinding.SearchViewBindingImpl;
import cn.peldarel.baobao.chat.databinding.SendRedLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.ShadowDetailLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.ShadowLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.ShadowListItemLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.VideoPlayerActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.WidgetChatWhisperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields and every method reads only the static tables, so any instance behaves
 * the same and calls need no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 51 with no gaps and none equal to 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as not found. A new layout takes the
   * next unused value; giving two names the same value would make the switch fail to compile with
   * a duplicate label.
   */
  private static final int LAYOUT_BLACKLISTITEM = 1;

  private static final int LAYOUT_BLACKLISTLAYOUT = 2;

  private static final int LAYOUT_CHATFRAGMENT = 3;

  private static final int LAYOUT_CHATGIFTHEADER = 4;

  private static final int LAYOUT_CHATITEM = 5;

  private static final int LAYOUT_CHATMENULAYOUT = 6;

  private static final int LAYOUT_CHATMSGACTIVITY = 7;

  private static final int LAYOUT_CHATMSGFRAGMENT = 8;

  private static final int LAYOUT_CHATMSGGIFTEXPRESSLAYOUT = 9;

  private static final int LAYOUT_FAMILYCHATITEM = 10;

  private static final int LAYOUT_FAMILYCREATEACTIVITY = 11;

  private static final int LAYOUT_FAMILYDONEFRAGMENT = 12;

  private static final int LAYOUT_FAMILYINFOACTIVITY = 13;

  private static final int LAYOUT_FAMILYITEMVIEWLAYOUT = 14;

  private static final int LAYOUT_FAMILYLISTACTIVITY = 15;

  private static final int LAYOUT_FAMILYMANAGERITEMVIEWLAYOUT = 16;

  private static final int LAYOUT_FAMILYMESSAGEACTIVITY = 17;

  private static final int LAYOUT_FAMILYMSGVIEWLAYOUT = 18;

  private static final int LAYOUT_FAMILYNAMEFRAGMENT = 19;

  private static final int LAYOUT_FAMILYPORTRAITFRAGMENT = 20;

  private static final int LAYOUT_FAMILYSEARCHITEMVIEWLAYOUT = 21;

  private static final int LAYOUT_FAMILYUSERITEMVIEWLAYOUT = 22;

  private static final int LAYOUT_FAMILYUSERLISTACTIVITY = 23;

  private static final int LAYOUT_GROUPCHATITEM = 24;

  private static final int LAYOUT_HEADLINENEWSITEM = 25;

  private static final int LAYOUT_HEADLINENEWSLAYOUT = 26;

  private static final int LAYOUT_INTERACTHEADER = 27;

  private static final int LAYOUT_ITEMCHATLIKE = 28;

  private static final int LAYOUT_ITEMGIFEXPRESS = 29;

  private static final int LAYOUT_ITEMINTERACTMESSAGE = 30;

  private static final int LAYOUT_ITEMWHISPEREVALUATEOPTION = 31;

  private static final int LAYOUT_LIVECHATITEM = 32;

  private static final int LAYOUT_POPGUIDEZXHDMX = 33;


  private static final int LAYOUT_SEARCHITEMCITY = 34;

  private static final int LAYOUT_SEARCHITEMID = 35;

  private static final int LAYOUT_SEARCHVIEW = 36;

  private static final int LAYOUT_SENDREDLAYOUT = 37;

  private static final int LAYOUT_SHADOWDETAILLAYOUT = 38;

  private static final int LAYOUT_SHADOWLAYOUT = 39;

  private static final int LAYOUT_SHADOWLISTITEMLAYOUT = 40;

  private static final int LAYOUT_VIDEOPLAYERACTIVITY = 41;

  /**
   * From 42 on, the constants no longer follow the name order of 1 to 41, and the static block and
   * the switch list these last ones in other orders again; only the value bound to each name
   * matters, since both lookups go by value and not by position.
   */
  private static final int LAYOUT_ITEMCHATWHISPERINVITEREPLY = 42;

  private static final int LAYOUT_ITEMCHATWHISPERCARDTHUMB = 43;

  private static final int LAYOUT_GROUPCREATEACTIVITY = 44;

  private static final int LAYOUT_GROUPCREATEFIRST = 45;

  private static final int LAYOUT_GROUPCREATESECOND = 46;

  private static final int LAYOUT_GROUPCREATETHIRD = 47;

  private static final int LAYOUT_GROUPINFOFRAGMENT = 48;

  private static final int LAYOUT_GROUPAPPLYFRAGMENT = 49;

  private static final int LAYOUT_WIDGETCHATWHISPER = 50;

  private static final int LAYOUT_ITEMCHATWHISPERREPLY = 51;

  /**
   * Keyed by R.layout id, valued by the local LAYOUT_ index. The capacity of 52 matches the 52
   * layouts, so filling the table never grows it. Adding a layout without a row here makes
   * getDataBinder return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each of the 51 LAYOUT_ constants gets exactly one row here. SparseIntArray.put replaces an
    // existing key, so a layout id put twice would keep only the later index, and a constant with
    // no row can never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_list_item, LAYOUT_BLACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blacklist_layout, LAYOUT_BLACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_header, LAYOUT_CHATGIFTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item, LAYOUT_CHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_menu_layout, LAYOUT_CHATMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatmsg_activity, LAYOUT_CHATMSGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatmsg_fragment, LAYOUT_CHATMSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatmsg_gift_express_layout, LAYOUT_CHATMSGGIFTEXPRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_chat_item, LAYOUT_FAMILYCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_create_activity, LAYOUT_FAMILYCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_done_fragment, LAYOUT_FAMILYDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_info_activity, LAYOUT_FAMILYINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_item_view_layout, LAYOUT_FAMILYITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_list_activity, LAYOUT_FAMILYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_manager_item_view_layout, LAYOUT_FAMILYMANAGERITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_message_activity, LAYOUT_FAMILYMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_msg_view_layout, LAYOUT_FAMILYMSGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_name_fragment, LAYOUT_FAMILYNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_portrait_fragment, LAYOUT_FAMILYPORTRAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_search_item_view_layout, LAYOUT_FAMILYSEARCHITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_user_item_view_layout, LAYOUT_FAMILYUSERITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_user_list_activity, LAYOUT_FAMILYUSERLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_item, LAYOUT_GROUPCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headlinenews_item, LAYOUT_HEADLINENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headlinenews_layout, LAYOUT_HEADLINENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interact_header, LAYOUT_INTERACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_like, LAYOUT_ITEMCHATLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_whisper_card_thumb, LAYOUT_ITEMCHATWHISPERCARDTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_whisper_invite_reply, LAYOUT_ITEMCHATWHISPERINVITEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_express, LAYOUT_ITEMGIFEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interact_message, LAYOUT_ITEMINTERACTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_evaluate_option, LAYOUT_ITEMWHISPEREVALUATEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_chat_item, LAYOUT_LIVECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_guide_zxh_dmx, LAYOUT_POPGUIDEZXHDMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_city, LAYOUT_SEARCHITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_id, LAYOUT_SEARCHITEMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_red_layout, LAYOUT_SENDREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shadow_detail_layout, LAYOUT_SHADOWDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shadow_layout, LAYOUT_SHADOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shadow_list_item_layout, LAYOUT_SHADOWLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_activity, LAYOUT_VIDEOPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_create_activity, LAYOUT_GROUPCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_create_first, LAYOUT_GROUPCREATEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_create_second, LAYOUT_GROUPCREATESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_create_third, LAYOUT_GROUPCREATETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_info_fragment, LAYOUT_GROUPINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_apply_fragment, LAYOUT_GROUPAPPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_whisper, LAYOUT_WIDGETCHATWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_whisper_reply, LAYOUT_ITEMCHATWHISPERREPLY);
  }

  /**
   * Returns the mappers of the libraries whose layouts this module can also inflate. A layout id
   * not found here is expected to be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A new list and a new base-adapters mapper are created on every call, so callers may keep or
    // change the returned list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The adk mapper is not built yet: the app's mapper (androidx.databinding.DataBinderMapperImpl) adds it by name.
    return result;
  }

  /**
   * Binds a single inflated root view. For a layout id listed in INTERNAL_LAYOUT_ID_LOOKUP it
   * either returns a new binding or throws; for any other id it returns null without reading the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId has no row, for example an id from another module. Example:
    // R.layout.chat_item yields 5 (LAYOUT_CHATITEM), and any id absent from the static block
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids listed here go on to read the tag; all others skip straight to the final return
    // null, so a null view passed with a foreign id causes no exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below; it is typed Object because
      // View.getTag can hold any object, not only a String.
      final Object tag = view.getTag();
      // A root view that reaches this point must carry its tag; a missing tag fails here with
      // RuntimeException before any case runs, instead of with the per-layout
      // IllegalArgumentException inside the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the exact string for that layout,
      // build the matching binding on a match, otherwise throw. No case falls through and there is
      // no default, and since each value from 1 to 51 has a case, any index taken from the lookup
      // lands in one of them.
      switch(localizedLayoutId) {
        case  LAYOUT_BLACKLISTITEM: {
          // The literal sits on the left so equals runs on a String; a tag that is not a String
          // never matches even if its toString text is the same, and a string differing in any
          // character, including the trailing number, also fails.
          if("layout/black_list_item_0".equals(tag)) {
            return new BlackListItemBindingImpl(component, view);
          }
          // The message is built from the tag's toString, so it shows exactly what was found on
          // the view next to the layout the caller asked for.
          throw new IllegalArgumentException("The tag for black_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLACKLISTLAYOUT: {
          // This tag and the one in the case above differ only by an underscore; each case accepts
          // only its own exact string, so the two must not be swapped.
          if("layout/blacklist_layout_0".equals(tag)) {
            return new BlacklistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blacklist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENT: {
          if("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGIFTHEADER: {
          if("layout/chat_gift_header_0".equals(tag)) {
            return new ChatGiftHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_header is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.chat_item maps to 5 and arrives here; a view tagged
        // "layout/chat_item_0" yields a new ChatItemBindingImpl, while a view tagged
        // "layout/chat_fragment_0" throws with chat_item named in the message.
        case  LAYOUT_CHATITEM: {
          if("layout/chat_item_0".equals(tag)) {
            return new ChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMENULAYOUT: {
          if("layout/chat_menu_layout_0".equals(tag)) {
            return new ChatMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMSGACTIVITY: {
          if("layout/chatmsg_activity_0".equals(tag)) {
            return new ChatmsgActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatmsg_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMSGFRAGMENT: {
          if("layout/chatmsg_fragment_0".equals(tag)) {
            return new ChatmsgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatmsg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMSGGIFTEXPRESSLAYOUT: {
          if("layout/chatmsg_gift_express_layout_0".equals(tag)) {
            return new ChatmsgGiftExpressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatmsg_gift_express_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCHATITEM: {
          if("layout/family_chat_item_0".equals(tag)) {
            return new FamilyChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCREATEACTIVITY: {
          if("layout/family_create_activity_0".equals(tag)) {
            return new FamilyCreateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_create_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYDONEFRAGMENT: {
          if("layout/family_done_fragment_0".equals(tag)) {
            return new FamilyDoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_done_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYINFOACTIVITY: {
          if("layout/family_info_activity_0".equals(tag)) {
            return new FamilyInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYITEMVIEWLAYOUT: {
          if("layout/family_item_view_layout_0".equals(tag)) {
            return new FamilyItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYLISTACTIVITY: {
          if("layout/family_list_activity_0".equals(tag)) {
            return new FamilyListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYMANAGERITEMVIEWLAYOUT: {
          if("layout/family_manager_item_view_layout_0".equals(tag)) {
            return new FamilyManagerItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_manager_item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYMESSAGEACTIVITY: {
          if("layout/family_message_activity_0".equals(tag)) {
            return new FamilyMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYMSGVIEWLAYOUT: {
          if("layout/family_msg_view_layout_0".equals(tag)) {
            return new FamilyMsgViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_msg_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYNAMEFRAGMENT: {
          if("layout/family_name_fragment_0".equals(tag)) {
            return new FamilyNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPORTRAITFRAGMENT: {
          if("layout/family_portrait_fragment_0".equals(tag)) {
            return new FamilyPortraitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_portrait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSEARCHITEMVIEWLAYOUT: {
          if("layout/family_search_item_view_layout_0".equals(tag)) {
            return new FamilySearchItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_search_item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYUSERITEMVIEWLAYOUT: {
          if("layout/family_user_item_view_layout_0".equals(tag)) {
            return new FamilyUserItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_user_item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYUSERLISTACTIVITY: {
          if("layout/family_user_list_activity_0".equals(tag)) {
            return new FamilyUserListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_user_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATITEM: {
          if("layout/group_chat_item_0".equals(tag)) {
            return new GroupChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLINENEWSITEM: {
          if("layout/headlinenews_item_0".equals(tag)) {
            return new HeadlinenewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headlinenews_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLINENEWSLAYOUT: {
          if("layout/headlinenews_layout_0".equals(tag)) {
            return new HeadlinenewsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headlinenews_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTHEADER: {
          if("layout/interact_header_0".equals(tag)) {
            return new InteractHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interact_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIKE: {
          if("layout/item_chat_like_0".equals(tag)) {
            return new ItemChatLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_like is invalid. Received: " + tag);
        }
        // Cases need not appear in numeric order in a Java switch; what matters is that each
        // constant's value appears as a label exactly once.
        case  LAYOUT_ITEMCHATWHISPERCARDTHUMB: {
          if("layout/item_chat_whisper_card_thumb_0".equals(tag)) {
            return new ItemChatWhisperCardThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_whisper_card_thumb is invalid. Received: " + tag);
        }
        // The four group_create layouts each have their own case and binding class; a view whose
        // tag belongs to one of them cannot be bound under another's layout id, because each case
        // accepts only its own string.
        case  LAYOUT_GROUPCREATEACTIVITY: {
          if("layout/group_create_activity_0".equals(tag)) {
            return new GroupCreateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_create_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCREATEFIRST: {
          if("layout/group_create_first_0".equals(tag)) {
            return new GroupCreateFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_create_first is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCREATESECOND: {
          if("layout/group_create_second_0".equals(tag)) {
            return new GroupCreateSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_create_second is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCREATETHIRD: {
          if("layout/group_create_third_0".equals(tag)) {
            return new GroupCreateThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_create_third is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINFOFRAGMENT: {
          if("layout/group_info_fragment_0".equals(tag)) {
            return new GroupInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPAPPLYFRAGMENT: {
          if("layout/group_apply_fragment_0".equals(tag)) {
            return new GroupApplyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_apply_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATWHISPERINVITEREPLY: {
          if("layout/item_chat_whisper_invite_reply_0".equals(tag)) {
            return new ItemChatWhisperInviteReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_whisper_invite_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFEXPRESS: {
          if("layout/item_gif_express_0".equals(tag)) {
            return new ItemGifExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gif_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTMESSAGE: {
          if("layout/item_interact_message_0".equals(tag)) {
            return new ItemInteractMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interact_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPEREVALUATEOPTION: {
          if("layout/item_whisper_evaluate_option_0".equals(tag)) {
            return new ItemWhisperEvaluateOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_evaluate_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATITEM: {
          if("layout/live_chat_item_0".equals(tag)) {
            return new LiveChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGUIDEZXHDMX: {
          if("layout/pop_guide_zxh_dmx_0".equals(tag)) {
            return new PopGuideZxhDmxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_guide_zxh_dmx is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMCITY: {
          if("layout/search_item_city_0".equals(tag)) {
            return new SearchItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMID: {
          if("layout/search_item_id_0".equals(tag)) {
            return new SearchItemIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_id is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEW: {
          if("layout/search_view_0".equals(tag)) {
            return new SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDREDLAYOUT: {
          if("layout/send_red_layout_0".equals(tag)) {
            return new SendRedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_red_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHADOWDETAILLAYOUT: {
          if("layout/shadow_detail_layout_0".equals(tag)) {
            return new ShadowDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shadow_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHADOWLAYOUT: {
          if("layout/shadow_layout_0".equals(tag)) {
            return new ShadowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shadow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHADOWLISTITEMLAYOUT: {
          if("layout/shadow_list_item_layout_0".equals(tag)) {
            return new ShadowListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shadow_list_item_layout is invalid. Received: " + tag);
        }
        // A failing example: R.layout.video_player_activity with a view tagged
        // "layout/shadow_layout_0" reaches this case and throws, even though that tag is valid for
        // LAYOUT_SHADOWLAYOUT, because the layout id decides the case and the tag only confirms
        // it.
        case  LAYOUT_VIDEOPLAYERACTIVITY: {
          if("layout/video_player_activity_0".equals(tag)) {
            return new VideoPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCHATWHISPER: {
          if("layout/widget_chat_whisper_0".equals(tag)) {
            return new WidgetChatWhisperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_chat_whisper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATWHISPERREPLY: {
          if("layout/item_chat_whisper_reply_0".equals(tag)) {
            return new ItemChatWhisperReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_whisper_reply is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no row in INTERNAL_LAYOUT_ID_LOOKUP, since every index found
    // there either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag such as "layout/chat_item_0" to
   * R.layout.chat_item. An unknown tag gives 0 rather than null, in line with 0 meaning not found
   * elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here keeps a null tag from ever referencing InnerLayoutIdLookup, so that class is
    // not initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup runs its static block and fills the map once;
    // later calls only do the hash lookup. The key must match exactly, so "layout/chat_item_1"
    // gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test has to come
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout given as several root views; only the first view's tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 again means the id is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on any later views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a listed layout id with a tagged first view, control
      // simply falls through to the return below; none of the 51 layouts is bound through this
      // method.
      switch(localizedLayoutId) {
      }
    }
    // Returned for ids not listed here and, given the empty switch, also for listed ids whose
    // first view has a tag.
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup and returns null for any id outside 0 to 46, since
   * SparseArray.get returns null for a missing key. Example: 22 gives "msg", while 47 or -1 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: its static block runs the first time convertBrIdToString reads sKeys, not when
   * the outer class is initialized, so the name table is built only once a name is first asked
   * for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 equals the number of entries, ids 0 through 46.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is "_all"; the other names follow in sorted order with consecutive ids 1 to 46,
      // keeping the keys dense from 0 with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "batchListMode");
      sKeys.put(4, "bolShowPack");
      sKeys.put(5, "chat");
      sKeys.put(6, "conf");
      sKeys.put(7, "config");
      sKeys.put(8, "content");
      sKeys.put(9, "cpGiftList");
      sKeys.put(10, "data");
      sKeys.put(11, "family");
      sKeys.put(12, "giftSelected");
      sKeys.put(13, "guardGiftList");
      sKeys.put(14, "hasChat");
      sKeys.put(15, "hasCopy");
      sKeys.put(16, "highmoment");
      sKeys.put(17, "interestGiftList");
      sKeys.put(18, "isHost");
      sKeys.put(19, "isLocal");
      sKeys.put(20, "living");
      sKeys.put(21, "mode");
      sKeys.put(22, "msg");
      sKeys.put(23, "pageType");
      sKeys.put(24, "phone");
      sKeys.put(25, "pkGiftList");
      sKeys.put(26, "pollingData");
      sKeys.put(27, "response");
      sKeys.put(28, "rightDrawable");
      sKeys.put(29, "rightText");
      sKeys.put(30, "rightTextColor");
      sKeys.put(31, "sayHello");
      sKeys.put(32, "self");
      sKeys.put(33, "showBack");
      sKeys.put(34, "showBeauty");
      sKeys.put(35, "showDiv");
      sKeys.put(36, "showRight");
      sKeys.put(37, "sysInitData");
      sKeys.put(38, "targetLevel");
      sKeys.put(39, "textColor");
      sKeys.put(40, "tip");
      sKeys.put(41, "title");
      sKeys.put(42, "topUser");
      sKeys.put(43, "type");
      sKeys.put(44, "user");
      sKeys.put(45, "userSync");
      // 46 is the highest id, so any larger id finds no entry.
      sKeys.put(46, "whisper");
    }
  }

  /**
   * Holder class for getLayoutId, initialized on that method's first non-null call. Its 51 keys
   * are exactly the tag strings checked in getDataBinder, so a layout added to the switch needs a
   * matching row here or getLayoutId returns 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings and values are R.layout ids, the same ids that
     * INTERNAL_LAYOUT_ID_LOOKUP takes as keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each row pairs a tag with the layout id whose switch case accepts that tag:
      // "layout/chat_item_0" maps to R.layout.chat_item, which getDataBinder sends to
      // LAYOUT_CHATITEM. HashMap.put on a repeated key would keep only the later value.
      sKeys.put("layout/black_list_item_0", R.layout.black_list_item);
      sKeys.put("layout/blacklist_layout_0", R.layout.blacklist_layout);
      sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
      sKeys.put("layout/chat_gift_header_0", R.layout.chat_gift_header);
      sKeys.put("layout/chat_item_0", R.layout.chat_item);
      sKeys.put("layout/chat_menu_layout_0", R.layout.chat_menu_layout);
      sKeys.put("layout/chatmsg_activity_0", R.layout.chatmsg_activity);
      sKeys.put("layout/chatmsg_fragment_0", R.layout.chatmsg_fragment);
      sKeys.put("layout/chatmsg_gift_express_layout_0", R.layout.chatmsg_gift_express_layout);
      sKeys.put("layout/family_chat_item_0", R.layout.family_chat_item);
      sKeys.put("layout/family_create_activity_0", R.layout.family_create_activity);
      sKeys.put("layout/family_done_fragment_0", R.layout.family_done_fragment);
      sKeys.put("layout/family_info_activity_0", R.layout.family_info_activity);
      sKeys.put("layout/family_item_view_layout_0", R.layout.family_item_view_layout);
      sKeys.put("layout/family_list_activity_0", R.layout.family_list_activity);
      sKeys.put("layout/family_manager_item_view_layout_0", R.layout.family_manager_item_view_layout);
      sKeys.put("layout/family_message_activity_0", R.layout.family_message_activity);
      sKeys.put("layout/family_msg_view_layout_0", R.layout.family_msg_view_layout);
      sKeys.put("layout/family_name_fragment_0", R.layout.family_name_fragment);
      sKeys.put("layout/family_portrait_fragment_0", R.layout.family_portrait_fragment);
      sKeys.put("layout/family_search_item_view_layout_0", R.layout.family_search_item_view_layout);
      sKeys.put("layout/family_user_item_view_layout_0", R.layout.family_user_item_view_layout);
      sKeys.put("layout/family_user_list_activity_0", R.layout.family_user_list_activity);
      sKeys.put("layout/group_chat_item_0", R.layout.group_chat_item);
      sKeys.put("layout/headlinenews_item_0", R.layout.headlinenews_item);
      sKeys.put("layout/headlinenews_layout_0", R.layout.headlinenews_layout);
      sKeys.put("layout/interact_header_0", R.layout.interact_header);
      sKeys.put("layout/item_chat_like_0", R.layout.item_chat_like);
      sKeys.put("layout/item_chat_whisper_card_thumb_0", R.layout.item_chat_whisper_card_thumb);
      sKeys.put("layout/item_chat_whisper_invite_reply_0", R.layout.item_chat_whisper_invite_reply);
      sKeys.put("layout/item_gif_express_0", R.layout.item_gif_express);
      sKeys.put("layout/item_interact_message_0", R.layout.item_interact_message);
      sKeys.put("layout/item_whisper_evaluate_option_0", R.layout.item_whisper_evaluate_option);
      sKeys.put("layout/live_chat_item_0", R.layout.live_chat_item);
      sKeys.put("layout/pop_guide_zxh_dmx_0", R.layout.pop_guide_zxh_dmx);
      sKeys.put("layout/search_item_city_0", R.layout.search_item_city);
      sKeys.put("layout/search_item_id_0", R.layout.search_item_id);
      sKeys.put("layout/search_view_0", R.layout.search_view);
      sKeys.put("layout/send_red_layout_0", R.layout.send_red_layout);
      sKeys.put("layout/shadow_detail_layout_0", R.layout.shadow_detail_layout);
      sKeys.put("layout/shadow_layout_0", R.layout.shadow_layout);
      sKeys.put("layout/shadow_list_item_layout_0", R.layout.shadow_list_item_layout);
      sKeys.put("layout/video_player_activity_0", R.layout.video_player_activity);
      sKeys.put("layout/group_create_activity_0", R.layout.group_create_activity);
      sKeys.put("layout/group_create_first_0", R.layout.group_create_first);
      sKeys.put("layout/group_create_second_0", R.layout.group_create_second);
      sKeys.put("layout/group_create_third_0", R.layout.group_create_third);
      sKeys.put("layout/group_info_fragment_0", R.layout.group_info_fragment);
      sKeys.put("layout/group_apply_fragment_0", R.layout.group_apply_fragment);
      sKeys.put("layout/widget_chat_whisper_0", R.layout.widget_chat_whisper);
      sKeys.put("layout/item_chat_whisper_reply_0", R.layout.item_chat_whisper_reply);
    }
  }
}
