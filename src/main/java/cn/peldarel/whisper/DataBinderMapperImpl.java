/*
 * Resolves this module's layout resource ids and root-view tags to their generated bindings, using
 * the same three kinds of table as the song mapper, but for 27 layouts numbered 1 to 27 with no
 * gaps. getDataBinder converts the resource id to a local code through layoutCodes, checks the
 * root's tag against the one string its case accepts, and constructs the binding. getLayoutId and
 * convertBrIdToString read the nested InnerLayoutIdLookup and InnerBrLookup tables. Static
 * initializers fill the tables, and nothing changes them afterwards.
 */
package cn.peldarel.whisper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.whisper.databinding.ActivityWhisperDetailBindingImpl;
import cn.peldarel.whisper.databinding.ActivityWhisperListBindingImpl;
import cn.peldarel.whisper.databinding.AdvertinfoViewLayoutBindingImpl;
import cn.peldarel.whisper.databinding.BigImageTitleBindingImpl;
import cn.peldarel.whisper.databinding.FragmentWhisperFlowBindingImpl;
import cn.peldarel.whisper.databinding.LovegroupNameplateSmallBindingImpl;
import cn.peldarel.whisper.databinding.MultiPicSelectBindingImpl;
import cn.peldarel.whisper.databinding.MyWhisperHeadBindingImpl;
import cn.peldarel.whisper.databinding.MyWhisperItemBindingImpl;
import cn.peldarel.whisper.databinding.NewAdViewLayoutBindingImpl;
import cn.peldarel.whisper.databinding.NoReplyLayoutBindingImpl;
import cn.peldarel.whisper.databinding.ReplyItemLayoutBindingImpl;
import cn.peldarel.whisper.databinding.ShadowListActivityBindingImpl;
import cn.peldarel.whisper.databinding.StagHotActivityBindingImpl;
import cn.peldarel.whisper.databinding.StagSelHotItemBindingImpl;
import cn.peldarel.whisper.databinding.SubmitActivityBindingImpl;
import cn.peldarel.whisper.databinding.TopicCardLayoutBindingImpl;
import cn.peldarel.whisper.databinding.TopicGuideNewLayoutBindingImpl;
import cn.peldarel.whisper.databinding.VideoItemBigLayoutBindingImpl;
import cn.peldarel.whisper.databinding.VideoItemSLayoutBindingImpl;
import cn.peldarel.whisper.databinding.VideoMergeLayoutBindingImpl;
import cn.peldarel.whisper.databinding.WhisperBottomLayoutBindingImpl;
import cn.peldarel.whisper.databinding.WhisperGuideLayoutBindingImpl;
import cn.peldarel.whisper.databinding.WhisperReplyItemViewBindingImpl;
import cn.peldarel.whisper.databinding.WhisperTextHeadViewBindingImpl;
import cn.peldarel.whisper.databinding.ZfmMergeLayoutBindingImpl;
import cn.peldarel.whisper.databinding.ZfmSubItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A capacity of 27 matches the entry count. The codes are positive because a lookup miss returns
   * 0.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(27);

  static {
    // Entries run in alphabetical order of layout name with consecutive codes. A new layout needs
    // an unused positive code, a matching switch case and a tag entry in InnerLayoutIdLookup.
    layoutCodes.put(R.layout.activity_whisper_detail, 1);
    layoutCodes.put(R.layout.activity_whisper_list, 2);
    layoutCodes.put(R.layout.advertinfo_view_layout, 3);
    layoutCodes.put(R.layout.big_image_title, 4);
    layoutCodes.put(R.layout.fragment_whisper_flow, 5);
    layoutCodes.put(R.layout.lovegroup_nameplate_small, 6);
    layoutCodes.put(R.layout.multi_pic_select, 7);
    layoutCodes.put(R.layout.my_whisper_head, 8);
    layoutCodes.put(R.layout.my_whisper_item, 9);
    layoutCodes.put(R.layout.new_ad_view_layout, 10);
    layoutCodes.put(R.layout.no_reply_layout, 11);
    layoutCodes.put(R.layout.reply_item_layout, 12);
    layoutCodes.put(R.layout.shadow_list_activity, 13);
    layoutCodes.put(R.layout.stag_hot_activity, 14);
    layoutCodes.put(R.layout.stag_sel_hot_item, 15);
    layoutCodes.put(R.layout.submit_activity, 16);
    layoutCodes.put(R.layout.topic_card_layout, 17);
    layoutCodes.put(R.layout.topic_guide_new_layout, 18);
    layoutCodes.put(R.layout.video_item_big_layout, 19);
    layoutCodes.put(R.layout.video_item_s_layout, 20);
    layoutCodes.put(R.layout.video_merge_layout, 21);
    layoutCodes.put(R.layout.whisper_bottom_layout, 22);
    layoutCodes.put(R.layout.whisper_guide_layout, 23);
    layoutCodes.put(R.layout.whisper_reply_item_view, 24);
    layoutCodes.put(R.layout.whisper_text_head_view, 25);
    layoutCodes.put(R.layout.zfm_merge_layout, 26);
    layoutCodes.put(R.layout.zfm_sub_item_layout, 27);
  }

  /**
   * Returns a new list on each call, so callers share no list with this mapper or with each other.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on, so layouts and binding names from those modules
    // resolve as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A capacity of 5 only presizes the list; the code adds this one mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The adk and baobaoplayer mappers are not built yet: the app's mapper
    // (androidx.databinding.DataBinderMapperImpl) adds each of them by name once it is there.
    return result;
  }

  /**
   * Example: R.layout.submit_activity maps to code 16, and a root tagged
   * "layout/submit_activity_0" yields a new SubmitActivityBindingImpl. A different non-null tag
   * throws IllegalArgumentException quoting it, a null tag throws RuntimeException, and a layout
   * id not in layoutCodes returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get defaults to 0 for unknown ids, so no separate contains check is needed.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A positive code means this layout belongs to this module.
    if(localizedLayoutId > 0) {
      // getTag is called only for this module's layouts.
      final Object tag = view.getTag();
      // A null tag is treated as an error rather than a reason to return null, so no other mapper
      // is offered this view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases run from 1 to 27 in the same order as the table. Each case accepts one tag,
      // identical to its key in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_whisper_detail_0".equals(tag)) {
            return new ActivityWhisperDetailBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, which shows when a root came
          // from another layout.
          throw new IllegalArgumentException("The tag for activity_whisper_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_whisper_list_0".equals(tag)) {
            return new ActivityWhisperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whisper_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/advertinfo_view_layout_0".equals(tag)) {
            return new AdvertinfoViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertinfo_view_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/big_image_title_0".equals(tag)) {
            return new BigImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_image_title is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_whisper_flow_0".equals(tag)) {
            return new FragmentWhisperFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whisper_flow is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/lovegroup_nameplate_small_0".equals(tag)) {
            return new LovegroupNameplateSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovegroup_nameplate_small is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/multi_pic_select_0".equals(tag)) {
            return new MultiPicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_pic_select is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/my_whisper_head_0".equals(tag)) {
            return new MyWhisperHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_whisper_head is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/my_whisper_item_0".equals(tag)) {
            return new MyWhisperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_whisper_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/new_ad_view_layout_0".equals(tag)) {
            return new NewAdViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ad_view_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/no_reply_layout_0".equals(tag)) {
            return new NoReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_reply_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/reply_item_layout_0".equals(tag)) {
            return new ReplyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_item_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/shadow_list_activity_0".equals(tag)) {
            return new ShadowListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shadow_list_activity is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/stag_hot_activity_0".equals(tag)) {
            return new StagHotActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stag_hot_activity is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/stag_sel_hot_item_0".equals(tag)) {
            return new StagSelHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stag_sel_hot_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/submit_activity_0".equals(tag)) {
            return new SubmitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for submit_activity is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/topic_card_layout_0".equals(tag)) {
            return new TopicCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_card_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/topic_guide_new_layout_0".equals(tag)) {
            return new TopicGuideNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_guide_new_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/video_item_big_layout_0".equals(tag)) {
            return new VideoItemBigLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_big_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/video_item_s_layout_0".equals(tag)) {
            return new VideoItemSLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_s_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/video_merge_layout_0".equals(tag)) {
            return new VideoMergeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_merge_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/whisper_bottom_layout_0".equals(tag)) {
            return new WhisperBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_bottom_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/whisper_guide_layout_0".equals(tag)) {
            return new WhisperGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_guide_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/whisper_reply_item_view_0".equals(tag)) {
            return new WhisperReplyItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_reply_item_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/whisper_text_head_view_0".equals(tag)) {
            return new WhisperTextHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_text_head_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/zfm_merge_layout_0".equals(tag)) {
            return new ZfmMergeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zfm_merge_layout is invalid. Received: " + tag);
        }
        // This is the highest code. A layout given code 28 in the table would need its own case,
        // or it would fall out of the switch and return null.
        case  27: {
          if ("layout/zfm_sub_item_layout_0".equals(tag)) {
            return new ZfmSubItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zfm_sub_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Layouts this module does not know end here, as would any code with no case.
    return null;
  }

  /**
   * Maps a tag such as "layout/zfm_merge_layout_0" back to R.layout.zfm_merge_layout. A null tag
   * gives 0 before the map is touched, and an unknown tag also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: id 9 gives "handlers" here, while the song mapper gives "hasChat" for the same id, so
   * an id is read only against this table. Ids outside 0 to 33 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no default value, so callers receive null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * For a multi-view root, a null or empty array returns null at once, and for a known layout only
   * the first view's tag is checked for null. No case here constructs a binding, so every path
   * that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout still has its tag checked, even though no binding results.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Variable id to name, with 34 entries numbered 0 to 33 and no gaps. The nested class delays
   * filling the table until convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // After "_all" the names are in alphabetical order with consecutive ids. Compared with the
      // song table, handlers, item and reply are extra, so msg is 16 here and 14 there.
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "batchListMode");
      sKeys.put(4, "conf");
      sKeys.put(5, "data");
      sKeys.put(6, "giftSelected");
      sKeys.put(7, "group");
      sKeys.put(8, "guardGiftList");
      sKeys.put(9, "handlers");
      sKeys.put(10, "hasChat");
      sKeys.put(11, "hasCopy");
      sKeys.put(12, "isHost");
      sKeys.put(13, "isLocal");
      sKeys.put(14, "isSelf");
      sKeys.put(15, "item");
      sKeys.put(16, "msg");
      sKeys.put(17, "pageType");
      sKeys.put(18, "privateGiftList");
      sKeys.put(19, "reply");
      sKeys.put(20, "rightDrawable");
      sKeys.put(21, "rightText");
      sKeys.put(22, "rightTextColor");
      sKeys.put(23, "self");
      sKeys.put(24, "showBack");
      sKeys.put(25, "showBeauty");
      sKeys.put(26, "showDiv");
      sKeys.put(27, "showRight");
      sKeys.put(28, "textColor");
      sKeys.put(29, "title");
      sKeys.put(30, "topUser");
      sKeys.put(31, "type");
      sKeys.put(32, "user");
      sKeys.put(33, "whisper");
    }
  }

  /**
   * Tag to resource id, with 27 entries mirroring layoutCodes. The 27 is only an initial capacity;
   * HashMap rounds it up and may still resize as the entries go in.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys use the same "layout/NAME_0" string as the switch, so any tag that getDataBinder
      // accepts also maps back here.
      sKeys.put("layout/activity_whisper_detail_0", cn.peldarel.whisper.R.layout.activity_whisper_detail);
      sKeys.put("layout/activity_whisper_list_0", cn.peldarel.whisper.R.layout.activity_whisper_list);
      sKeys.put("layout/advertinfo_view_layout_0", cn.peldarel.whisper.R.layout.advertinfo_view_layout);
      sKeys.put("layout/big_image_title_0", cn.peldarel.whisper.R.layout.big_image_title);
      sKeys.put("layout/fragment_whisper_flow_0", cn.peldarel.whisper.R.layout.fragment_whisper_flow);
      sKeys.put("layout/lovegroup_nameplate_small_0", cn.peldarel.whisper.R.layout.lovegroup_nameplate_small);
      sKeys.put("layout/multi_pic_select_0", cn.peldarel.whisper.R.layout.multi_pic_select);
      sKeys.put("layout/my_whisper_head_0", cn.peldarel.whisper.R.layout.my_whisper_head);
      sKeys.put("layout/my_whisper_item_0", cn.peldarel.whisper.R.layout.my_whisper_item);
      sKeys.put("layout/new_ad_view_layout_0", cn.peldarel.whisper.R.layout.new_ad_view_layout);
      sKeys.put("layout/no_reply_layout_0", cn.peldarel.whisper.R.layout.no_reply_layout);
      sKeys.put("layout/reply_item_layout_0", cn.peldarel.whisper.R.layout.reply_item_layout);
      sKeys.put("layout/shadow_list_activity_0", cn.peldarel.whisper.R.layout.shadow_list_activity);
      sKeys.put("layout/stag_hot_activity_0", cn.peldarel.whisper.R.layout.stag_hot_activity);
      sKeys.put("layout/stag_sel_hot_item_0", cn.peldarel.whisper.R.layout.stag_sel_hot_item);
      sKeys.put("layout/submit_activity_0", cn.peldarel.whisper.R.layout.submit_activity);
      sKeys.put("layout/topic_card_layout_0", cn.peldarel.whisper.R.layout.topic_card_layout);
      sKeys.put("layout/topic_guide_new_layout_0", cn.peldarel.whisper.R.layout.topic_guide_new_layout);
      sKeys.put("layout/video_item_big_layout_0", cn.peldarel.whisper.R.layout.video_item_big_layout);
      sKeys.put("layout/video_item_s_layout_0", cn.peldarel.whisper.R.layout.video_item_s_layout);
      sKeys.put("layout/video_merge_layout_0", cn.peldarel.whisper.R.layout.video_merge_layout);
      sKeys.put("layout/whisper_bottom_layout_0", cn.peldarel.whisper.R.layout.whisper_bottom_layout);
      sKeys.put("layout/whisper_guide_layout_0", cn.peldarel.whisper.R.layout.whisper_guide_layout);
      sKeys.put("layout/whisper_reply_item_view_0", cn.peldarel.whisper.R.layout.whisper_reply_item_view);
      sKeys.put("layout/whisper_text_head_view_0", cn.peldarel.whisper.R.layout.whisper_text_head_view);
      sKeys.put("layout/zfm_merge_layout_0", cn.peldarel.whisper.R.layout.zfm_merge_layout);
      // This is the last entry. This map, layoutCodes and the switch must list the same 27
      // layouts.
      sKeys.put("layout/zfm_sub_item_layout_0", cn.peldarel.whisper.R.layout.zfm_sub_item_layout);
    }
  }
}
