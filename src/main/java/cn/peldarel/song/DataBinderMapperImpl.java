/*
 * Resolves a layout resource id and the tag on an inflated root view to the matching generated
 * binding for this module's layouts, and answers the reverse lookups asked of a mapper.
 * getDataBinder first turns the resource id into a small local code through layoutCodes, then
 * switches on that code and checks the root tag before constructing the binding, so the table and
 * the switch must stay in step. getLayoutId reads the tag-to-resource table in
 * InnerLayoutIdLookup, and convertBrIdToString reads the variable-name table in InnerBrLookup.
 * Static initializers fill every table once, and nothing writes to them afterwards.
 */
package cn.peldarel.song;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.databinding.ActivityInputBindingImpl;
import cn.peldarel.song.databinding.FragmentBaseRefreshSongListBindingImpl;
import cn.peldarel.song.databinding.FragmentBaseSongListBindingImpl;
import cn.peldarel.song.databinding.ActivitySongDetailsBindingImpl;
import cn.peldarel.song.databinding.FragmentSongDetailBindingImpl;
import cn.peldarel.song.databinding.FragmentSongRecommendBindingImpl;
import cn.peldarel.song.databinding.CommentListLayoutBindingImpl;
import cn.peldarel.song.databinding.ActivitySelectSongCoverBindingImpl;
import cn.peldarel.song.databinding.DialogInviteReplyBindingImpl;
import cn.peldarel.song.databinding.EmptyTipLayoutBindingImpl;
import cn.peldarel.song.databinding.ItemInviteReplyBindingImpl;
import cn.peldarel.song.databinding.ActivityShareUserListBindingImpl;
import cn.peldarel.song.databinding.ActivitySongListBindingImpl;
import cn.peldarel.song.databinding.ItemTagSongBindingImpl;
import cn.peldarel.song.databinding.ItemSongBindingImpl;
import cn.peldarel.song.databinding.ItemSongInnerBindingImpl;
import cn.peldarel.song.databinding.IncludeItemSongTopBindingImpl;
import cn.peldarel.song.databinding.IncludeItemSongBottomBindingImpl;
import cn.peldarel.song.databinding.WidgetHomeSongPlayerBindingImpl;
import cn.peldarel.song.databinding.WidgetSongCardBindingImpl;
import cn.peldarel.song.databinding.ItemSongHomeFollowBindingImpl;
import cn.peldarel.song.databinding.IncludeItemProfileSongBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids of this module to their bindings; ids it does not know give null
 * so the next mapper can answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local code. Codes must stay above zero because SparseIntArray.get returns 0 for
   * a missing key, which getDataBinder reads as a layout this module does not own. The 6 is only
   * an initial capacity; the array grows as the 48 entries below are added.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    // Codes 1 to 11 come first, then 41 to 53, then 12 to 35, and no layout has codes 36 to 40.
    // Insertion order does not affect lookup, but every code placed here needs a matching case in
    // getDataBinder, or the switch matches nothing and null comes back for a layout this module
    // owns.
    layoutCodes.put(R.layout.activity_input, 1);
    layoutCodes.put(R.layout.fragment_base_refresh_song_list, 2);
    layoutCodes.put(R.layout.fragment_base_song_list, 3);
    layoutCodes.put(R.layout.activity_song_details, 4);
    layoutCodes.put(R.layout.fragment_song_detail, 5);
    layoutCodes.put(R.layout.fragment_song_recommend, 6);
    layoutCodes.put(R.layout.comment_list_layout, 7);
    layoutCodes.put(R.layout.activity_select_song_cover, 8);
    layoutCodes.put(R.layout.dialog_invite_reply, 9);
    layoutCodes.put(R.layout.empty_tip_layout, 10);
    layoutCodes.put(R.layout.item_invite_reply, 11);
    // The reply layouts take codes 41 to 53, and their bindings are named by full package in the
    // switch rather than imported.
    layoutCodes.put(R.layout.activity_song_reply, 41);
    layoutCodes.put(R.layout.fragment_song_reply_record, 42);
    layoutCodes.put(R.layout.record_reply_layout, 43);
    layoutCodes.put(R.layout.song_reply_button_layout, 44);
    layoutCodes.put(R.layout.fragment_song_reply_record_complete, 45);
    layoutCodes.put(R.layout.recorded_reply_layout, 46);
    layoutCodes.put(R.layout.card_with_voice, 47);
    layoutCodes.put(R.layout.layout_audio_player, 48);
    layoutCodes.put(R.layout.sound_edit_fragment, 49);
    layoutCodes.put(R.layout.activity_reply_list, 50);
    layoutCodes.put(R.layout.whisper_reply_fragment, 51);
    layoutCodes.put(R.layout.item_v_reply, 52);
    layoutCodes.put(R.layout.reply_media_player, 53);
    layoutCodes.put(R.layout.activity_share_user_list, 12);
    layoutCodes.put(R.layout.activity_song_list, 13);
    layoutCodes.put(R.layout.item_tag_song, 14);
    layoutCodes.put(R.layout.item_song, 15);
    layoutCodes.put(R.layout.item_song_inner, 16);
    layoutCodes.put(R.layout.include_item_song_top, 17);
    layoutCodes.put(R.layout.include_item_song_bottom, 18);
    layoutCodes.put(R.layout.widget_home_song_player, 19);
    layoutCodes.put(R.layout.widget_song_card, 20);
    layoutCodes.put(R.layout.item_song_home_follow, 21);
    layoutCodes.put(R.layout.include_item_profile_song_bottom, 22);
    layoutCodes.put(R.layout.image_edit_activity, 23);
    layoutCodes.put(R.layout.item_post_image_add, 24);
    layoutCodes.put(R.layout.item_post_image_view, 25);
    layoutCodes.put(R.layout.song_preview_fragment, 26);
    layoutCodes.put(R.layout.widget_song_preview_card, 27);
    layoutCodes.put(R.layout.activity_song_record, 28);
    layoutCodes.put(R.layout.fragment_song_record, 29);
    layoutCodes.put(R.layout.fragment_song_record_complete, 30);
    layoutCodes.put(R.layout.record_button_layout, 31);
    layoutCodes.put(R.layout.song_record_layout, 32);
    layoutCodes.put(R.layout.include_song_record_title, 33);
    layoutCodes.put(R.layout.include_sing_same_title, 34);
    layoutCodes.put(R.layout.video_view_stub, 35);
  }

  /**
   * Lists the mappers this one defers to, so the layouts and variable names they hold can be
   * resolved alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 only presizes the list; the code adds one mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // A new instance is created on each call, and this mapper keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The adk mapper is not built yet: the app's mapper (androidx.databinding.DataBinderMapperImpl) adds it by name.
    return result;
  }

  /**
   * Builds the binding for one inflated root. Example: layoutId R.layout.item_song gives code 15,
   * and a root tagged "layout/item_song_0" yields a new ItemSongBindingImpl. Any other non-null
   * tag throws IllegalArgumentException naming that tag, and a root with no tag throws
   * RuntimeException. A layoutId this module does not own gives code 0 and falls through to null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, so this lookup also serves as the membership test.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A positive code means this module owns the layout, and only then do the tag check and the
    // switch apply.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so views from other
      // modules' layouts are never inspected here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null for another mapper to try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/NAME_0", which is
      // the same string used as the key in InnerLayoutIdLookup. A mismatch throws rather than
      // falling back.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_input_0".equals(tag)) {
            // ActivityInputBindingImpl collects its child views from this root and marks itself
            // dirty, so a first bind is requested while it is being built.
            return new ActivityInputBindingImpl(component, view);
          }
          // Reached only when the root's tag is non-null but differs from the expected string, for
          // example a root from another layout passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_base_refresh_song_list_0".equals(tag)) {
            return new FragmentBaseRefreshSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_refresh_song_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_base_song_list_0".equals(tag)) {
            return new FragmentBaseSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_song_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_song_details_0".equals(tag)) {
            return new ActivitySongDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_details is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_song_detail_0".equals(tag)) {
            return new FragmentSongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_song_recommend_0".equals(tag)) {
            return new FragmentSongRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_recommend is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/comment_list_layout_0".equals(tag)) {
            return new CommentListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_list_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_select_song_cover_0".equals(tag)) {
            return new ActivitySelectSongCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_song_cover is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_invite_reply_0".equals(tag)) {
            return new DialogInviteReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_reply is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/empty_tip_layout_0".equals(tag)) {
            return new EmptyTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_tip_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_invite_reply_0".equals(tag)) {
            return new ItemInviteReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_reply is invalid. Received: " + tag);
        }
        // Codes 41 to 53 sit between 11 and 12 here, mirroring the table. The order of the cases
        // does not change which case runs.
        case  41: {
          if ("layout/activity_song_reply_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ActivitySongReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_reply is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_song_reply_record_0".equals(tag)) {
            return new cn.peldarel.song.databinding.FragmentSongReplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_reply_record is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/record_reply_layout_0".equals(tag)) {
            return new cn.peldarel.song.databinding.RecordReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_reply_layout is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/song_reply_button_layout_0".equals(tag)) {
            return new cn.peldarel.song.databinding.SongReplyButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_reply_button_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_song_reply_record_complete_0".equals(tag)) {
            return new cn.peldarel.song.databinding.FragmentSongReplyRecordCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_reply_record_complete is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/recorded_reply_layout_0".equals(tag)) {
            return new cn.peldarel.song.databinding.RecordedReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recorded_reply_layout is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/card_with_voice_0".equals(tag)) {
            return new cn.peldarel.song.databinding.CardWithVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_with_voice is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/layout_audio_player_0".equals(tag)) {
            return new cn.peldarel.song.databinding.LayoutAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/sound_edit_fragment_0".equals(tag)) {
            return new cn.peldarel.song.databinding.SoundEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sound_edit_fragment is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_reply_list_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ActivityReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/whisper_reply_fragment_0".equals(tag)) {
            return new cn.peldarel.song.databinding.WhisperReplyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_reply_fragment is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_v_reply_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ItemVReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v_reply is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/reply_media_player_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ReplyMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_media_player is invalid. Received: " + tag);
        }
        // Codes 12 to 22 use the binding classes imported at the top of the file.
        case  12: {
          if ("layout/activity_share_user_list_0".equals(tag)) {
            return new ActivityShareUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_user_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_song_list_0".equals(tag)) {
            return new ActivitySongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_tag_song_0".equals(tag)) {
            return new ItemTagSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_song is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_song_inner_0".equals(tag)) {
            return new ItemSongInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_inner is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/include_item_song_top_0".equals(tag)) {
            return new IncludeItemSongTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_song_top is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/include_item_song_bottom_0".equals(tag)) {
            return new IncludeItemSongBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_song_bottom is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/widget_home_song_player_0".equals(tag)) {
            return new WidgetHomeSongPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_song_player is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/widget_song_card_0".equals(tag)) {
            return new WidgetSongCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_song_card is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_song_home_follow_0".equals(tag)) {
            return new ItemSongHomeFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_home_follow is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/include_item_profile_song_bottom_0".equals(tag)) {
            return new IncludeItemProfileSongBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_profile_song_bottom is invalid. Received: " + tag);
        }
        // Codes 23 to 35 name their bindings by full package, and their tag check and exception
        // are the same as for the imported ones.
        case  23: {
          if ("layout/image_edit_activity_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ImageEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_edit_activity is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_post_image_add_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ItemPostImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_image_add is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_post_image_view_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ItemPostImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_image_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/song_preview_fragment_0".equals(tag)) {
            return new cn.peldarel.song.databinding.SongPreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_preview_fragment is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/widget_song_preview_card_0".equals(tag)) {
            return new cn.peldarel.song.databinding.WidgetSongPreviewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_song_preview_card is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_song_record_0".equals(tag)) {
            return new cn.peldarel.song.databinding.ActivitySongRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_record is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_song_record_0".equals(tag)) {
            return new cn.peldarel.song.databinding.FragmentSongRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_record is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_song_record_complete_0".equals(tag)) {
            return new cn.peldarel.song.databinding.FragmentSongRecordCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_record_complete is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/record_button_layout_0".equals(tag)) {
            return new cn.peldarel.song.databinding.RecordButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_button_layout is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/song_record_layout_0".equals(tag)) {
            return new cn.peldarel.song.databinding.SongRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_record_layout is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/include_song_record_title_0".equals(tag)) {
            return new cn.peldarel.song.databinding.IncludeSongRecordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_song_record_title is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/include_sing_same_title_0".equals(tag)) {
            return new cn.peldarel.song.databinding.IncludeSingSameTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sing_same_title is invalid. Received: " + tag);
        }
        // This is the highest code in the 12 to 35 run. A new layout needs an unused positive code
        // in layoutCodes, a case like this one, and a matching key in InnerLayoutIdLookup.
        case  35: {
          if ("layout/video_view_stub_0".equals(tag)) {
            return new cn.peldarel.song.databinding.VideoViewStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_view_stub is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids whose code is 0, which are layouts this module does not know, or for a code
    // with no case.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root tag such as "layout/item_song_0" gives
   * R.layout.item_song. A null or unknown tag gives 0, which means not found here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first loads that nested class and runs its static
    // block, because a class is initialised on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the missing case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name using InnerBrLookup. Ids 0 to 30 are known, so for
   * example 26 gives "title", and SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no default, so an unknown id reaches the caller as null.
    return tmpVal;
  }

  /**
   * Variant for a layout whose root yields several views. A null or empty array gives null at
   * once, and for a known layout the first view's tag must be non-null. No case constructs a
   * binding here, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty before any lookup avoids reading views[0] of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the later views are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Variable id to name, held in a nested class so the table is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Presized to the 31 entries below, which are numbered 0 to 30 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 names "_all", and the names after it are in alphabetical order with consecutive ids,
      // so an id means something only against this particular table.
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "batchListMode");
      sKeys.put(4, "conf");
      sKeys.put(5, "data");
      sKeys.put(6, "giftSelected");
      sKeys.put(7, "group");
      sKeys.put(8, "guardGiftList");
      sKeys.put(9, "hasChat");
      sKeys.put(10, "hasCopy");
      sKeys.put(11, "isHost");
      sKeys.put(12, "isLocal");
      sKeys.put(13, "isSelf");
      sKeys.put(14, "msg");
      sKeys.put(15, "pageType");
      sKeys.put(16, "privateGiftList");
      sKeys.put(17, "rightDrawable");
      sKeys.put(18, "rightText");
      sKeys.put(19, "rightTextColor");
      sKeys.put(20, "self");
      sKeys.put(21, "showBack");
      sKeys.put(22, "showBeauty");
      sKeys.put(23, "showDiv");
      sKeys.put(24, "showRight");
      sKeys.put(25, "textColor");
      sKeys.put(26, "title");
      sKeys.put(27, "topUser");
      sKeys.put(28, "type");
      sKeys.put(29, "user");
      sKeys.put(30, "whisper");
    }
  }

  /**
   * Tag string to resource id, with one entry for each of the 48 layouts in layoutCodes. The 6 is
   * only an initial capacity, and the HashMap resizes as entries go in.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Every key has the "layout/NAME_0" form tested in getDataBinder. A key spelled differently
      // would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_input_0", cn.peldarel.song.R.layout.activity_input);
      sKeys.put("layout/fragment_base_refresh_song_list_0", cn.peldarel.song.R.layout.fragment_base_refresh_song_list);
      sKeys.put("layout/fragment_base_song_list_0", cn.peldarel.song.R.layout.fragment_base_song_list);
      sKeys.put("layout/activity_song_details_0", cn.peldarel.song.R.layout.activity_song_details);
      sKeys.put("layout/fragment_song_detail_0", cn.peldarel.song.R.layout.fragment_song_detail);
      sKeys.put("layout/fragment_song_recommend_0", cn.peldarel.song.R.layout.fragment_song_recommend);
      sKeys.put("layout/comment_list_layout_0", cn.peldarel.song.R.layout.comment_list_layout);
      sKeys.put("layout/activity_select_song_cover_0", cn.peldarel.song.R.layout.activity_select_song_cover);
      sKeys.put("layout/dialog_invite_reply_0", cn.peldarel.song.R.layout.dialog_invite_reply);
      sKeys.put("layout/empty_tip_layout_0", cn.peldarel.song.R.layout.empty_tip_layout);
      sKeys.put("layout/item_invite_reply_0", cn.peldarel.song.R.layout.item_invite_reply);
      sKeys.put("layout/activity_song_reply_0", cn.peldarel.song.R.layout.activity_song_reply);
      sKeys.put("layout/fragment_song_reply_record_0", cn.peldarel.song.R.layout.fragment_song_reply_record);
      sKeys.put("layout/record_reply_layout_0", cn.peldarel.song.R.layout.record_reply_layout);
      sKeys.put("layout/song_reply_button_layout_0", cn.peldarel.song.R.layout.song_reply_button_layout);
      sKeys.put("layout/fragment_song_reply_record_complete_0", cn.peldarel.song.R.layout.fragment_song_reply_record_complete);
      sKeys.put("layout/recorded_reply_layout_0", cn.peldarel.song.R.layout.recorded_reply_layout);
      sKeys.put("layout/card_with_voice_0", cn.peldarel.song.R.layout.card_with_voice);
      sKeys.put("layout/layout_audio_player_0", cn.peldarel.song.R.layout.layout_audio_player);
      sKeys.put("layout/sound_edit_fragment_0", cn.peldarel.song.R.layout.sound_edit_fragment);
      sKeys.put("layout/activity_reply_list_0", cn.peldarel.song.R.layout.activity_reply_list);
      sKeys.put("layout/whisper_reply_fragment_0", cn.peldarel.song.R.layout.whisper_reply_fragment);
      sKeys.put("layout/item_v_reply_0", cn.peldarel.song.R.layout.item_v_reply);
      sKeys.put("layout/reply_media_player_0", cn.peldarel.song.R.layout.reply_media_player);
      sKeys.put("layout/activity_share_user_list_0", cn.peldarel.song.R.layout.activity_share_user_list);
      sKeys.put("layout/activity_song_list_0", cn.peldarel.song.R.layout.activity_song_list);
      sKeys.put("layout/item_tag_song_0", cn.peldarel.song.R.layout.item_tag_song);
      sKeys.put("layout/item_song_0", cn.peldarel.song.R.layout.item_song);
      sKeys.put("layout/item_song_inner_0", cn.peldarel.song.R.layout.item_song_inner);
      sKeys.put("layout/include_item_song_top_0", cn.peldarel.song.R.layout.include_item_song_top);
      sKeys.put("layout/include_item_song_bottom_0", cn.peldarel.song.R.layout.include_item_song_bottom);
      sKeys.put("layout/widget_home_song_player_0", cn.peldarel.song.R.layout.widget_home_song_player);
      sKeys.put("layout/widget_song_card_0", cn.peldarel.song.R.layout.widget_song_card);
      sKeys.put("layout/item_song_home_follow_0", cn.peldarel.song.R.layout.item_song_home_follow);
      sKeys.put("layout/include_item_profile_song_bottom_0", cn.peldarel.song.R.layout.include_item_profile_song_bottom);
      sKeys.put("layout/image_edit_activity_0", cn.peldarel.song.R.layout.image_edit_activity);
      sKeys.put("layout/item_post_image_add_0", cn.peldarel.song.R.layout.item_post_image_add);
      sKeys.put("layout/item_post_image_view_0", cn.peldarel.song.R.layout.item_post_image_view);
      sKeys.put("layout/song_preview_fragment_0", cn.peldarel.song.R.layout.song_preview_fragment);
      sKeys.put("layout/widget_song_preview_card_0", cn.peldarel.song.R.layout.widget_song_preview_card);
      sKeys.put("layout/activity_song_record_0", cn.peldarel.song.R.layout.activity_song_record);
      sKeys.put("layout/fragment_song_record_0", cn.peldarel.song.R.layout.fragment_song_record);
      sKeys.put("layout/fragment_song_record_complete_0", cn.peldarel.song.R.layout.fragment_song_record_complete);
      sKeys.put("layout/record_button_layout_0", cn.peldarel.song.R.layout.record_button_layout);
      sKeys.put("layout/song_record_layout_0", cn.peldarel.song.R.layout.song_record_layout);
      sKeys.put("layout/include_song_record_title_0", cn.peldarel.song.R.layout.include_song_record_title);
      sKeys.put("layout/include_sing_same_title_0", cn.peldarel.song.R.layout.include_sing_same_title);
      // This is the last entry. This map, layoutCodes and the switch must list the same 48
      // layouts.
      sKeys.put("layout/video_view_stub_0", cn.peldarel.song.R.layout.video_view_stub);
    }
  }
}
