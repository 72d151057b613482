/*
 * Maps this module's layouts to their binding classes for the data binding library. getDataBinder
 * turns a layout id into a local index through INTERNAL_LAYOUT_IDS, checks the root view's tag and
 * builds the binding. getLayoutId and convertBrIdToString are reverse lookups, from layout tag
 * strings to layout ids and from variable ids to names. The two lookup tables live in nested
 * holder classes, so each is filled only when first used.
 */
package cn.peldarel.baobaoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobaoplayer.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // maps layout resource ids to the local indices used below
  private static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(3);

  static {
    // Only activity_main is registered, so getDataBinder returns null for every other layout id.
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_main, 1);
    // activity_record_activty and layout_filter_thumb are left out: only RecordActivty and VideoEditActivity
    // would inflate them, and neither is in the tree in a form that builds (their record/filter parts are missing).
  }

  androidx.databinding.ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1:{
        // The tag names the layout variant. Any other tag on a view from activity_main throws
        // rather than binding a mismatched view.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and local indices start at 1. So 0 means the
    // layout is not from this module, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array. For a registered layout it still requires a tag on
    // the first view and throws without one; otherwise it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses INTERNAL_LAYOUT_IDS: "layout/activity_main_0" gives R.layout.activity_main, while
    // an unknown tag or null gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so any id outside 0 to 39 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is added; 5 is just the list's initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The adk mapper is not built yet: the app's mapper (androidx.databinding.DataBinderMapperImpl) adds it by name.
    return result;
  }

  /**
   * Holder class: the JVM runs its static block on first access, so the 40 names are filled in
   * only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "batchListMode");
      sKeys.put(4, "bolShowPack");
      sKeys.put(5, "conf");
      sKeys.put(6, "content");
      sKeys.put(7, "cpGiftList");
      sKeys.put(8, "data");
      sKeys.put(9, "giftSelected");
      sKeys.put(10, "guardGiftList");
      sKeys.put(11, "handlers");
      sKeys.put(12, "hasChat");
      sKeys.put(13, "hasCopy");
      sKeys.put(14, "highmoment");
      sKeys.put(15, "interestGiftList");
      sKeys.put(16, "isHost");
      sKeys.put(17, "isLocal");
      sKeys.put(18, "item");
      sKeys.put(19, "living");
      sKeys.put(20, "msg");
      sKeys.put(21, "pageType");
      sKeys.put(22, "phone");
      sKeys.put(23, "pkGiftList");
      sKeys.put(24, "response");
      sKeys.put(25, "rightDrawable");
      sKeys.put(26, "rightText");
      sKeys.put(27, "rightTextColor");
      sKeys.put(28, "self");
      sKeys.put(29, "showBack");
      sKeys.put(30, "showBeauty");
      sKeys.put(31, "showDiv");
      sKeys.put(32, "showRight");
      sKeys.put(33, "targetLevel");
      sKeys.put(34, "textColor");
      sKeys.put(35, "title");
      sKeys.put(36, "topUser");
      sKeys.put(37, "type");
      sKeys.put(38, "user");
      sKeys.put(39, "whisper");
    }
  }

  /**
   * Same holder pattern. Its keys are the tag strings that layout roots carry, and it is filled on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", cn.peldarel.baobaoplayer.R.layout.activity_main);
    }
  }
}
