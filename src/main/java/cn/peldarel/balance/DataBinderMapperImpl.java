/*
 * Maps the module's four data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local code through layoutIds, checks the root view's tag and builds
 * the matching binding. getLayoutId and convertBrIdToString answer reverse lookups from the two
 * nested tables. collectDependencies hands back the base adapters mapper so its bindings can be
 * found too.
 */
package cn.peldarel.balance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.balance.databinding.ActivityBalanceBindingImpl;
import cn.peldarel.balance.databinding.CardidBindLayoutBindingImpl;
import cn.peldarel.balance.databinding.DialogShareBalanceBindingImpl;
import cn.peldarel.balance.databinding.PhoneBindViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYBALANCE = 1;

  private static final int LAYOUT_CARDIDBINDLAYOUT = 2;

  private static final int LAYOUT_DIALOGSHAREBALANCE = 3;

  private static final int LAYOUT_PHONEBINDVIEWLAYOUT = 4;

  private static final SparseIntArray layoutIds = new SparseIntArray(4);
  static {
    layoutIds.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    layoutIds.put(R.layout.cardid_bind_layout, LAYOUT_CARDIDBINDLAYOUT);
    layoutIds.put(R.layout.dialog_share_balance, LAYOUT_DIALOGSHAREBALANCE);
    layoutIds.put(R.layout.phone_bind_view_layout, LAYOUT_PHONEBINDVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout from outside this module gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout that has no tag fails at once, before its tag is compared with
      // anything.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALANCE: {
          // The tag must match the layout name plus the _0 suffix exactly. Any other tag, even
          // with the right layout id, throws, and the message includes the value received.
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDIDBINDLAYOUT: {
          if ("layout/cardid_bind_layout_0".equals(tag)) {
            return new CardidBindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardid_bind_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREBALANCE: {
          if ("layout/dialog_share_balance_0".equals(tag)) {
            return new DialogShareBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEBINDVIEWLAYOUT: {
          if ("layout/phone_bind_view_layout_0".equals(tag)) {
            return new PhoneBindViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_bind_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several root views, so this switch has no cases, and known layouts
      // still return null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for an id that is not in InnerBrLookup, since SparseArray.get gives null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is added, so the list holds one element despite its capacity
    // of 4.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 13 with their names, 14 entries in all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "isHost");
      sKeys.put(3, "item");
      sKeys.put(4, "pageType");
      sKeys.put(5, "data");
      sKeys.put(6, "guardGiftList");
      sKeys.put(7, "updateData");
      sKeys.put(8, "privateGiftList");
      sKeys.put(9, "type");
      sKeys.put(10, "user");
      sKeys.put(11, "group");
      sKeys.put(12, "sysInitData");
      sKeys.put(13, "withdrawinfo");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
     * getDataBinder agree on each layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/cardid_bind_layout_0", R.layout.cardid_bind_layout);
      sKeys.put("layout/dialog_share_balance_0", R.layout.dialog_share_balance);
      sKeys.put("layout/phone_bind_view_layout_0", R.layout.phone_bind_view_layout);
    }
  }
}
