/*
 * Resolves the refresh_view layout to RefreshViewBindingImpl. A layout resource id is first mapped
 * to a local number through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag is checked
 * before the binding is built. getLayoutId runs the reverse lookup from a tag string to the layout
 * id. collectDependencies adds the base adapters mapper, so its layouts and BR ids are covered
 * too.
 */
package cn.peldarel.adp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adp.databinding.RefreshViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding layouts of the adp module (the pull-to-refresh header).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REFRESHVIEW = 1;

  /**
   * Layout resource ids map to small local numbers. SparseIntArray.get returns 0 for an unknown
   * id, so local numbers start at 1 and 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.peldarel.adp.R.layout.refresh_view, LAYOUT_REFRESHVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id this module does not know gives 0, and the method returns null without looking
    // at the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REFRESHVIEW: {
          // The tag must name this exact layout variant. Any other tag on a known layout id throws
          // instead of returning null.
          if("layout/refresh_view_0".equals(tag)) {
            return new RefreshViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same no-layout value the lookup above uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the catch-all "_all" and is the only id named here, so convertBrIdToString
      // returns null for any other id.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/refresh_view_0", cn.peldarel.adp.R.layout.refresh_view);
    }
  }
}
