/*
 * Maps the root views of this module's inflated layouts to their data binding classes. It turns a
 * layout resource id into a small local number through the layoutIds table. A switch on that
 * number then checks the root view's tag against the expected "layout/<name>_0" string before it
 * builds the matching binding object. Two lazily built tables run the other way: tag string to
 * resource id, and bindable property number to property name. collectDependencies returns the
 * mappers of three other modules, and every table is filled once in a static initializer and only
 * read afterwards.
 */
package cn.peldarel.tiaoyin.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.databinding.ActivityDraftsBindingImpl;
import cn.peldarel.song.databinding.ActivityInputBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ActivityPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoPlayBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoTrimBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.CircleVideoPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.CommonButtonAudioBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.CoverSelectLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuInputBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuLyricBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuReadBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DialogBindPhoneBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DraftEmptyLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.FragmentVideoPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.HeaderDraftBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemCircleVideoListBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemCoverListBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemSelectDanmakuBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemSelectMusicBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemSelectSecondsBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoLyricHotBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.MediaPlayerBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostAudioRecordBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoCompleteBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoSelectViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoStartBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.SelectCommonScrollBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.SelectVolumeViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.Video32MaskBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoDetailActivityBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoListActivityBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoListFragmentBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoMasksBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoSelectDanmakuBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoSelectTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every method reads static tables, so one instance behaves the
 * same as many.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers that serve as the switch labels in getDataBinder. Each must equal the value
   * stored for its layout in layoutIds, or the lookup lands on the wrong case or on none. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean "not
   * listed".
   */
  private static final int LAYOUT_ACTIVITYDRAFTS = 1;
  private static final int LAYOUT_ACTIVITYINPUT = 2;
  private static final int LAYOUT_ACTIVITYPREVIEW = 3;
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 4;
  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 5;
  private static final int LAYOUT_CIRCLEVIDEOPLAYERVIEW = 6;
  private static final int LAYOUT_COMMONBUTTONAUDIO = 7;
  private static final int LAYOUT_COVERSELECTLAYOUT = 8;
  private static final int LAYOUT_DANMAKUEDIT = 9;
  private static final int LAYOUT_DANMAKUEDITPREVIEW = 10;
  private static final int LAYOUT_DANMAKUINPUT = 11;
  private static final int LAYOUT_DANMAKULYRIC = 12;
  private static final int LAYOUT_DANMAKUREAD = 13;
  private static final int LAYOUT_DIALOGBINDPHONE = 14;
  private static final int LAYOUT_DRAFTEMPTYLAYOUT = 15;
  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 16;
  private static final int LAYOUT_HEADERDRAFT = 17;
  private static final int LAYOUT_ITEMCIRCLEVIDEOLIST = 18;
  private static final int LAYOUT_ITEMCOVERLIST = 19;
  /**
   * The numbers need not be contiguous. The lookup and the switch only need them to be unique and
   * positive.
   */
  private static final int LAYOUT_ITEMSELECTDANMAKU = 23;
  private static final int LAYOUT_ITEMSELECTMUSIC = 24;
  private static final int LAYOUT_ITEMSELECTSECONDS = 25;
  private static final int LAYOUT_ITEMVIDEOLYRICHOT = 27;
  private static final int LAYOUT_MEDIAPLAYER = 31;
  private static final int LAYOUT_POSTAUDIORECORD = 32;
  private static final int LAYOUT_POSTVIDEOCOMPLETE = 33;
  private static final int LAYOUT_POSTVIDEOLAYOUT = 34;
  private static final int LAYOUT_POSTVIDEOPLAYERVIEW = 35;
  private static final int LAYOUT_POSTVIDEOPREVIEW = 36;
  private static final int LAYOUT_POSTVIDEOSELECTVIEW = 37;
  private static final int LAYOUT_POSTVIDEOSTART = 38;
  private static final int LAYOUT_SELECTCOMMONSCROLL = 39;
  private static final int LAYOUT_SELECTVOLUMEVIEW = 40;
  private static final int LAYOUT_VIDEO32MASK = 41;
  private static final int LAYOUT_VIDEODETAILACTIVITY = 42;
  private static final int LAYOUT_VIDEOLISTACTIVITY = 45;
  private static final int LAYOUT_VIDEOLISTFRAGMENT = 46;
  private static final int LAYOUT_VIDEOMASKS = 47;
  private static final int LAYOUT_VIDEOSELECTDANMAKU = 49;
  private static final int LAYOUT_VIDEOSELECTTIME = 50;
  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 51 is an initial
   * size hint, not a limit, and an absent key reads back as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call reads
    // it. A layout left out here yields 0 on lookup and is treated as not handled by this mapper.
    layoutIds.put(R.layout.activity_drafts, 1);
    layoutIds.put(R.layout.activity_input, 2);
    layoutIds.put(R.layout.activity_preview, 3);
    layoutIds.put(R.layout.activity_video_play, 4);
    layoutIds.put(R.layout.activity_video_trim, 5);
    layoutIds.put(R.layout.circle_video_player_view, 6);
    layoutIds.put(R.layout.common_button_audio, 7);
    layoutIds.put(R.layout.cover_select_layout, 8);
    layoutIds.put(R.layout.danmaku_edit, 9);
    layoutIds.put(R.layout.danmaku_edit_preview, 10);
    layoutIds.put(R.layout.danmaku_input, 11);
    layoutIds.put(R.layout.danmaku_lyric, 12);
    layoutIds.put(R.layout.danmaku_read, 13);
    layoutIds.put(R.layout.dialog_bind_phone, 14);
    layoutIds.put(R.layout.draft_empty_layout, 15);
    layoutIds.put(R.layout.fragment_video_preview, 16);
    layoutIds.put(R.layout.header_draft, 17);
    layoutIds.put(R.layout.item_circle_video_list, 18);
    layoutIds.put(R.layout.item_cover_list, 19);
    layoutIds.put(R.layout.item_draft, 20);
    layoutIds.put(R.layout.item_select_danmaku, 23);
    layoutIds.put(R.layout.item_select_music, 24);
    layoutIds.put(R.layout.item_select_seconds, 25);
    layoutIds.put(R.layout.item_video_lyric_hot, 27);
    layoutIds.put(R.layout.media_player, 31);
    layoutIds.put(R.layout.post_audio_record, 32);
    layoutIds.put(R.layout.post_video_complete, 33);
    layoutIds.put(R.layout.post_video_layout, 34);
    layoutIds.put(R.layout.post_video_player_view, 35);
    layoutIds.put(R.layout.post_video_preview, 36);
    layoutIds.put(R.layout.post_video_select_view, 37);
    layoutIds.put(R.layout.post_video_start, 38);
    layoutIds.put(R.layout.select_common_scroll, 39);
    layoutIds.put(R.layout.select_volume_view, 40);
    layoutIds.put(R.layout.video_32_mask, 41);
    layoutIds.put(R.layout.video_detail_activity, 42);
    layoutIds.put(R.layout.video_list_activity, 45);
    layoutIds.put(R.layout.video_list_fragment, 46);
    layoutIds.put(R.layout.video_masks, 47);
    layoutIds.put(R.layout.video_select_danmaku, 49);
    layoutIds.put(R.layout.video_select_time, 50);
  }

  /**
   * Resolves the binding for a single root view in three steps: resource id to local number, tag
   * check, then construction. Example: a view inflated from danmaku_edit gives local number 9. Its
   * tag must equal "layout/danmaku_edit_0", and a DanmakuEditBindingImpl that wraps that view and
   * component is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or from a layout without bindings, yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive number means the layout is listed. Anything else skips straight to the null
    // return without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of unlisted layouts
      // never need to carry one.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to a binding, so this fails with
      // an exception instead of quietly returning null.
      if(tag == null) {
        // A RuntimeException is thrown here, while a tag that is present but wrong gets an
        // IllegalArgumentException below, so callers can tell the two failures apart.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, whose _0 suffix must match the tag on the
      // layout's root view. equals is called on the string literal, so the comparison never
      // dereferences tag itself.
      switch(localizedLayoutId) {
        // The case labels are the named constants. Renumbering a layout therefore means changing
        // both its constant and its value in layoutIds.
        case  LAYOUT_ACTIVITYDRAFTS: {
          if ("layout/activity_drafts_0".equals(tag)) {
            // This binding class comes from the cn.peldarel.song.databinding package rather than
            // this module's own databinding package. It is still resolved here because the
            // layout's id is in this mapper's table.
            return new ActivityDraftsBindingImpl(component, view);
          }
          // A listed layout with the wrong tag is treated as an error, not a miss. The message
          // names the layout and echoes the tag received, which shows which view was passed in.
          throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUT: {
          if ("layout/activity_input_0".equals(tag)) {
            // Also imported from the cn.peldarel.song.databinding package, like the drafts binding
            // above.
            return new ActivityInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIM: {
          if ("layout/activity_video_trim_0".equals(tag)) {
            return new ActivityVideoTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEVIDEOPLAYERVIEW: {
          if ("layout/circle_video_player_view_0".equals(tag)) {
            return new CircleVideoPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_video_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBUTTONAUDIO: {
          if ("layout/common_button_audio_0".equals(tag)) {
            return new CommonButtonAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_button_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERSELECTLAYOUT: {
          if ("layout/cover_select_layout_0".equals(tag)) {
            return new CoverSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUEDIT: {
          if ("layout/danmaku_edit_0".equals(tag)) {
            return new DanmakuEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUEDITPREVIEW: {
          if ("layout/danmaku_edit_preview_0".equals(tag)) {
            return new DanmakuEditPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_edit_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUINPUT: {
          if ("layout/danmaku_input_0".equals(tag)) {
            return new DanmakuInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKULYRIC: {
          if ("layout/danmaku_lyric_0".equals(tag)) {
            return new DanmakuLyricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUREAD: {
          if ("layout/danmaku_read_0".equals(tag)) {
            return new DanmakuReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_read is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONE: {
          if ("layout/dialog_bind_phone_0".equals(tag)) {
            return new DialogBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAFTEMPTYLAYOUT: {
          if ("layout/draft_empty_layout_0".equals(tag)) {
            return new DraftEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draft_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new FragmentVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDRAFT: {
          if ("layout/header_draft_0".equals(tag)) {
            return new HeaderDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEVIDEOLIST: {
          if ("layout/item_circle_video_list_0".equals(tag)) {
            return new ItemCircleVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERLIST: {
          if ("layout/item_cover_list_0".equals(tag)) {
            return new ItemCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDANMAKU: {
          if ("layout/item_select_danmaku_0".equals(tag)) {
            return new ItemSelectDanmakuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_danmaku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMUSIC: {
          if ("layout/item_select_music_0".equals(tag)) {
            return new ItemSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSECONDS: {
          if ("layout/item_select_seconds_0".equals(tag)) {
            return new ItemSelectSecondsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_seconds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLYRICHOT: {
          if ("layout/item_video_lyric_hot_0".equals(tag)) {
            return new ItemVideoLyricHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_lyric_hot is invalid. Received: " + tag);
        }
        // The local numbers jump from 27 to 31 here. The switch only needs labels that equal the
        // values stored in layoutIds.
        case  LAYOUT_MEDIAPLAYER: {
          if ("layout/media_player_0".equals(tag)) {
            return new MediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTAUDIORECORD: {
          if ("layout/post_audio_record_0".equals(tag)) {
            return new PostAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOCOMPLETE: {
          if ("layout/post_video_complete_0".equals(tag)) {
            return new PostVideoCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOLAYOUT: {
          if ("layout/post_video_layout_0".equals(tag)) {
            return new PostVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOPLAYERVIEW: {
          if ("layout/post_video_player_view_0".equals(tag)) {
            return new PostVideoPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOPREVIEW: {
          if ("layout/post_video_preview_0".equals(tag)) {
            return new PostVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOSELECTVIEW: {
          if ("layout/post_video_select_view_0".equals(tag)) {
            return new PostVideoSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOSTART: {
          if ("layout/post_video_start_0".equals(tag)) {
            return new PostVideoStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_start is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCOMMONSCROLL: {
          if ("layout/select_common_scroll_0".equals(tag)) {
            return new SelectCommonScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_common_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTVOLUMEVIEW: {
          if ("layout/select_volume_view_0".equals(tag)) {
            return new SelectVolumeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_volume_view is invalid. Received: " + tag);
        }
        // The tag keeps the digits and underscores of the resource name, so video_32_mask must
        // carry "layout/video_32_mask_0", while the constant name drops the underscores.
        case  LAYOUT_VIDEO32MASK: {
          if ("layout/video_32_mask_0".equals(tag)) {
            return new Video32MaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_32_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAILACTIVITY: {
          if ("layout/video_detail_activity_0".equals(tag)) {
            return new VideoDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTACTIVITY: {
          if ("layout/video_list_activity_0".equals(tag)) {
            return new VideoListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTFRAGMENT: {
          if ("layout/video_list_fragment_0".equals(tag)) {
            return new VideoListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMASKS: {
          if ("layout/video_masks_0".equals(tag)) {
            return new VideoMasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_masks is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSELECTDANMAKU: {
          if ("layout/video_select_danmaku_0".equals(tag)) {
            return new VideoSelectDanmakuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_select_danmaku is invalid. Received: " + tag);
        }
        // Last case. 50 is the highest local number stored in layoutIds.
        case  LAYOUT_VIDEOSELECTTIME: {
          if ("layout/video_select_time_0".equals(tag)) {
            return new VideoSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_select_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is absent from layoutIds, or when its local number matches no
    // case. null tells the caller this mapper produced no binding.
    return null;
  }

  /**
   * Variant for layout roots made of several views. It checks its input the way the single-view
   * method does but never builds a binding, so every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. A miss returns null without reading any tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never examined.
      final Object tag = views[0].getTag();
      // A listed layout still requires a tag on the first view, even though no binding follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds merged root views; only the tag is checked.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: returns the resource id for a root tag string, or
   * 0 when the tag is null or unknown. Example: "layout/media_player_0" returns
   * R.layout.media_player, which layoutIds then turns into 31.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag also skips loading InnerLayoutIdLookup, whose table would
    // otherwise be built just to miss.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // The null test is required, because unboxing a missing entry straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property from its number; for example, 28 returns "playStatus".
   * An unknown number returns null, as SparseArray.get does for missing keys. The first call
   * builds InnerBrLookup's table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNamesById.get(localId);
  }

  /**
   * Lists the mappers of other modules so that their layouts and properties can be resolved as
   * well. Each call builds a new list and new mapper objects, and the 7 only sets the list's
   * starting capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(7);
    // The base adapters mapper from the data binding library comes first, followed by the two
    // module mappers named by their packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.adk.DataBinderMapperImpl());
    result.add(new cn.peldarel.facelayout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder class. Java initializes it, and fills its table, only when
   * convertBrIdToString first touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 52 equals the number of ids, 0 through 51, put below.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(52);

    static {
      // Id 0 is the catch-all "_all" entry, the number the data binding library uses to signal
      // that every property changed.
      brNamesById.put(0, "_all");
      // The numbers rise with the alphabetical order of the names, from _all at 0 to whisper at
      // 51, so an id can be checked against this order.
      brNamesById.put(1, "backDrawable");
      brNamesById.put(2, "background");
      brNamesById.put(3, "batchListMode");
      brNamesById.put(4, "bolShowPack");
      brNamesById.put(5, "conf");
      brNamesById.put(6, "content");
      brNamesById.put(7, "countDownTime");
      brNamesById.put(8, "cpGiftList");
      brNamesById.put(9, "data");
      brNamesById.put(10, "giftSelected");
      brNamesById.put(11, "guardGiftList");
      brNamesById.put(12, "hasChat");
      brNamesById.put(13, "hasCopy");
      brNamesById.put(14, "highmoment");
      brNamesById.put(15, "interestGiftList");
      brNamesById.put(16, "is32Ratio");
      brNamesById.put(17, "isHost");
      brNamesById.put(18, "isLocal");
      brNamesById.put(19, "living");
      brNamesById.put(20, "max");
      brNamesById.put(21, "mode");
      brNamesById.put(22, "msg");
      brNamesById.put(23, "openPause");
      brNamesById.put(24, "pageType");
      brNamesById.put(25, "palyStatus");
      brNamesById.put(26, "phone");
      brNamesById.put(27, "pkGiftList");
      brNamesById.put(28, "playStatus");
      brNamesById.put(29, "response");
      brNamesById.put(30, "rightDrawable");
      brNamesById.put(31, "rightText");
      brNamesById.put(32, "rightTextColor");
      brNamesById.put(33, "selected");
      brNamesById.put(34, "self");
      brNamesById.put(35, "showBack");
      brNamesById.put(36, "showBeauty");
      brNamesById.put(37, "showDiv");
      brNamesById.put(38, "showRight");
      brNamesById.put(39, "showSend");
      brNamesById.put(40, "song");
      brNamesById.put(41, "state");
      brNamesById.put(42, "targetLevel");
      brNamesById.put(43, "textColor");
      brNamesById.put(44, "title");
      brNamesById.put(45, "titleValue");
      brNamesById.put(46, "topUser");
      brNamesById.put(47, "type");
      brNamesById.put(48, "url");
      brNamesById.put(49, "user");
      brNamesById.put(50, "wDesc");
      brNamesById.put(51, "whisper");
    }
  }

  /**
   * Holder class like InnerBrLookup. It is built on the first getLayoutId call that receives a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against. Values are R.layout ids,
     * the same ids that layoutIds uses as keys.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(51);

    static {
      // Round trip example: getLayoutId("layout/activity_drafts_0") yields
      // R.layout.activity_drafts. layoutIds maps that id to 1, and getDataBinder with a view
      // tagged the same way returns an ActivityDraftsBindingImpl.
      layoutIdsByTag.put("layout/activity_drafts_0", R.layout.activity_drafts);
      layoutIdsByTag.put("layout/activity_input_0", R.layout.activity_input);
      layoutIdsByTag.put("layout/activity_preview_0", R.layout.activity_preview);
      layoutIdsByTag.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutIdsByTag.put("layout/activity_video_trim_0", R.layout.activity_video_trim);
      layoutIdsByTag.put("layout/circle_video_player_view_0", R.layout.circle_video_player_view);
      layoutIdsByTag.put("layout/common_button_audio_0", R.layout.common_button_audio);
      layoutIdsByTag.put("layout/cover_select_layout_0", R.layout.cover_select_layout);
      layoutIdsByTag.put("layout/danmaku_edit_0", R.layout.danmaku_edit);
      layoutIdsByTag.put("layout/danmaku_edit_preview_0", R.layout.danmaku_edit_preview);
      layoutIdsByTag.put("layout/danmaku_input_0", R.layout.danmaku_input);
      layoutIdsByTag.put("layout/danmaku_lyric_0", R.layout.danmaku_lyric);
      layoutIdsByTag.put("layout/danmaku_read_0", R.layout.danmaku_read);
      layoutIdsByTag.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      layoutIdsByTag.put("layout/draft_empty_layout_0", R.layout.draft_empty_layout);
      layoutIdsByTag.put("layout/fragment_video_preview_0", R.layout.fragment_video_preview);
      layoutIdsByTag.put("layout/header_draft_0", R.layout.header_draft);
      layoutIdsByTag.put("layout/item_circle_video_list_0", R.layout.item_circle_video_list);
      layoutIdsByTag.put("layout/item_cover_list_0", R.layout.item_cover_list);
      layoutIdsByTag.put("layout/item_draft_0", R.layout.item_draft);
      layoutIdsByTag.put("layout/item_select_danmaku_0", R.layout.item_select_danmaku);
      layoutIdsByTag.put("layout/item_select_music_0", R.layout.item_select_music);
      layoutIdsByTag.put("layout/item_select_seconds_0", R.layout.item_select_seconds);
      layoutIdsByTag.put("layout/item_video_lyric_hot_0", R.layout.item_video_lyric_hot);
      layoutIdsByTag.put("layout/media_player_0", R.layout.media_player);
      layoutIdsByTag.put("layout/post_audio_record_0", R.layout.post_audio_record);
      layoutIdsByTag.put("layout/post_video_complete_0", R.layout.post_video_complete);
      layoutIdsByTag.put("layout/post_video_layout_0", R.layout.post_video_layout);
      layoutIdsByTag.put("layout/post_video_player_view_0", R.layout.post_video_player_view);
      layoutIdsByTag.put("layout/post_video_preview_0", R.layout.post_video_preview);
      layoutIdsByTag.put("layout/post_video_select_view_0", R.layout.post_video_select_view);
      layoutIdsByTag.put("layout/post_video_start_0", R.layout.post_video_start);
      layoutIdsByTag.put("layout/select_common_scroll_0", R.layout.select_common_scroll);
      layoutIdsByTag.put("layout/select_volume_view_0", R.layout.select_volume_view);
      layoutIdsByTag.put("layout/video_32_mask_0", R.layout.video_32_mask);
      layoutIdsByTag.put("layout/video_detail_activity_0", R.layout.video_detail_activity);
      layoutIdsByTag.put("layout/video_list_activity_0", R.layout.video_list_activity);
      layoutIdsByTag.put("layout/video_list_fragment_0", R.layout.video_list_fragment);
      layoutIdsByTag.put("layout/video_masks_0", R.layout.video_masks);
      layoutIdsByTag.put("layout/video_select_danmaku_0", R.layout.video_select_danmaku);
      // These entries must stay in step with layoutIds and the switch. A layout added to only one
      // of them resolves in one direction but not the other.
      layoutIdsByTag.put("layout/video_select_time_0", R.layout.video_select_time);
    }
  }
}
