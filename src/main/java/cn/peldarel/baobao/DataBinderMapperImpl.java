/*
 * Resolves this module's data-binding layouts. A layout resource id is first mapped to a small
 * local code; the code picks a switch case, and the case checks the root view's tag before
 * building the matching binding class. getLayoutId runs the reverse path, from a tag string back
 * to the resource id, and convertBrIdToString turns a numeric binding property id into its name.
 * The lookup tables are static and filled once when their classes load, so every instance shares
 * them. collectDependencies returns the other mappers used alongside this one.
 */
package cn.peldarel.baobao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.databinding.ActivitySongSearchBindingImpl;
import cn.peldarel.baobao.databinding.AntiAppealActivityBindingImpl;
import cn.peldarel.baobao.databinding.CardFilterBindingImpl;
import cn.peldarel.baobao.databinding.FeedbackActivityBindingImpl;
import cn.peldarel.baobao.databinding.FeedbackImageAddBindingImpl;
import cn.peldarel.baobao.databinding.FeedbackImageItemBindingImpl;
import cn.peldarel.baobao.databinding.FragmentHomeFollowBindingImpl;
import cn.peldarel.baobao.databinding.HomeSongFragmentBindingImpl;
import cn.peldarel.baobao.databinding.DialogWhisperFilterSexBindingImpl;
import cn.peldarel.baobao.databinding.MusicListFragmentBindingImpl;
import cn.peldarel.baobao.databinding.FeedbackVideoBindingImpl;
import cn.peldarel.baobao.databinding.FragmentHomeCwhisperBindingImpl;
import cn.peldarel.baobao.databinding.FragmentSearchUserResultBindingImpl;
import cn.peldarel.baobao.databinding.ItemHotBindingImpl;
import cn.peldarel.baobao.databinding.ItemSearchRemindBindingImpl;
import cn.peldarel.baobao.databinding.ItemSongTagBindingImpl;
import cn.peldarel.baobao.databinding.ItemUserSearchBindingImpl;
import cn.peldarel.baobao.databinding.LauncherActivityBindingImpl;
import cn.peldarel.baobao.databinding.MaintabsActivityBindingImpl;
import cn.peldarel.baobao.databinding.PopInteractRemindBindingImpl;
import cn.peldarel.baobao.databinding.ProtocolActivityBindingImpl;
import cn.peldarel.baobao.databinding.SearchLayoutBindingImpl;
import cn.peldarel.baobao.databinding.SettingContactusLayoutBindingImpl;
import cn.peldarel.baobao.databinding.SvgaItemBindingImpl;
import cn.peldarel.baobao.databinding.TagCloudHederBindingImpl;
import cn.peldarel.baobao.databinding.TagCloudHederItemBindingImpl;
import cn.peldarel.baobao.databinding.TestNewBindingImpl;
import cn.peldarel.baobao.databinding.WidgetBottomTabBindingImpl;
import cn.peldarel.baobao.databinding.YouthActivityBindingImpl;
import cn.peldarel.baobao.databinding.YouthExpireDialogBindingImpl;
import cn.peldarel.baobao.databinding.YouthIntroActivityBindingImpl;
import cn.peldarel.baobao.databinding.YouthPwdActivityBindingImpl;
import cn.peldarel.baobao.databinding.YouthRemindDialogBindingImpl;
import cn.peldarel.baobao.databinding.PostDialogLayoutBindingImpl;
import cn.peldarel.baobao.databinding.WhisperFragmentBindingImpl;
import cn.peldarel.baobao.databinding.SearchHotHeaderBindingImpl;
import cn.peldarel.baobao.databinding.SearchHotHeaderItemBindingImpl;
import cn.peldarel.baobao.databinding.SearchRecommendFragmentBindingImpl;
import cn.peldarel.baobao.databinding.SearchRecommendHeaderBindingImpl;
import cn.peldarel.baobao.databinding.SearchResultFragmentBindingImpl;
import cn.peldarel.baobao.databinding.SearchResultTabFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null from getDataBinder or a 0 from getLayoutId means the layout does not belong to this
 * mapper, which lets the data-binding library try the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 41 with no gaps or repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
   * module's layout".
   */
  private static final int LAYOUT_ACTIVITYSONGSEARCH = 1;

  private static final int LAYOUT_ANTIAPPEALACTIVITY = 2;

  private static final int LAYOUT_CARDFILTER = 3;

  private static final int LAYOUT_FEEDBACKACTIVITY = 4;

  private static final int LAYOUT_FEEDBACKIMAGEADD = 5;

  private static final int LAYOUT_FEEDBACKIMAGEITEM = 6;

  private static final int LAYOUT_FEEDBACKVIDEO = 7;

  private static final int LAYOUT_FRAGMENTHOMECWHISPER = 8;

  private static final int LAYOUT_FRAGMENTSEARCHUSERRESULT = 9;

  private static final int LAYOUT_ITEMHOT = 10;

  private static final int LAYOUT_ITEMSEARCHREMIND = 11;

  private static final int LAYOUT_ITEMSONGTAG = 12;

  private static final int LAYOUT_ITEMUSERSEARCH = 13;

  private static final int LAYOUT_LAUNCHERACTIVITY = 14;

  private static final int LAYOUT_MAINTABSACTIVITY = 15;

  private static final int LAYOUT_POPINTERACTREMIND = 16;

  private static final int LAYOUT_PROTOCOLACTIVITY = 17;

  private static final int LAYOUT_SEARCHLAYOUT = 18;

  private static final int LAYOUT_SETTINGCONTACTUSLAYOUT = 19;

  private static final int LAYOUT_SVGAITEM = 20;

  private static final int LAYOUT_TAGCLOUDHEDER = 21;

  private static final int LAYOUT_TAGCLOUDHEDERITEM = 22;

  private static final int LAYOUT_TESTNEW = 23;

  private static final int LAYOUT_WIDGETBOTTOMTAB = 24;

  private static final int LAYOUT_YOUTHACTIVITY = 25;

  private static final int LAYOUT_YOUTHEXPIREDIALOG = 26;

  private static final int LAYOUT_YOUTHINTROACTIVITY = 27;

  private static final int LAYOUT_YOUTHPWDACTIVITY = 28;

  private static final int LAYOUT_YOUTHREMINDDIALOG = 29;

  private static final int LAYOUT_POSTDIALOGLAYOUT = 30;

  private static final int LAYOUT_WHISPERFRAGMENT = 31;
  private static final int LAYOUT_SEARCHHOTHEADER = 32;

  private static final int LAYOUT_SEARCHHOTHEADERITEM = 33;

  private static final int LAYOUT_FRAGMENTHOMEFOLLOW = 34;

  private static final int LAYOUT_HOMESONGFRAGMENT = 35;

  private static final int LAYOUT_DIALOGWHISPERFILTERSEX = 36;

  private static final int LAYOUT_MUSICLISTFRAGMENT = 37;

  private static final int LAYOUT_SEARCHRECOMMENDFRAGMENT = 38;

  private static final int LAYOUT_SEARCHRECOMMENDHEADER = 39;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 40;

  /**
   * This is the highest code. A new layout takes the next number and also needs a put in the
   * static block below, a case in getDataBinder and an entry in InnerLayoutIdLookup, or its
   * binding is never built.
   */
  private static final int LAYOUT_SEARCHRESULTTABFRAGMENT = 41;

  /**
   * Keys are R.layout resource ids and values are the local codes above. 30 is only the starting
   * capacity; the array grows to hold all 41 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // This block runs once, when the class loads. If a resource id were repeated, the later put
    // would replace the earlier code, because put overwrites an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.activity_song_search, LAYOUT_ACTIVITYSONGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.anti_appeal_activity, LAYOUT_ANTIAPPEALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.card_filter, LAYOUT_CARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.feedback_image_add, LAYOUT_FEEDBACKIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.feedback_image_item, LAYOUT_FEEDBACKIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.feedback_video, LAYOUT_FEEDBACKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.fragment_home_cwhisper, LAYOUT_FRAGMENTHOMECWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.fragment_search_user_result, LAYOUT_FRAGMENTSEARCHUSERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.item_hot, LAYOUT_ITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.item_search_remind, LAYOUT_ITEMSEARCHREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.item_song_tag, LAYOUT_ITEMSONGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.launcher_activity, LAYOUT_LAUNCHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.maintabs_activity, LAYOUT_MAINTABSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.pop_interact_remind, LAYOUT_POPINTERACTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.protocol_activity, LAYOUT_PROTOCOLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.setting_contactus_layout, LAYOUT_SETTINGCONTACTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.svga_item, LAYOUT_SVGAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.tag_cloud_heder, LAYOUT_TAGCLOUDHEDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.tag_cloud_heder_item, LAYOUT_TAGCLOUDHEDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.test_new, LAYOUT_TESTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.widget_bottom_tab, LAYOUT_WIDGETBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.youth_activity, LAYOUT_YOUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.youth_expire_dialog, LAYOUT_YOUTHEXPIREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.youth_intro_activity, LAYOUT_YOUTHINTROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.youth_pwd_activity, LAYOUT_YOUTHPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.youth_remind_dialog, LAYOUT_YOUTHREMINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.post_dialog_layout, LAYOUT_POSTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.whisper_fragment, LAYOUT_WHISPERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.search_hot_header, LAYOUT_SEARCHHOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.search_hot_header_item, LAYOUT_SEARCHHOTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.fragment_home_follow, LAYOUT_FRAGMENTHOMEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.home_song_fragment, LAYOUT_HOMESONGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.dialog_whisper_filter_sex, LAYOUT_DIALOGWHISPERFILTERSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.music_list_fragment, LAYOUT_MUSICLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.search_recommend_fragment, LAYOUT_SEARCHRECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.search_recommend_header, LAYOUT_SEARCHRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
    // This is the last of 41 puts, and each local code above appears in exactly one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.baobao.R.layout.search_result_tab_fragment, LAYOUT_SEARCHRESULTTABFRAGMENT);
  }

  /**
   * Builds a new list on every call, holding the base adapters mapper and the facelayout mapper.
   * 11 is only an initial capacity; the list ends with two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The adk, chat, live, profile, circle and tiaoyin.video mappers are not built yet: the app's mapper
    // (androidx.databinding.DataBinderMapperImpl) adds each of them by name once it is there.
    result.add(new cn.peldarel.facelayout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked path: a layoutId equal to R.layout.item_hot looks up code 10. The tag must then equal
   * "layout/item_hot_0", and an ItemHotBindingImpl is returned. Any other tag for that layout
   * throws IllegalArgumentException, and the message includes the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id missing from the table gives 0 here, so the tag checks are skipped and the method
    // returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. It is compared with String.equals against
      // fixed strings, so a tag that is not an equal String matches no case and reaches that
      // case's exception.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch, with a plain RuntimeException. A wrong tag
      // throws IllegalArgumentException instead, so a catch of IllegalArgumentException alone does
      // not catch this failure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". It either
      // returns a new binding built from the given component and view, or it throws, so no case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSONGSEARCH: {
          if("layout/activity_song_search_0".equals(tag)) {
            return new ActivitySongSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ANTIAPPEALACTIVITY: {
          if("layout/anti_appeal_activity_0".equals(tag)) {
            return new AntiAppealActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anti_appeal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFILTER: {
          if("layout/card_filter_0".equals(tag)) {
            return new CardFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKIMAGEADD: {
          if("layout/feedback_image_add_0".equals(tag)) {
            return new FeedbackImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKIMAGEITEM: {
          if("layout/feedback_image_item_0".equals(tag)) {
            return new FeedbackImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKVIDEO: {
          if("layout/feedback_video_0".equals(tag)) {
            return new FeedbackVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECWHISPER: {
          if("layout/fragment_home_cwhisper_0".equals(tag)) {
            return new FragmentHomeCwhisperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cwhisper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSERRESULT: {
          if("layout/fragment_search_user_result_0".equals(tag)) {
            return new FragmentSearchUserResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user_result is invalid. Received: " + tag);
        }
        // Code 10 is the item_hot row of the table. It is the case taken in the worked example
        // above.
        case  LAYOUT_ITEMHOT: {
          if("layout/item_hot_0".equals(tag)) {
            return new ItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHREMIND: {
          if("layout/item_search_remind_0".equals(tag)) {
            return new ItemSearchRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGTAG: {
          if("layout/item_song_tag_0".equals(tag)) {
            return new ItemSongTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSEARCH: {
          if("layout/item_user_search_0".equals(tag)) {
            return new ItemUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERACTIVITY: {
          if("layout/launcher_activity_0".equals(tag)) {
            return new LauncherActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABSACTIVITY: {
          if("layout/maintabs_activity_0".equals(tag)) {
            return new MaintabsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintabs_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINTERACTREMIND: {
          if("layout/pop_interact_remind_0".equals(tag)) {
            return new PopInteractRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_interact_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTOCOLACTIVITY: {
          if("layout/protocol_activity_0".equals(tag)) {
            return new ProtocolActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protocol_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGCONTACTUSLAYOUT: {
          if("layout/setting_contactus_layout_0".equals(tag)) {
            return new SettingContactusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_contactus_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SVGAITEM: {
          if("layout/svga_item_0".equals(tag)) {
            return new SvgaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for svga_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGCLOUDHEDER: {
          if("layout/tag_cloud_heder_0".equals(tag)) {
            return new TagCloudHederBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_cloud_heder is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGCLOUDHEDERITEM: {
          if("layout/tag_cloud_heder_item_0".equals(tag)) {
            return new TagCloudHederItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_cloud_heder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTNEW: {
          if("layout/test_new_0".equals(tag)) {
            return new TestNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMTAB: {
          if("layout/widget_bottom_tab_0".equals(tag)) {
            return new WidgetBottomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_tab is invalid. Received: " + tag);
        }
        // The youth layouts hold codes 25 to 29 in one run. Each still needs its own case because
        // each has a different tag and binding class.
        case  LAYOUT_YOUTHACTIVITY: {
          if("layout/youth_activity_0".equals(tag)) {
            return new YouthActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youth_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTHEXPIREDIALOG: {
          if("layout/youth_expire_dialog_0".equals(tag)) {
            return new YouthExpireDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youth_expire_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTHINTROACTIVITY: {
          if("layout/youth_intro_activity_0".equals(tag)) {
            return new YouthIntroActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youth_intro_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTHPWDACTIVITY: {
          if("layout/youth_pwd_activity_0".equals(tag)) {
            return new YouthPwdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youth_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTHREMINDDIALOG: {
          if("layout/youth_remind_dialog_0".equals(tag)) {
            return new YouthRemindDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youth_remind_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTDIALOGLAYOUT: {
          if("layout/post_dialog_layout_0".equals(tag)) {
            return new PostDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_dialog_layout is invalid. Received: " + tag);
        }
        // Codes 30 to 41 come after the youth layouts in the numbering. The switch matches by
        // value, so the order of the case labels has no effect on which binding is built.
        case  LAYOUT_WHISPERFRAGMENT: {
          if("layout/whisper_fragment_0".equals(tag)) {
            return new WhisperFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOTHEADER: {
          if("layout/search_hot_header_0".equals(tag)) {
            return new SearchHotHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOTHEADERITEM: {
          if("layout/search_hot_header_item_0".equals(tag)) {
            return new SearchHotHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFOLLOW: {
          if("layout/fragment_home_follow_0".equals(tag)) {
            return new FragmentHomeFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESONGFRAGMENT: {
          if("layout/home_song_fragment_0".equals(tag)) {
            return new HomeSongFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_song_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHISPERFILTERSEX: {
          if("layout/dialog_whisper_filter_sex_0".equals(tag)) {
            return new DialogWhisperFilterSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_whisper_filter_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICLISTFRAGMENT: {
          if("layout/music_list_fragment_0".equals(tag)) {
            return new MusicListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRECOMMENDFRAGMENT: {
          if("layout/search_recommend_fragment_0".equals(tag)) {
            return new SearchRecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recommend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRECOMMENDHEADER: {
          if("layout/search_recommend_header_0".equals(tag)) {
            return new SearchRecommendHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recommend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTFRAGMENT: {
          if("layout/search_result_fragment_0".equals(tag)) {
            return new SearchResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
        }
        // If a code in the table had no case here, control would leave the switch and the method
        // would return null, the same as for an unknown layout.
        case  LAYOUT_SEARCHRESULTTABFRAGMENT: {
          if("layout/search_result_tab_fragment_0".equals(tag)) {
            return new SearchResultTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_tab_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table; every listed code returns or throws inside its case.
    return null;
  }

  /**
   * Works in the opposite direction to the tag check in getDataBinder and keys on the full tag
   * string. "layout/card_filter_0" gives R.layout.card_filter, while "card_filter" or
   * "layout/card_filter_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of a NullPointerException when
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the property name for a binding id: 92 gives "item" and 195 gives "vm". Ids outside 0
   * to 203 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a static nested class, its table is filled when convertBrIdToString first uses it, not when
   * the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 204 equals the entry count exactly: ids 0 through 203 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(204);

    static {
      // Id 0 is "_all". Ids 1 onward list the names sorted by character code, so uppercase letters
      // sort before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityShare");
      sKeys.put(2, "allInfo");
      sKeys.put(3, "anchor");
      sKeys.put(4, "audioData");
      sKeys.put(5, "backDraw");
      sKeys.put(6, "backDrawable");
      sKeys.put(7, "background");
      sKeys.put(8, "baobaoNum");
      sKeys.put(9, "batchListMode");
      sKeys.put(10, "bolEmpty");
      sKeys.put(11, "bolInit");
      sKeys.put(12, "bolOpen");
      sKeys.put(13, "bolOpenCoinGrade");
      sKeys.put(14, "bolOpenGainGrade");
      sKeys.put(15, "bolQuickmsgGuide");
      sKeys.put(16, "bolShow1v1Pk");
      sKeys.put(17, "bolShowAll");
      sKeys.put(18, "bolShowCountDown");
      sKeys.put(19, "bolShowPack");
      sKeys.put(20, "bolSigned");
      sKeys.put(21, "bolYouthOpened");
      sKeys.put(22, "boxSel");
      sKeys.put(23, "btnSmeltEnabled");
      // "cWhisper" sorts before "canCreateCircle" because uppercase 'W' has a lower character code
      // than lowercase 'a'.
      sKeys.put(24, "cWhisper");
      sKeys.put(25, "canCreateCircle");
      sKeys.put(26, "canShowKill");
      sKeys.put(27, "chat");
      sKeys.put(28, "chatUnread");
      sKeys.put(29, "circle");
      sKeys.put(30, "conf");
      sKeys.put(31, "config");
      sKeys.put(32, "content");
      sKeys.put(33, "countDownTime");
      sKeys.put(34, "cpGiftList");
      sKeys.put(35, "currentContext");
      sKeys.put(36, "currentRewardItem");
      sKeys.put(37, "currentTab");
      sKeys.put(38, "data");
      sKeys.put(39, "desc");
      sKeys.put(40, "disEnableClickCircle");
      sKeys.put(41, "draftNum");
      sKeys.put(42, "drawBtn");
      sKeys.put(43, "family");
      sKeys.put(44, "fanNo1");
      sKeys.put(45, "fanNo2");
      sKeys.put(46, "fanNo3");
      sKeys.put(47, "fans");
      sKeys.put(48, "fmdialog");
      sKeys.put(49, "from");
      sKeys.put(50, "frontDraw");
      sKeys.put(51, "gift");
      sKeys.put(52, "giftCompose");
      sKeys.put(53, "giftItem");
      sKeys.put(54, "giftNumSelected");
      sKeys.put(55, "giftNumToCompose");
      sKeys.put(56, "giftSelected");
      sKeys.put(57, "goldEgg");
      sKeys.put(58, "guardGiftList");
      sKeys.put(59, "guardinfo");
      sKeys.put(60, "handler");
      sKeys.put(61, "handlers");
      sKeys.put(62, "hasChat");
      sKeys.put(63, "hasCopy");
      sKeys.put(64, "hasLine");
      sKeys.put(65, "highmoment");
      sKeys.put(66, "hint");
      sKeys.put(67, "hintValue");
      sKeys.put(68, "icon");
      sKeys.put(69, "imageMode");
      sKeys.put(70, "imageUrl");
      sKeys.put(71, "index");
      sKeys.put(72, "info");
      sKeys.put(73, "interestGiftList");
      sKeys.put(74, "is32Ratio");
      sKeys.put(75, "isAnchor");
      sKeys.put(76, "isBlue");
      sKeys.put(77, "isDialog");
      sKeys.put(78, "isEggOpening");
      sKeys.put(79, "isEmpty");
      sKeys.put(80, "isHideLine");
      sKeys.put(81, "isHost");
      sKeys.put(82, "isLocal");
      sKeys.put(83, "isLogined");
      sKeys.put(84, "isPlaying");
      sKeys.put(85, "isPrepare");
      sKeys.put(86, "isRecording");
      sKeys.put(87, "isSdk");
      sKeys.put(88, "isSelf");
      sKeys.put(89, "isShowGuide");
      sKeys.put(90, "isSuccessful");
      sKeys.put(91, "isVolume");
      sKeys.put(92, "item");
      sKeys.put(93, "itemSelected");
      sKeys.put(94, "lightUnFolded");
      sKeys.put(95, "list");
      sKeys.put(96, "liveShow");
      sKeys.put(97, "living");
      sKeys.put(98, "lockDonate");
      sKeys.put(99, "lowFateBoxInfo");
      sKeys.put(100, "luckyEvent");
      sKeys.put(101, "magicInit");
      sKeys.put(102, "max");
      sKeys.put(103, "medal");
      sKeys.put(104, "mode");
      sKeys.put(105, "model");
      sKeys.put(106, "msg");
      sKeys.put(107, "name");
      sKeys.put(108, "newBaobaoNum");
      sKeys.put(109, "newFansNum");
      sKeys.put(110, "nextRewardItem");
      sKeys.put(111, "noble");
      sKeys.put(112, "number");
      sKeys.put(113, "openPause");
      sKeys.put(114, "option");
      sKeys.put(115, "outterLink");
      sKeys.put(116, "owner");
      sKeys.put(117, "pageType");
      sKeys.put(118, "palyStatus");
      sKeys.put(119, "panel");
      sKeys.put(120, "phone");
      sKeys.put(121, "phonenumber");
      sKeys.put(122, "pic");
      sKeys.put(123, "pkGiftList");
      sKeys.put(124, "pkInfo");
      sKeys.put(125, "playStatus");
      sKeys.put(126, "pollingData");
      sKeys.put(127, "position");
      sKeys.put(128, "profileUnread");
      sKeys.put(129, "rank1");
      sKeys.put(130, "rank2");
      sKeys.put(131, "rank3");
      sKeys.put(132, "recordTime");
      sKeys.put(133, "remind");
      sKeys.put(134, "repeatMsg");
      sKeys.put(135, "response");
      sKeys.put(136, "result");
      sKeys.put(137, "rewardInfo");
      sKeys.put(138, "rightDrawable");
      sKeys.put(139, "rightText");
      sKeys.put(140, "rightTextColor");
      sKeys.put(141, "rocketItem");
      sKeys.put(142, "role");
      sKeys.put(143, "room");
      sKeys.put(144, "sayHello");
      sKeys.put(145, "selected");
      sKeys.put(146, "self");
      sKeys.put(147, "shEvent");
      sKeys.put(148, "shareData");
      sKeys.put(149, "showBack");
      sKeys.put(150, "showBeauty");
      sKeys.put(151, "showCircleName");
      sKeys.put(152, "showCircleRole");
      sKeys.put(153, "showDelete");
      sKeys.put(154, "showDiv");
      sKeys.put(155, "showDraft");
      sKeys.put(156, "showManage");
      sKeys.put(157, "showMore");
      sKeys.put(158, "showRecTime");
      sKeys.put(159, "showRight");
      sKeys.put(160, "showSend");
      sKeys.put(161, "showType");
      sKeys.put(162, "showWxBind");
      sKeys.put(163, "song");
      sKeys.put(164, "state");
      sKeys.put(165, "syncext");
      sKeys.put(166, "sysInitData");
      sKeys.put(167, "sysext");
      sKeys.put(168, "sysnlinit");
      sKeys.put(169, "tab");
      sKeys.put(170, "tabType");
      sKeys.put(171, "tagConf");
      sKeys.put(172, "target");
      sKeys.put(173, "targetLevel");
      sKeys.put(174, "teamPkInfo");
      sKeys.put(175, "textColor");
      sKeys.put(176, "tip");
      sKeys.put(177, "tipContent");
      sKeys.put(178, "title");
      sKeys.put(179, "titleStr");
      sKeys.put(180, "titleString");
      sKeys.put(181, "titleValue");
      sKeys.put(182, "topUser");
      sKeys.put(183, "type");
      sKeys.put(184, "unLightUnFolded");
      // "unRead" (185) and "unread" (186) differ only in case. They are separate entries, so the
      // names are case-sensitive.
      sKeys.put(185, "unRead");
      sKeys.put(186, "unread");
      sKeys.put(187, "url");
      sKeys.put(188, "user");
      sKeys.put(189, "userBase");
      sKeys.put(190, "userConf");
      sKeys.put(191, "userList");
      sKeys.put(192, "userSync");
      sKeys.put(193, "value");
      sKeys.put(194, "viewModel");
      sKeys.put(195, "vm");
      sKeys.put(196, "wDesc");
      sKeys.put(197, "weekUser");
      sKeys.put(198, "wheelIndex");
      sKeys.put(199, "whisper");
      sKeys.put(200, "who");
      sKeys.put(201, "wishGift");
      sKeys.put(202, "wishGiftNum");
      sKeys.put(203, "wishRepay");
    }
  }

  /**
   * Loads lazily in the same way as InnerBrLookup, on the first getLayoutId call. Its keys are the
   * exact tag strings checked in getDataBinder, and its values are resource ids, not the local
   * codes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 30 is an initial capacity; the HashMap resizes as the 41 entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must equal, character for character, the tag in the matching getDataBinder case.
      // Otherwise getLayoutId and getDataBinder treat the same view tag differently.
      sKeys.put("layout/activity_song_search_0", cn.peldarel.baobao.R.layout.activity_song_search);
      sKeys.put("layout/anti_appeal_activity_0", cn.peldarel.baobao.R.layout.anti_appeal_activity);
      sKeys.put("layout/card_filter_0", cn.peldarel.baobao.R.layout.card_filter);
      sKeys.put("layout/feedback_activity_0", cn.peldarel.baobao.R.layout.feedback_activity);
      sKeys.put("layout/feedback_image_add_0", cn.peldarel.baobao.R.layout.feedback_image_add);
      sKeys.put("layout/feedback_image_item_0", cn.peldarel.baobao.R.layout.feedback_image_item);
      sKeys.put("layout/feedback_video_0", cn.peldarel.baobao.R.layout.feedback_video);
      sKeys.put("layout/fragment_home_cwhisper_0", cn.peldarel.baobao.R.layout.fragment_home_cwhisper);
      sKeys.put("layout/fragment_search_user_result_0", cn.peldarel.baobao.R.layout.fragment_search_user_result);
      sKeys.put("layout/item_hot_0", cn.peldarel.baobao.R.layout.item_hot);
      sKeys.put("layout/item_search_remind_0", cn.peldarel.baobao.R.layout.item_search_remind);
      sKeys.put("layout/item_song_tag_0", cn.peldarel.baobao.R.layout.item_song_tag);
      sKeys.put("layout/item_user_search_0", cn.peldarel.baobao.R.layout.item_user_search);
      sKeys.put("layout/launcher_activity_0", cn.peldarel.baobao.R.layout.launcher_activity);
      sKeys.put("layout/maintabs_activity_0", cn.peldarel.baobao.R.layout.maintabs_activity);
      sKeys.put("layout/pop_interact_remind_0", cn.peldarel.baobao.R.layout.pop_interact_remind);
      sKeys.put("layout/protocol_activity_0", cn.peldarel.baobao.R.layout.protocol_activity);
      sKeys.put("layout/search_layout_0", cn.peldarel.baobao.R.layout.search_layout);
      sKeys.put("layout/setting_contactus_layout_0", cn.peldarel.baobao.R.layout.setting_contactus_layout);
      sKeys.put("layout/svga_item_0", cn.peldarel.baobao.R.layout.svga_item);
      sKeys.put("layout/tag_cloud_heder_0", cn.peldarel.baobao.R.layout.tag_cloud_heder);
      sKeys.put("layout/tag_cloud_heder_item_0", cn.peldarel.baobao.R.layout.tag_cloud_heder_item);
      sKeys.put("layout/test_new_0", cn.peldarel.baobao.R.layout.test_new);
      sKeys.put("layout/widget_bottom_tab_0", cn.peldarel.baobao.R.layout.widget_bottom_tab);
      sKeys.put("layout/youth_activity_0", cn.peldarel.baobao.R.layout.youth_activity);
      sKeys.put("layout/youth_expire_dialog_0", cn.peldarel.baobao.R.layout.youth_expire_dialog);
      sKeys.put("layout/youth_intro_activity_0", cn.peldarel.baobao.R.layout.youth_intro_activity);
      sKeys.put("layout/youth_pwd_activity_0", cn.peldarel.baobao.R.layout.youth_pwd_activity);
      sKeys.put("layout/youth_remind_dialog_0", cn.peldarel.baobao.R.layout.youth_remind_dialog);
      sKeys.put("layout/post_dialog_layout_0", cn.peldarel.baobao.R.layout.post_dialog_layout);
      sKeys.put("layout/whisper_fragment_0", cn.peldarel.baobao.R.layout.whisper_fragment);
      sKeys.put("layout/search_hot_header_0", cn.peldarel.baobao.R.layout.search_hot_header);
      sKeys.put("layout/search_hot_header_item_0", cn.peldarel.baobao.R.layout.search_hot_header_item);
      sKeys.put("layout/fragment_home_follow_0", cn.peldarel.baobao.R.layout.fragment_home_follow);
      sKeys.put("layout/home_song_fragment_0", cn.peldarel.baobao.R.layout.home_song_fragment);
      sKeys.put("layout/dialog_whisper_filter_sex_0", cn.peldarel.baobao.R.layout.dialog_whisper_filter_sex);
      sKeys.put("layout/music_list_fragment_0", cn.peldarel.baobao.R.layout.music_list_fragment);
      sKeys.put("layout/search_recommend_fragment_0", cn.peldarel.baobao.R.layout.search_recommend_fragment);
      sKeys.put("layout/search_recommend_header_0", cn.peldarel.baobao.R.layout.search_recommend_header);
      sKeys.put("layout/search_result_fragment_0", cn.peldarel.baobao.R.layout.search_result_fragment);
      // This is the last of 41 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/search_result_tab_fragment_0", cn.peldarel.baobao.R.layout.search_result_tab_fragment);
    }
  }
}
