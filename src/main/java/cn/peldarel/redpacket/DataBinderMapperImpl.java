/*
 * Maps layout resource ids to data-binding classes for five layouts in this module. getDataBinder
 * turns the resource id into a local index from 7 to 11 through layoutIds, then checks the root
 * view's tag against the expected tag before building the binding. getLayoutId goes the other way,
 * from tag to resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies adds the base adapters mapper so lookups can reach it as well.
 */
package cn.peldarel.redpacket;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.redpacket.databinding.DialogSelfRedpacketBindingImpl;
import cn.peldarel.redpacket.databinding.DialogWerewolfRedpacketBindingImpl;
import cn.peldarel.redpacket.databinding.RedpacketItemBindingImpl;
import cn.peldarel.redpacket.databinding.RedpacketMsgViewLayoutBindingImpl;
import cn.peldarel.redpacket.databinding.RedpacketRedViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the local indexes the switches test; a layout id
   * missing here reads as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(cn.peldarel.redpacket.R.layout.dialog_self_redpacket, 7);
    layoutIds.put(cn.peldarel.redpacket.R.layout.dialog_werewolf_redpacket, 8);
    layoutIds.put(cn.peldarel.redpacket.R.layout.redpacket_item, 9);
    layoutIds.put(cn.peldarel.redpacket.R.layout.redpacket_msg_view_layout, 10);
    layoutIds.put(cn.peldarel.redpacket.R.layout.redpacket_red_view_layout, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A 0 index means the layout is not one of this module's five, so the method returns null and
    // this mapper gives no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding class is chosen by the tag on the layout root, so a root without a tag throws
      // before any index is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  7: {
          // Tags take the form "layout/<name>_0"; a known layout id with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/dialog_self_redpacket_0".equals(tag)) {
            return new DialogSelfRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_self_redpacket is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_werewolf_redpacket_0".equals(tag)) {
            return new DialogWerewolfRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_werewolf_redpacket is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/redpacket_item_0".equals(tag)) {
            return new RedpacketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpacket_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/redpacket_msg_view_layout_0".equals(tag)) {
            return new RedpacketMsgViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpacket_msg_view_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/redpacket_red_view_layout_0".equals(tag)) {
            return new RedpacketRedViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpacket_red_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so each layout known here still falls through to null, but a
      // missing tag on the first view throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the table also yields 0 through the null check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 13 have no entry and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Listing the base adapters mapper lets its bindings and variable names be found alongside
    // this module's.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each key is a binding variable id and each value its name, as returned by
     * convertBrIdToString.
     */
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
      sKeys.put(12, "red");
      sKeys.put(13, "otheruser");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of layoutIds keyed by tag; each tag here must match the string its case in
     * getDataBinder tests, or getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_self_redpacket_0", cn.peldarel.redpacket.R.layout.dialog_self_redpacket);
      sKeys.put("layout/dialog_werewolf_redpacket_0", cn.peldarel.redpacket.R.layout.dialog_werewolf_redpacket);
      sKeys.put("layout/redpacket_item_0", cn.peldarel.redpacket.R.layout.redpacket_item);
      sKeys.put("layout/redpacket_msg_view_layout_0", cn.peldarel.redpacket.R.layout.redpacket_msg_view_layout);
      sKeys.put("layout/redpacket_red_view_layout_0", cn.peldarel.redpacket.R.layout.redpacket_red_view_layout);
    }
  }
}
