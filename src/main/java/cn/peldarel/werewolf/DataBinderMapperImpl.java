/*
 * Maps layout resource ids to the data binding classes for this package's layouts and for one
 * layout from the cn.peldarel.adk R class. getDataBinder turns a layout id into a local number
 * through layoutIds, then checks the root view's tag against the expected "layout/<name>_0"
 * string. On a match it builds the binding; ids it does not know yield null. getLayoutId resolves
 * such a tag string back to a layout id, and convertBrIdToString names binding variable ids. The
 * switch cases, layoutIds and layoutIdsByName must list the same layouts and tags to agree with
 * each other.
 */
package cn.peldarel.werewolf;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.werewolf.databinding.ActivityGameBindingImpl;
import cn.peldarel.werewolf.databinding.DialogPlayGameLostBindingImpl;
import cn.peldarel.werewolf.databinding.DialogPlayGameRewardBindingImpl;
import cn.peldarel.werewolf.databinding.DialogResultBindingImpl;
import cn.peldarel.werewolf.databinding.DialogShareGameBindingImpl;
import cn.peldarel.werewolf.databinding.DonatePageLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.GamePostLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.MsgViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.OnlineItemViewLayoutMainBindingImpl;
import cn.peldarel.werewolf.databinding.OperationViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.PageHomeBindingImpl;
import cn.peldarel.werewolf.databinding.PageHomeHeaderBindingImpl;
import cn.peldarel.werewolf.databinding.PlayersViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.QiquanViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.SpectateItemViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.SpectateViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.UserDialogLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.UservoteViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.ViewLiveBindingImpl;
import cn.peldarel.werewolf.databinding.VoteUserViewLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.WerewolfDonateItemLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.GameActivityHeaderLayoutBindingImpl;
import cn.peldarel.werewolf.databinding.MsgPostLayoutFakeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static, so every instance of this mapper shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers the switch in getDataBinder uses; 26 is
   * only the starting capacity.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Local numbers need not be contiguous or in order: 8, 10 and 12 are never assigned, and 7 and
    // 11 are added after 26. Any unused value above 0 works as long as the switch has a matching
    // case.
    layoutIds.put(R.layout.activity_game, 1);
    layoutIds.put(R.layout.dialog_play_game_lost, 2);
    layoutIds.put(R.layout.dialog_play_game_reward, 3);
    layoutIds.put(R.layout.dialog_result, 4);
    layoutIds.put(R.layout.dialog_share_game, 5);
    layoutIds.put(R.layout.donate_page_layout, 6);
    layoutIds.put(R.layout.game_post_layout, 9);
    layoutIds.put(R.layout.msg_view_layout, 13);
    layoutIds.put(R.layout.online_item_view_layout_main, 14);
    layoutIds.put(R.layout.operation_view_layout, 15);
    layoutIds.put(R.layout.page_home, 16);
    layoutIds.put(R.layout.page_home_header, 17);
    layoutIds.put(R.layout.players_view_layout, 18);
    layoutIds.put(R.layout.qiquan_view_layout, 19);
    layoutIds.put(R.layout.spectate_item_view_layout, 20);
    layoutIds.put(R.layout.spectate_view_layout, 21);
    layoutIds.put(R.layout.user_dialog_layout, 22);
    layoutIds.put(R.layout.uservote_view_layout, 23);
    layoutIds.put(R.layout.view_live, 24);
    layoutIds.put(R.layout.vote_user_view_layout, 25);
    layoutIds.put(R.layout.werewolf_donate_item_layout, 26);
    layoutIds.put(R.layout.game_activity_header_layout, 7);
    layoutIds.put(R.layout.msg_post_layout_fake, 11);
    // This layout comes from the cn.peldarel.adk R class but is bound here under local number 27.
    layoutIds.put(cn.peldarel.adk.R.layout.wolf_gift_header_layout, 27);
  }

  /**
   * Binds a single inflated root view. For example R.layout.page_home maps to 16, and a view
   * tagged "layout/page_home_0" yields a PageHomeBindingImpl; the same layout id with any other
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here
    // and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not checked here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A local number present in layoutIds but missing from this switch also falls out to return
      // null.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; a view from another layout fails the check and
          // reaches the throw below.
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          // Thrown when the layout id is known but the tag names something else; the message
          // includes the received tag.
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_play_game_lost_0".equals(tag)) {
            return new DialogPlayGameLostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_game_lost is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_play_game_reward_0".equals(tag)) {
            return new DialogPlayGameRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_game_reward is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_result_0".equals(tag)) {
            return new DialogResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_share_game_0".equals(tag)) {
            return new DialogShareGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_game is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/donate_page_layout_0".equals(tag)) {
            return new DonatePageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_page_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/game_post_layout_0".equals(tag)) {
            return new GamePostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_post_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/msg_view_layout_0".equals(tag)) {
            return new MsgViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_view_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/online_item_view_layout_main_0".equals(tag)) {
            return new OnlineItemViewLayoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_item_view_layout_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/operation_view_layout_0".equals(tag)) {
            return new OperationViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operation_view_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/page_home_0".equals(tag)) {
            return new PageHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/page_home_header_0".equals(tag)) {
            return new PageHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home_header is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/players_view_layout_0".equals(tag)) {
            return new PlayersViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for players_view_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/qiquan_view_layout_0".equals(tag)) {
            return new QiquanViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiquan_view_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/spectate_item_view_layout_0".equals(tag)) {
            return new SpectateItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spectate_item_view_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/spectate_view_layout_0".equals(tag)) {
            return new SpectateViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spectate_view_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/user_dialog_layout_0".equals(tag)) {
            return new UserDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/uservote_view_layout_0".equals(tag)) {
            return new UservoteViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uservote_view_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/view_live_0".equals(tag)) {
            return new ViewLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/vote_user_view_layout_0".equals(tag)) {
            return new VoteUserViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vote_user_view_layout is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/werewolf_donate_item_layout_0".equals(tag)) {
            return new WerewolfDonateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for werewolf_donate_item_layout is invalid. Received: " + tag);
        }
        // Cases 7 and 11 follow 26 in the same order they were added to layoutIds; the order of
        // cases does not affect which one matches.
        case  7: {
          if ("layout/game_activity_header_layout_0".equals(tag)) {
            return new GameActivityHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_header_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/msg_post_layout_fake_0".equals(tag)) {
            return new MsgPostLayoutFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_post_layout_fake is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/wolf_gift_header_layout_0".equals(tag)) {
            // The binding class for this layout lives in the cn.peldarel.adk.databinding package,
            // so it is named in full.
            return new cn.peldarel.adk.databinding.WolfGiftHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wolf_gift_header_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. A null or empty array gives null. For a
   * known layout the first view must still carry a tag, but every path then returns null, since no
   * case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for unknown names, so callers test for 0
    // rather than null.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_live_0" gives R.layout.view_live; the lookup class is loaded, and its
    // map built, on the first such call.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, e.g. 47 gives "countdownTime" and 0 gives "_all";
   * ids not in brNames give null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.brNames.get(id);
    return tmpVal;
  }

  /**
   * Lists the mappers of cn.peldarel.balance and of the library's baseAdapters package, so layouts
   * and variables defined there can be resolved by them; 7 is only the list's starting capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new cn.peldarel.balance.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name map is built only when getLayoutId first reads it, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(26);

    static {
      // Entries are in name order, unlike layoutIds; the order does not matter for a HashMap.
      layoutIdsByName.put("layout/activity_game_0", R.layout.activity_game);
      layoutIdsByName.put("layout/dialog_play_game_lost_0", R.layout.dialog_play_game_lost);
      layoutIdsByName.put("layout/dialog_play_game_reward_0", R.layout.dialog_play_game_reward);
      layoutIdsByName.put("layout/dialog_result_0", R.layout.dialog_result);
      layoutIdsByName.put("layout/dialog_share_game_0", R.layout.dialog_share_game);
      layoutIdsByName.put("layout/donate_page_layout_0", R.layout.donate_page_layout);
      layoutIdsByName.put("layout/game_activity_header_layout_0", R.layout.game_activity_header_layout);
      layoutIdsByName.put("layout/game_post_layout_0", R.layout.game_post_layout);
      layoutIdsByName.put("layout/msg_post_layout_fake_0", R.layout.msg_post_layout_fake);
      layoutIdsByName.put("layout/msg_view_layout_0", R.layout.msg_view_layout);
      layoutIdsByName.put("layout/online_item_view_layout_main_0", R.layout.online_item_view_layout_main);
      layoutIdsByName.put("layout/operation_view_layout_0", R.layout.operation_view_layout);
      layoutIdsByName.put("layout/page_home_0", R.layout.page_home);
      layoutIdsByName.put("layout/page_home_header_0", R.layout.page_home_header);
      layoutIdsByName.put("layout/players_view_layout_0", R.layout.players_view_layout);
      layoutIdsByName.put("layout/qiquan_view_layout_0", R.layout.qiquan_view_layout);
      layoutIdsByName.put("layout/spectate_item_view_layout_0", R.layout.spectate_item_view_layout);
      layoutIdsByName.put("layout/spectate_view_layout_0", R.layout.spectate_view_layout);
      layoutIdsByName.put("layout/user_dialog_layout_0", R.layout.user_dialog_layout);
      layoutIdsByName.put("layout/uservote_view_layout_0", R.layout.uservote_view_layout);
      layoutIdsByName.put("layout/view_live_0", R.layout.view_live);
      layoutIdsByName.put("layout/vote_user_view_layout_0", R.layout.vote_user_view_layout);
      layoutIdsByName.put("layout/werewolf_donate_item_layout_0", R.layout.werewolf_donate_item_layout);
      layoutIdsByName.put("layout/wolf_gift_header_layout_0", cn.peldarel.adk.R.layout.wolf_gift_header_layout);
    }
  }
  /**
   * Filled only once, when convertBrIdToString first reads brNames.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(62);

    static {
      // Id 0 is "_all" and ids 1 to 60 each name one binding variable; the array starts with
      // capacity 62.
      brNames.put(0, "_all");
      brNames.put(1, "red");
      brNames.put(2, "msg");
      brNames.put(3, "otheruser");
      brNames.put(4, "user");
      brNames.put(5, "gift");
      brNames.put(6, "handler");
      brNames.put(7, "outter");
      brNames.put(8, "bolVideo");
      brNames.put(9, "data");
      brNames.put(10, "activity");
      brNames.put(11, "giftName");
      brNames.put(12, "isSdk");
      brNames.put(13, "number");
      brNames.put(14, "fmdialog");
      brNames.put(15, "wheelIndex");
      brNames.put(16, "hitGift");
      brNames.put(17, "headline");
      brNames.put(18, "info");
      brNames.put(19, "reward");
      brNames.put(20, "beautyData");
      brNames.put(21, "sysext");
      brNames.put(22, "list");
      brNames.put(23, "pkInfo");
      brNames.put(24, "room");
      brNames.put(25, "isVolume");
      brNames.put(26, "giftItem");
      brNames.put(27, "bolShow");
      brNames.put(28, "guardinfo");
      brNames.put(29, "position");
      brNames.put(30, "bolHideSD");
      brNames.put(31, "config");
      brNames.put(32, "drawBtn");
      brNames.put(33, "option");
      brNames.put(34, "isHost");
      brNames.put(35, "item");
      brNames.put(36, "pageType");
      brNames.put(37, "guardGiftList");
      brNames.put(38, "updateData");
      brNames.put(39, "privateGiftList");
      brNames.put(40, "type");
      brNames.put(41, "group");
      brNames.put(42, "sysInitData");
      brNames.put(43, "withdrawinfo");
      brNames.put(44, "bolFreeSdan");
      brNames.put(45, "votnBtnVisible");
      brNames.put(46, "userStatus");
      brNames.put(47, "countdownTime");
      brNames.put(48, "prepareEnable");
      brNames.put(49, "voteVisible");
      brNames.put(50, "readyVisible");
      brNames.put(51, "prepareStatusText");
      brNames.put(52, "certainVisible");
      brNames.put(53, "prepareStatusTextVisible");
      brNames.put(54, "progress");
      brNames.put(55, "endSpeakVisible");
      brNames.put(56, "model");
      brNames.put(57, "spearkerEnable");
      brNames.put(58, "prepareVisible");
      brNames.put(59, "countdownVisible");
      brNames.put(60, "speakingCountdownVisible");
    }
  }
}
