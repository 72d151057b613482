/*
 * Maps this module's numeric layout resource ids to generated binding classes, so the data binding
 * runtime can build a binding for an inflated view. A request first turns the resource id into a
 * small internal id through a static table. It then checks that the root view carries the expected
 * "layout/<name>_0" tag and picks a binding constructor in one of two switch methods, split by
 * ranges of fifty internal ids. Two nested tables, built on first use, answer the reverse
 * questions: tag string to resource id, and BR field id to property name. The mapper also returns
 * one dependent mapper for the runtime to query as well.
 */
package cn.peldarel.circle.circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.databinding.ActivityCwhisperListBindingImpl;
import cn.peldarel.circle.circle.databinding.ActivityWhoCanSeeBindingImpl;
import cn.peldarel.circle.circle.databinding.CircleCommentListLayoutBindingImpl;
import cn.peldarel.circle.circle.databinding.CircleItemDetailActivityBindingImpl;
import cn.peldarel.circle.circle.databinding.CircleReplyActivityBindingImpl;
import cn.peldarel.circle.circle.databinding.CircleReplyFragmentBindingImpl;
import cn.peldarel.circle.circle.databinding.CircleReplyHeaderBindingImpl;
import cn.peldarel.circle.circle.databinding.CircleReplyInputActivityBindingImpl;
import cn.peldarel.circle.circle.databinding.ContainerLayoutBindingImpl;
import cn.peldarel.circle.circle.databinding.FooterProfileDetailsBindingImpl;
import cn.peldarel.circle.circle.databinding.FragmentHomeCwBindingImpl;
import cn.peldarel.circle.circle.databinding.FragmentHomeMyFollowBindingImpl;
import cn.peldarel.circle.circle.databinding.HeaderHomeCircleCwBindingImpl;
import cn.peldarel.circle.circle.databinding.HomeCardFlowFragmentBindingImpl;
import cn.peldarel.circle.circle.databinding.HomeCwhisperPlayerViewBindingImpl;
import cn.peldarel.circle.circle.databinding.ImageSelectFragmentBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeCircleCommentLayoutBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeCircleDetailsTopBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeCircleSelectPubBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeCommonTitleBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeCwPicListBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeIdentityAuthPhotoBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeItemCircleBottomBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeItemCircleTopBindingImpl;
import cn.peldarel.circle.circle.databinding.IncludeItemCwUrlBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemCircleCommentListBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemCircleReplyListBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemCircleReplyMoreBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemCircleWhisperPhotoBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemHomeCwRefreshBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemHomeFollowCircleWhisperPicBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemHomeHeaderFollowCircleBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemHomeHeaderRecentCircleBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemHomeRecommendVipBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemMoreDialogBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemSelectImageBindingImpl;
import cn.peldarel.circle.circle.databinding.ItemWhoCanSeeBindingImpl;
import cn.peldarel.circle.circle.databinding.MoreDialogBindingImpl;
import cn.peldarel.circle.circle.databinding.MyFollowFragmentEmptyBindingImpl;
import cn.peldarel.circle.circle.databinding.PopHomeRecRefreshBindingImpl;
import cn.peldarel.circle.circle.databinding.PostCircleActivityBindingImpl;
import cn.peldarel.circle.circle.databinding.PostCircleAudioFragmentBindingImpl;
import cn.peldarel.circle.circle.databinding.PostCircleMediaFragmentBindingImpl;
import cn.peldarel.circle.circle.databinding.WidgetHomeCwPlayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; all lookups read static tables filled in class and nested-class
 * initialisers, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are the switch keys of the create methods. Every value is positive because
   * SparseIntArray.get yields 0 for an unregistered resource id, and 0 must keep meaning "not a
   * layout of this module". The ids need not be consecutive, but the create method that handles an
   * id depends only on its value: 1 to 50 go to group one and 51 to 100 go to group two.
   */
  private static final int LAYOUT_ACTIVITYCWHISPERLIST = 2;

  private static final int LAYOUT_ACTIVITYWHOCANSEE = 3;

  private static final int LAYOUT_CIRCLECOMMENTLISTLAYOUT = 6;

  private static final int LAYOUT_CIRCLEITEMDETAILACTIVITY = 7;

  private static final int LAYOUT_CIRCLEREPLYACTIVITY = 8;

  private static final int LAYOUT_CIRCLEREPLYFRAGMENT = 9;

  private static final int LAYOUT_CIRCLEREPLYHEADER = 10;

  private static final int LAYOUT_CIRCLEREPLYINPUTACTIVITY = 11;

  private static final int LAYOUT_CONTAINERLAYOUT = 12;


  private static final int LAYOUT_FOOTERPROFILEDETAILS = 15;

  private static final int LAYOUT_FRAGMENTHOMECW = 16;

  private static final int LAYOUT_FRAGMENTHOMEMYFOLLOW = 17;

  private static final int LAYOUT_HEADERHOMECIRCLECW = 19;

  private static final int LAYOUT_HOMECARDFLOWFRAGMENT = 20;

  private static final int LAYOUT_HOMECWHISPERPLAYERVIEW = 21;

  private static final int LAYOUT_IMAGESELECTFRAGMENT = 22;

  private static final int LAYOUT_INCLUDECIRCLECOMMENTLAYOUT = 23;

  private static final int LAYOUT_INCLUDECIRCLEDETAILSTOP = 24;

  private static final int LAYOUT_INCLUDECIRCLESELECTPUB = 25;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 26;

  private static final int LAYOUT_INCLUDECWPICLIST = 27;

  private static final int LAYOUT_INCLUDEIDENTITYAUTHPHOTO = 28;

  private static final int LAYOUT_INCLUDEITEMCIRCLEBOTTOM = 29;

  private static final int LAYOUT_INCLUDEITEMCIRCLETOP = 30;

  private static final int LAYOUT_INCLUDEITEMCWURL = 31;

  private static final int LAYOUT_ITEMCIRCLECOMMENTLIST = 32;

  private static final int LAYOUT_ITEMCIRCLEREPLYLIST = 33;

  private static final int LAYOUT_ITEMCIRCLEREPLYMORE = 34;

  private static final int LAYOUT_ITEMCIRCLEWHISPERPHOTO = 37;

  private static final int LAYOUT_ITEMHOMECWREFRESH = 39;

  private static final int LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC = 41;

  private static final int LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE = 42;

  private static final int LAYOUT_ITEMHOMEHEADERRECENTCIRCLE = 43;

  private static final int LAYOUT_ITEMHOMERECOMMENDVIP = 44;

  private static final int LAYOUT_ITEMMOREDIALOG = 45;

  private static final int LAYOUT_ITEMSELECTIMAGE = 46;

  private static final int LAYOUT_ITEMWHOCANSEE = 47;

  private static final int LAYOUT_MOREDIALOG = 48;

  private static final int LAYOUT_MYFOLLOWFRAGMENTEMPTY = 49;

  /**
   * 50 is the highest id that (50 - 1) / 50 = 0 still sends to group one. If this value moved
   * above 50 while its case stayed in group one, getDataBinder would search group two and return
   * null for this layout.
   */
  private static final int LAYOUT_POPHOMERECREFRESH = 50;

  /**
   * 51 gives (51 - 1) / 50 = 1, so this id and every later one is dispatched to
   * createBindingGroupTwo; any new id above 50 needs its case there.
   */
  private static final int LAYOUT_POSTCIRCLEACTIVITY = 51;

  private static final int LAYOUT_POSTCIRCLEAUDIOFRAGMENT = 52;

  private static final int LAYOUT_POSTCIRCLEMEDIAFRAGMENT = 53;

  private static final int LAYOUT_WIDGETHOMECWPLAYLAYOUT = 54;

  /**
   * Keyed by R.layout resource id, valued by internal id. 54 is only an initial size; the static
   * block fills 44 pairs, and an absent key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // layout with a binding class must appear here, in InnerLayoutIdLookup and in a create method;
    // leaving it out of any one of the three makes that lookup miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cwhisper_list, LAYOUT_ACTIVITYCWHISPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_can_see, LAYOUT_ACTIVITYWHOCANSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_comment_list_layout, LAYOUT_CIRCLECOMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_detail_activity, LAYOUT_CIRCLEITEMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_activity, LAYOUT_CIRCLEREPLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_fragment, LAYOUT_CIRCLEREPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_header, LAYOUT_CIRCLEREPLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_input_activity, LAYOUT_CIRCLEREPLYINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_layout, LAYOUT_CONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_profile_details, LAYOUT_FOOTERPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cw, LAYOUT_FRAGMENTHOMECW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_follow, LAYOUT_FRAGMENTHOMEMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_circle_cw, LAYOUT_HEADERHOMECIRCLECW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_flow_fragment, LAYOUT_HOMECARDFLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cwhisper_player_view, LAYOUT_HOMECWHISPERPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_select_fragment, LAYOUT_IMAGESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_comment_layout, LAYOUT_INCLUDECIRCLECOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_details_top, LAYOUT_INCLUDECIRCLEDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_select_pub, LAYOUT_INCLUDECIRCLESELECTPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cw_pic_list, LAYOUT_INCLUDECWPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_identity_auth_photo, LAYOUT_INCLUDEIDENTITYAUTHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_circle_bottom, LAYOUT_INCLUDEITEMCIRCLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_circle_top, LAYOUT_INCLUDEITEMCIRCLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_cw_url, LAYOUT_INCLUDEITEMCWURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment_list, LAYOUT_ITEMCIRCLECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_reply_list, LAYOUT_ITEMCIRCLEREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_reply_more, LAYOUT_ITEMCIRCLEREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_whisper_photo, LAYOUT_ITEMCIRCLEWHISPERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cw_refresh, LAYOUT_ITEMHOMECWREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_follow_circle_whisper_pic, LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_follow_circle, LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_recent_circle, LAYOUT_ITEMHOMEHEADERRECENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_vip, LAYOUT_ITEMHOMERECOMMENDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_dialog, LAYOUT_ITEMMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_can_see, LAYOUT_ITEMWHOCANSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_follow_fragment_empty, LAYOUT_MYFOLLOWFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_rec_refresh, LAYOUT_POPHOMERECREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_activity, LAYOUT_POSTCIRCLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_audio_fragment, LAYOUT_POSTCIRCLEAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_media_fragment, LAYOUT_POSTCIRCLEMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_cw_play_layout, LAYOUT_WIDGETHOMECWPLAYLAYOUT);
  }

  /**
   * Single-root variant. Returns null for resource ids this module does not register, and for
   * registered ids whose case is absent from the chosen group. A registered id whose view has a
   * null or mismatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id gives 0 here and skips straight to the null return without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view, because every create case compares it with its
      // expected string. Null is rejected here with a RuntimeException, so the create methods only
      // ever see a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created in groups of 50 layouts per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: LAYOUT_POPHOMERECREFRESH (50) gives (50 - 1) / 50 = 0 and goes to group
      // one, while LAYOUT_POSTCIRCLEACTIVITY (51) gives (51 - 1) / 50 = 1 and goes to group two. A
      // methodIndex above 1 matches no case and falls through to the null return.
      switch(methodIndex) {
        case 0: {
          // The tag read above is passed along, so the group method compares it without asking the
          // view again.
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered resource ids and for any methodIndex that no case covers.
    return null;
  }

  /**
   * Multi-root variant, given all root views of one inflated layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is checked for a tag; the others are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view is tagged still ends at
      // the null return: none of this module's layouts is bound through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its R.layout id, keyed by the same strings the
   * create methods expect. Null tags and tags missing from the table both give 0. For example,
   * "layout/more_dialog_0" gives R.layout.more_dialog, while "layout/more_dialog_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initialiser, so the HashMap is built on the first getLayoutId call rather than when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer objects. Checking for null before unboxing matters, because unboxing
    // the null returned for an absent key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR field id: 73 gives "viewModel" and 0 gives "_all". Ids
   * outside 0 to 76 return null, because SparseArray.get yields null for absent keys. The first
   * call triggers InnerBrLookup's static initialiser.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so a caller that changes the returned list does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 6 is only the initial capacity; the list ends up holding one mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The adk and tiaoyin.video mappers are not built yet: the app's mapper (androidx.databinding.DataBinderMapperImpl) adds them by name.
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag, the layout's name wrapped as
   * "layout/<name>_0", and constructs that layout's binding over the given view with the given
   * component. A mismatched tag throws IllegalArgumentException naming the layout and the tag
   * received, so a view from a different layout fails at once instead of being handed to the wrong
   * binding class.
   */
  private ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids that arrive here were produced by INTERNAL_LAYOUT_ID_LOOKUP, so each one equals one of
    // the LAYOUT_ constants or has no case at all.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCWHISPERLIST: {
        // Calling equals on the literal works for any tag type: a tag that is not a String, or is
        // a String with another value, fails the match and reaches the throw.
        if ("layout/activity_cwhisper_list_0".equals(tag)) {
          return new ActivityCwhisperListBindingImpl(component, view);
        }
        // Reached only when the resource id matched this layout but the tag did not, for example a
        // tag naming another layout or another numbered suffix than _0.
        throw new IllegalArgumentException("The tag for activity_cwhisper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOCANSEE: {
        if ("layout/activity_who_can_see_0".equals(tag)) {
          return new ActivityWhoCanSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_who_can_see is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLECOMMENTLISTLAYOUT: {
        if ("layout/circle_comment_list_layout_0".equals(tag)) {
          return new CircleCommentListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_comment_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEITEMDETAILACTIVITY: {
        if ("layout/circle_item_detail_activity_0".equals(tag)) {
          return new CircleItemDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_item_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYACTIVITY: {
        if ("layout/circle_reply_activity_0".equals(tag)) {
          return new CircleReplyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_reply_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYFRAGMENT: {
        if ("layout/circle_reply_fragment_0".equals(tag)) {
          return new CircleReplyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_reply_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYHEADER: {
        if ("layout/circle_reply_header_0".equals(tag)) {
          return new CircleReplyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_reply_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYINPUTACTIVITY: {
        if ("layout/circle_reply_input_activity_0".equals(tag)) {
          return new CircleReplyInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_reply_input_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERLAYOUT: {
        if ("layout/container_layout_0".equals(tag)) {
          return new ContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERPROFILEDETAILS: {
        if ("layout/footer_profile_details_0".equals(tag)) {
          return new FooterProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_profile_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECW: {
        if ("layout/fragment_home_cw_0".equals(tag)) {
          return new FragmentHomeCwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_cw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMYFOLLOW: {
        if ("layout/fragment_home_my_follow_0".equals(tag)) {
          return new FragmentHomeMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOMECIRCLECW: {
        if ("layout/header_home_circle_cw_0".equals(tag)) {
          return new HeaderHomeCircleCwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_circle_cw is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDFLOWFRAGMENT: {
        if ("layout/home_card_flow_fragment_0".equals(tag)) {
          return new HomeCardFlowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_flow_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECWHISPERPLAYERVIEW: {
        if ("layout/home_cwhisper_player_view_0".equals(tag)) {
          return new HomeCwhisperPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cwhisper_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESELECTFRAGMENT: {
        if ("layout/image_select_fragment_0".equals(tag)) {
          return new ImageSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECIRCLECOMMENTLAYOUT: {
        if ("layout/include_circle_comment_layout_0".equals(tag)) {
          return new IncludeCircleCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_circle_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECIRCLEDETAILSTOP: {
        if ("layout/include_circle_details_top_0".equals(tag)) {
          return new IncludeCircleDetailsTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_circle_details_top is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECIRCLESELECTPUB: {
        if ("layout/include_circle_select_pub_0".equals(tag)) {
          return new IncludeCircleSelectPubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_circle_select_pub is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMONTITLE: {
        if ("layout/include_common_title_0".equals(tag)) {
          return new IncludeCommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECWPICLIST: {
        if ("layout/include_cw_pic_list_0".equals(tag)) {
          return new IncludeCwPicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cw_pic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEIDENTITYAUTHPHOTO: {
        if ("layout/include_identity_auth_photo_0".equals(tag)) {
          return new IncludeIdentityAuthPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_identity_auth_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCIRCLEBOTTOM: {
        if ("layout/include_item_circle_bottom_0".equals(tag)) {
          return new IncludeItemCircleBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_circle_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCIRCLETOP: {
        if ("layout/include_item_circle_top_0".equals(tag)) {
          return new IncludeItemCircleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_circle_top is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCWURL: {
        if ("layout/include_item_cw_url_0".equals(tag)) {
          return new IncludeItemCwUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_cw_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECOMMENTLIST: {
        if ("layout/item_circle_comment_list_0".equals(tag)) {
          return new ItemCircleCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEREPLYLIST: {
        if ("layout/item_circle_reply_list_0".equals(tag)) {
          return new ItemCircleReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEREPLYMORE: {
        if ("layout/item_circle_reply_more_0".equals(tag)) {
          return new ItemCircleReplyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_reply_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEWHISPERPHOTO: {
        if ("layout/item_circle_whisper_photo_0".equals(tag)) {
          return new ItemCircleWhisperPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_whisper_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECWREFRESH: {
        if ("layout/item_home_cw_refresh_0".equals(tag)) {
          return new ItemHomeCwRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cw_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC: {
        if ("layout/item_home_follow_circle_whisper_pic_0".equals(tag)) {
          return new ItemHomeFollowCircleWhisperPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_follow_circle_whisper_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE: {
        if ("layout/item_home_header_follow_circle_0".equals(tag)) {
          return new ItemHomeHeaderFollowCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header_follow_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADERRECENTCIRCLE: {
        if ("layout/item_home_header_recent_circle_0".equals(tag)) {
          return new ItemHomeHeaderRecentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header_recent_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDVIP: {
        if ("layout/item_home_recommend_vip_0".equals(tag)) {
          return new ItemHomeRecommendVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREDIALOG: {
        if ("layout/item_more_dialog_0".equals(tag)) {
          return new ItemMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTIMAGE: {
        if ("layout/item_select_image_0".equals(tag)) {
          return new ItemSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOCANSEE: {
        if ("layout/item_who_can_see_0".equals(tag)) {
          return new ItemWhoCanSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_can_see is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREDIALOG: {
        if ("layout/more_dialog_0".equals(tag)) {
          return new MoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFOLLOWFRAGMENTEMPTY: {
        if ("layout/my_follow_fragment_empty_0".equals(tag)) {
          return new MyFollowFragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_follow_fragment_empty is invalid. Received: " + tag);
      }
      // At 50, this is the last id this method can receive; cases for ids above 50 belong in
      // createBindingGroupTwo.
      case  LAYOUT_POPHOMERECREFRESH: {
        if ("layout/pop_home_rec_refresh_0".equals(tag)) {
          return new PopHomeRecRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_home_rec_refresh is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 1 to 50 with no case, such as 4 or 13, which no constant uses;
    // getDataBinder passes this null back to its caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100. Only 51 to 54 have cases, and they use the same tag check and
   * exception message format as createBindingGroupOne.
   */
  private ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_POSTCIRCLEACTIVITY: {
        if ("layout/post_circle_activity_0".equals(tag)) {
          return new PostCircleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_circle_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCIRCLEAUDIOFRAGMENT: {
        if ("layout/post_circle_audio_fragment_0".equals(tag)) {
          return new PostCircleAudioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_circle_audio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCIRCLEMEDIAFRAGMENT: {
        if ("layout/post_circle_media_fragment_0".equals(tag)) {
          return new PostCircleMediaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_circle_media_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMECWPLAYLAYOUT: {
        if ("layout/widget_home_cw_play_layout_0".equals(tag)) {
          return new WidgetHomeCwPlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_cw_play_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids from 55 to 100, none of which has a case here.
    return null;
  }

  /**
   * Keeps the BR id to property-name table in a nested class, so the table is only built when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The initial size of 77 matches the entries below, which fill every id from 0 to 76 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioData");
      sKeys.put(2, "backDrawable");
      sKeys.put(3, "background");
      sKeys.put(4, "batchListMode");
      sKeys.put(5, "bolShowPack");
      sKeys.put(6, "cWhisper");
      sKeys.put(7, "canCreateCircle");
      sKeys.put(8, "circle");
      sKeys.put(9, "conf");
      sKeys.put(10, "content");
      sKeys.put(11, "countDownTime");
      sKeys.put(12, "cpGiftList");
      sKeys.put(13, "data");
      sKeys.put(14, "disEnableClickCircle");
      sKeys.put(15, "from");
      sKeys.put(16, "giftSelected");
      sKeys.put(17, "guardGiftList");
      sKeys.put(18, "hasChat");
      sKeys.put(19, "hasCopy");
      sKeys.put(20, "highmoment");
      sKeys.put(21, "imageUrl");
      sKeys.put(22, "index");
      sKeys.put(23, "interestGiftList");
      sKeys.put(24, "is32Ratio");
      sKeys.put(25, "isEmpty");
      sKeys.put(26, "isHost");
      sKeys.put(27, "isLocal");
      sKeys.put(28, "isPlaying");
      sKeys.put(29, "isSelf");
      sKeys.put(30, "liveShow");
      sKeys.put(31, "living");
      sKeys.put(32, "max");
      sKeys.put(33, "mode");
      sKeys.put(34, "model");
      sKeys.put(35, "msg");
      sKeys.put(36, "openPause");
      sKeys.put(37, "owner");
      sKeys.put(38, "pageType");
      sKeys.put(39, "palyStatus");
      sKeys.put(40, "phone");
      sKeys.put(41, "pkGiftList");
      sKeys.put(42, "playStatus");
      sKeys.put(43, "recordTime");
      sKeys.put(44, "response");
      sKeys.put(45, "rightDrawable");
      sKeys.put(46, "rightText");
      sKeys.put(47, "rightTextColor");
      sKeys.put(48, "role");
      sKeys.put(49, "selected");
      sKeys.put(50, "self");
      sKeys.put(51, "showBack");
      sKeys.put(52, "showBeauty");
      sKeys.put(53, "showCircleName");
      sKeys.put(54, "showCircleRole");
      sKeys.put(55, "showDelete");
      sKeys.put(56, "showDiv");
      sKeys.put(57, "showManage");
      sKeys.put(58, "showMore");
      sKeys.put(59, "showRecTime");
      sKeys.put(60, "showRight");
      sKeys.put(61, "showSend");
      sKeys.put(62, "song");
      sKeys.put(63, "state");
      sKeys.put(64, "targetLevel");
      sKeys.put(65, "textColor");
      sKeys.put(66, "title");
      sKeys.put(67, "titleString");
      sKeys.put(68, "titleValue");
      sKeys.put(69, "topUser");
      sKeys.put(70, "type");
      sKeys.put(71, "url");
      sKeys.put(72, "user");
      sKeys.put(73, "viewModel");
      sKeys.put(74, "wDesc");
      sKeys.put(75, "whisper");
      sKeys.put(76, "who");
    }
  }

  /**
   * Uses the same build-on-first-use pattern for the tag-to-resource-id map read by getLayoutId.
   * Its 44 keys are the tag strings checked in the create methods, one for each resource id in
   * INTERNAL_LAYOUT_ID_LOOKUP. All three must change together when a layout is added or removed,
   * or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 54 makes HashMap allocate 64 buckets with a resize threshold of 48 at
     * the default 0.75 load factor, so the 44 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps from, so looking up the
      // tag "layout/activity_cwhisper_list_0" and then its resource id leads back to
      // LAYOUT_ACTIVITYCWHISPERLIST (2).
      sKeys.put("layout/activity_cwhisper_list_0", R.layout.activity_cwhisper_list);
      sKeys.put("layout/activity_who_can_see_0", R.layout.activity_who_can_see);
      sKeys.put("layout/circle_comment_list_layout_0", R.layout.circle_comment_list_layout);
      sKeys.put("layout/circle_item_detail_activity_0", R.layout.circle_item_detail_activity);
      sKeys.put("layout/circle_reply_activity_0", R.layout.circle_reply_activity);
      sKeys.put("layout/circle_reply_fragment_0", R.layout.circle_reply_fragment);
      sKeys.put("layout/circle_reply_header_0", R.layout.circle_reply_header);
      sKeys.put("layout/circle_reply_input_activity_0", R.layout.circle_reply_input_activity);
      sKeys.put("layout/container_layout_0", R.layout.container_layout);
      sKeys.put("layout/footer_profile_details_0", R.layout.footer_profile_details);
      sKeys.put("layout/fragment_home_cw_0", R.layout.fragment_home_cw);
      sKeys.put("layout/fragment_home_my_follow_0", R.layout.fragment_home_my_follow);
      sKeys.put("layout/header_home_circle_cw_0", R.layout.header_home_circle_cw);
      sKeys.put("layout/home_card_flow_fragment_0", R.layout.home_card_flow_fragment);
      sKeys.put("layout/home_cwhisper_player_view_0", R.layout.home_cwhisper_player_view);
      sKeys.put("layout/image_select_fragment_0", R.layout.image_select_fragment);
      sKeys.put("layout/include_circle_comment_layout_0", R.layout.include_circle_comment_layout);
      sKeys.put("layout/include_circle_details_top_0", R.layout.include_circle_details_top);
      sKeys.put("layout/include_circle_select_pub_0", R.layout.include_circle_select_pub);
      sKeys.put("layout/include_common_title_0", R.layout.include_common_title);
      sKeys.put("layout/include_cw_pic_list_0", R.layout.include_cw_pic_list);
      sKeys.put("layout/include_identity_auth_photo_0", R.layout.include_identity_auth_photo);
      sKeys.put("layout/include_item_circle_bottom_0", R.layout.include_item_circle_bottom);
      sKeys.put("layout/include_item_circle_top_0", R.layout.include_item_circle_top);
      sKeys.put("layout/include_item_cw_url_0", R.layout.include_item_cw_url);
      sKeys.put("layout/item_circle_comment_list_0", R.layout.item_circle_comment_list);
      sKeys.put("layout/item_circle_reply_list_0", R.layout.item_circle_reply_list);
      sKeys.put("layout/item_circle_reply_more_0", R.layout.item_circle_reply_more);
      sKeys.put("layout/item_circle_whisper_photo_0", R.layout.item_circle_whisper_photo);
      sKeys.put("layout/item_home_cw_refresh_0", R.layout.item_home_cw_refresh);
      sKeys.put("layout/item_home_follow_circle_whisper_pic_0", R.layout.item_home_follow_circle_whisper_pic);
      sKeys.put("layout/item_home_header_follow_circle_0", R.layout.item_home_header_follow_circle);
      sKeys.put("layout/item_home_header_recent_circle_0", R.layout.item_home_header_recent_circle);
      sKeys.put("layout/item_home_recommend_vip_0", R.layout.item_home_recommend_vip);
      sKeys.put("layout/item_more_dialog_0", R.layout.item_more_dialog);
      sKeys.put("layout/item_select_image_0", R.layout.item_select_image);
      sKeys.put("layout/item_who_can_see_0", R.layout.item_who_can_see);
      sKeys.put("layout/more_dialog_0", R.layout.more_dialog);
      sKeys.put("layout/my_follow_fragment_empty_0", R.layout.my_follow_fragment_empty);
      sKeys.put("layout/pop_home_rec_refresh_0", R.layout.pop_home_rec_refresh);
      sKeys.put("layout/post_circle_activity_0", R.layout.post_circle_activity);
      sKeys.put("layout/post_circle_audio_fragment_0", R.layout.post_circle_audio_fragment);
      sKeys.put("layout/post_circle_media_fragment_0", R.layout.post_circle_media_fragment);
      sKeys.put("layout/widget_home_cw_play_layout_0", R.layout.widget_home_cw_play_layout);
    }
  }
}
