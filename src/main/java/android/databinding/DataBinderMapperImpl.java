/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding subclass,
 * and turns a root view's tag string back into its layout id. getDataBinder reads the root view's
 * tag and checks it against the fixed string "layout/<name>_0" for the requested layout before it
 * constructs the binding. getLayoutId is the reverse map over those same tag strings, and it
 * returns 0 when there is no match. convertBrIdToString indexes a fixed, ordered name table held
 * in InnerBrLookup. None of these lookups keep state between calls, so the methods can be called
 * in any order.
 */
package android.databinding;

import android.view.View;

import cn.peldarel.adk.databinding.GiftTabLayoutBindingImpl;
import cn.peldarel.adk.databinding.ItemGuideUserBindingImpl;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.FontItemLayoutBindingImpl;
import cn.peldarel.baobao.databinding.FontLayoutBindingImpl;
import cn.peldarel.baobao.databinding.ReplyItemLayoutBindingImpl;
import cn.peldarel.baobao.databinding.SubmitActivityLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.CpGrantItemLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.CpGrantLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.DialogFamilyRedpacketBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.FamilyTabItemLayoutBindingImpl;
import cn.peldarel.baobao.chat.databinding.HaremActivityBindingImpl;
import cn.peldarel.baobao.chat.databinding.HaremExItemBindingImpl;
import cn.peldarel.baobao.chat.databinding.HaremFragmentBindingImpl;
import cn.peldarel.baobao.chat.databinding.HaremItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileDetailEditLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileDetailsBindingImpl;
import cn.peldarel.baobao.live.databinding.ActivityFmBindingImpl;
import cn.peldarel.baobao.live.databinding.BeautyControlLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.FamilyPickCallupLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkCountdownViewLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkMaskLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRejectLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.TanabataBindingImpl;
import cn.peldarel.baobaoplayer.databinding.LayoutVideoTitleBarBindingImpl;
import cn.peldarel.baobaoplayer.databinding.ViewPlayerBindingImpl;
import cn.peldarel.redpacket.databinding.DialogNoHpBinding;
import cn.peldarel.redpacket.databinding.DialogOtherRedpacketBinding;

/**
 * Stateless mapper: every answer comes from a switch or from the static name table, so one
 * instance can serve any number of lookups.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Has no fields to set up, so constructing the mapper costs nothing and does no checks.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one inflated root view. The root view must carry the tag string for
   * layoutId, otherwise the call throws. A layoutId with no case here returns null rather than
   * throwing, so the caller must treat null as "no binding for this layout".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case label comes from cn.peldarel.baobao.R, including the layouts whose binding
    // classes live in other packages, so they must be compile-time constants. Adding the same id
    // twice would not compile. Each case is wrapped in braces so that each one can declare its own
    // local named tag.
    switch(layoutId) {
      case R.layout.activity_fm:
        {
          // The tag is the marker that ties the view to a layout. Its expected form,
          // "layout/<layout name>_0", is exactly the key that getLayoutId maps back to the id, so
          // the two switches must stay in step.
          final Object tag = view.getTag();
          // A null tag throws a plain RuntimeException instead of returning null, so inflating an
          // ordinary layout with no binding markup under a mapped id fails loudly at this point.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // equals is called on the literal, so any tag object is compared as is, and a non-String
          // tag never matches. Example: with layoutId R.layout.activity_fm and tag
          // "layout/pk_mask_layout_0", the check fails and the message reports the received tag.
          if(!"layout/activity_fm_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fm is invalid. Received: " + tag);
          }
          // Only reached after both checks pass. The binding receives the caller's component
          // unchanged, together with the root view it will wrap.
          return new ActivityFmBindingImpl(bindingComponent, view);
        }
      case R.layout.beauty_control_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/beauty_control_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for beauty_control_layout is invalid. Received: " + tag);
          }
          return new BeautyControlLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.cp_grant_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/cp_grant_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cp_grant_item_layout is invalid. Received: " + tag);
          }
          return new CpGrantItemLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.cp_grant_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/cp_grant_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cp_grant_layout is invalid. Received: " + tag);
          }
          return new CpGrantLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.dialog_family_redpacket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_family_redpacket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_family_redpacket is invalid. Received: " + tag);
          }
          return new DialogFamilyRedpacketBindingImpl(bindingComponent, view);
        }
      // Same null and exact-match checks as the other cases. The only difference is the class
      // built at the end.
      case R.layout.dialog_no_hp:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_no_hp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_no_hp is invalid. Received: " + tag);
          }
          // The class constructed here is DialogNoHpBinding itself, imported from the redpacket
          // package, not a class with an Impl suffix.
          return new DialogNoHpBinding(bindingComponent, view);
        }
      case R.layout.dialog_other_redpacket:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dialog_other_redpacket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_other_redpacket is invalid. Received: " + tag);
          }
          // Like dialog_no_hp, this builds DialogOtherRedpacketBinding directly from the redpacket
          // package.
          return new DialogOtherRedpacketBinding(bindingComponent, view);
        }
      case R.layout.family_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_fragment is invalid. Received: " + tag);
          }
          return new FamilyFragmentBindingImpl(bindingComponent, view);
        }
      case R.layout.family_pick_callup_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_pick_callup_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_pick_callup_layout is invalid. Received: " + tag);
          }
          return new FamilyPickCallupLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.family_tab_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/family_tab_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for family_tab_item_layout is invalid. Received: " + tag);
          }
          return new FamilyTabItemLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.font_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/font_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for font_item_layout is invalid. Received: " + tag);
          }
          return new FontItemLayoutBindingImpl(bindingComponent, view);
        }
      // The whisper page's reply rows (ReplyAdapter inflates them through this generation); the whisper
      // module's androidx mapper maps the layout too, but nothing inflates it there.
      case R.layout.reply_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/reply_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reply_item_layout is invalid. Received: " + tag);
          }
          return new ReplyItemLayoutBindingImpl(bindingComponent, view);
        }
      // Cases need not follow any order, since a switch jumps straight to the matching id.
      // font_layout sits after reply_item_layout without changing the result.
      case R.layout.font_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/font_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for font_layout is invalid. Received: " + tag);
          }
          return new FontLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.gift_tab_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/gift_tab_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for gift_tab_layout is invalid. Received: " + tag);
          }
          return new GiftTabLayoutBindingImpl(bindingComponent, view);
        }
      // The harem tags differ only in their middle part, and the match is exact. So
      // "layout/harem_ex_item_0" on a view requested as R.layout.harem_item throws instead of
      // building the wrong binding.
      case R.layout.harem_activity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_activity is invalid. Received: " + tag);
          }
          return new HaremActivityBindingImpl(bindingComponent, view);
        }
      case R.layout.harem_ex_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_ex_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_ex_item is invalid. Received: " + tag);
          }
          return new HaremExItemBindingImpl(bindingComponent, view);
        }
      case R.layout.harem_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_fragment is invalid. Received: " + tag);
          }
          return new HaremFragmentBindingImpl(bindingComponent, view);
        }
      case R.layout.harem_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/harem_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for harem_item is invalid. Received: " + tag);
          }
          return new HaremItemBindingImpl(bindingComponent, view);
        }
      case R.layout.item_guide_user:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_guide_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_guide_user is invalid. Received: " + tag);
          }
          return new ItemGuideUserBindingImpl(bindingComponent, view);
        }
      // This case and the view_player case build their bindings from the baobaoplayer package, yet
      // both are still keyed by ids from the one R class imported above.
      case R.layout.layout_video_title_bar:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_video_title_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_video_title_bar is invalid. Received: " + tag);
          }
          return new LayoutVideoTitleBarBindingImpl(bindingComponent, view);
        }
      case R.layout.pk_countdown_view_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_countdown_view_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_countdown_view_layout is invalid. Received: " + tag);
          }
          return new PkCountdownViewLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.pk_mask_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_mask_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_mask_layout is invalid. Received: " + tag);
          }
          return new PkMaskLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.pk_reject_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pk_reject_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pk_reject_layout is invalid. Received: " + tag);
          }
          return new PkRejectLayoutBindingImpl(bindingComponent, view);
        }
      // The two profile layouts map to bindings in the profile package. Their tags differ, so a
      // details view cannot be bound as the edit layout.
      case R.layout.profile_detail_edit_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/profile_detail_edit_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for profile_detail_edit_layout is invalid. Received: " + tag);
          }
          return new ProfileDetailEditLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.profile_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/profile_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for profile_details is invalid. Received: " + tag);
          }
          return new ProfileDetailsBindingImpl(bindingComponent, view);
        }
      case R.layout.submit_activity_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/submit_activity_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for submit_activity_layout is invalid. Received: " + tag);
          }
          return new SubmitActivityLayoutBindingImpl(bindingComponent, view);
        }
      case R.layout.tanabata:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/tanabata_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for tanabata is invalid. Received: " + tag);
          }
          return new TanabataBindingImpl(bindingComponent, view);
        }
      // Last case of the switch. Any layoutId not listed above falls out of the switch to the null
      // return below.
      case R.layout.view_player:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/view_player_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_player is invalid. Received: " + tag);
          }
          return new ViewPlayerBindingImpl(bindingComponent, view);
        }
    }
    // Reached for every id without a case, for example 0. No tag check runs for such ids, so the
    // view is not inspected at all.
    return null;
  }

  /**
   * Inverse of the switch above. It takes the tag string of a root view and returns the layout id
   * whose case expects that tag. Both switches cover the same 28 layouts, so a layout added to one
   * switch must be added to the other.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java. This guard turns a missing
    // tag into the same 0 result as an unknown one.
    if(tag == null) {
      return 0;
    }
    // String switch matching is exact and case-sensitive. "layout/tanabata_0" returns
    // R.layout.tanabata, while "layout/tanabata_1" or "Layout/tanabata_0" reaches the default
    // branch.
    switch(tag) {
      // The order of the cases differs from the order in getDataBinder. Order has no effect here,
      // but each tag string may appear only once or the switch will not compile.
      case "layout/font_layout_0":
        return R.layout.font_layout;
      case "layout/reply_item_layout_0":
        return R.layout.reply_item_layout;
      case "layout/activity_fm_0":
        return R.layout.activity_fm;
      case "layout/pk_countdown_view_layout_0":
        return R.layout.pk_countdown_view_layout;
      case "layout/view_player_0":
        return R.layout.view_player;
      case "layout/font_item_layout_0":
        return R.layout.font_item_layout;
      case "layout/item_guide_user_0":
        return R.layout.item_guide_user;
      case "layout/pk_mask_layout_0":
        return R.layout.pk_mask_layout;
      case "layout/harem_item_0":
        return R.layout.harem_item;
      case "layout/beauty_control_layout_0":
        return R.layout.beauty_control_layout;
      case "layout/family_pick_callup_layout_0":
        return R.layout.family_pick_callup_layout;
      case "layout/harem_activity_0":
        return R.layout.harem_activity;
      case "layout/harem_ex_item_0":
        return R.layout.harem_ex_item;
      case "layout/tanabata_0":
        return R.layout.tanabata;
      case "layout/layout_video_title_bar_0":
        return R.layout.layout_video_title_bar;
      case "layout/harem_fragment_0":
        return R.layout.harem_fragment;
      case "layout/family_tab_item_layout_0":
        return R.layout.family_tab_item_layout;
      case "layout/cp_grant_layout_0":
        return R.layout.cp_grant_layout;
      case "layout/dialog_other_redpacket_0":
        return R.layout.dialog_other_redpacket;
      case "layout/dialog_family_redpacket_0":
        return R.layout.dialog_family_redpacket;
      case "layout/profile_details_0":
        return R.layout.profile_details;
      case "layout/submit_activity_layout_0":
        return R.layout.submit_activity_layout;
      case "layout/profile_detail_edit_layout_0":
        return R.layout.profile_detail_edit_layout;
      case "layout/cp_grant_item_layout_0":
        return R.layout.cp_grant_item_layout;
      case "layout/gift_tab_layout_0":
        return R.layout.gift_tab_layout;
      case "layout/family_fragment_0":
        return R.layout.family_fragment;
      case "layout/pk_reject_layout_0":
        return R.layout.pk_reject_layout;
      case "layout/dialog_no_hp_0":
        return R.layout.dialog_no_hp;
      // Breaking out here, rather than returning directly, sends every unmatched tag to the shared
      // return of 0 below.
      default:
        break;
    }
    // 0 is not a valid Android resource id, so it serves as the "no layout" answer for null and
    // unknown tags alike.
    return 0;
  }

  /**
   * Maps a numeric id to its name by position in InnerBrLookup.sKeys. Out-of-range ids give null
   * instead of an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Holds the looked-up name. It stays unassigned on the early-return path, which returns null
    // without using it.
    String tmpVal;
    // The table has 47 entries, so the valid range is 0 through 46. Both -1 and 47 return null
    // here rather than throwing ArrayIndexOutOfBoundsException.
    if(localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Plain array indexing. Example: localId 0 gives "_all", 20 gives "item", and 46 gives
    // "withdrawinfo".
    tmpVal = InnerBrLookup.sKeys[localId];
    return tmpVal;
  }

  /**
   * Overload for a layout built from several root views. It takes no tags into account and returns
   * null for every view array and layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Callers passing an array always get null, so no layout mapped above can be bound through
    // this path.
    return null;
  }

  /**
   * Static holder for the name table. Java initializes it on the first access to sKeys, which here
   * happens only inside convertBrIdToString.
   */
  @SuppressWarnings("FieldCanBeLocal")
  private static class InnerBrLookup {
    /**
     * The position of each name is its id. After "_all" at index 0, the names run in alphabetical
     * order. Inserting or removing an entry shifts every later index, which changes what
     * convertBrIdToString returns for those ids. The array is not final, so code that can reach
     * this class could also replace it.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"activity"
      ,"beautyData"
      ,"bolFreeSdan"
      ,"bolHideSD"
      ,"bolShow"
      ,"bolVideo"
      ,"certainVisible"
      ,"chat"
      ,"countdownTime"
      ,"countdownVisible"
      ,"data"
      ,"endSpeakVisible"
      ,"family"
      ,"fm"
      ,"fmdialog"
      ,"group"
      ,"handler"
      ,"handlers"
      ,"isVolume"
      ,"item"
      ,"model"
      ,"msg"
      ,"number"
      ,"otheruser"
      ,"outter"
      ,"pkInfo"
      ,"prepareEnable"
      ,"prepareStatusText"
      ,"prepareStatusTextVisible"
      ,"prepareVisible"
      ,"progress"
      ,"readyVisible"
      ,"red"
      ,"redUser"
      ,"room"
      ,"speakingCountdownVisible"
      ,"spearkerEnable"
      ,"sysInitData"
      ,"tip"
      ,"type"
      ,"updateData"
      ,"user"
      ,"userStatus"
      ,"voteVisible"
      ,"votnBtnVisible"
      ,"withdrawinfo"};
  }
}
