/*
 * Declares the three views of the live_city_recommend_layout layout (the search head, the room
 * list and the tip text), with factory methods that inflate or bind it; the layout has no bindable
 * values, so the views are used directly through these fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.search.SearchView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Page of one city: the search head over the grid of its live rooms, and the tip shown when it has
 * none.
 */
public abstract class LiveCityRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchHead;
  @NonNull
  public final CommonRecyclerView liveList;
  @NonNull
  public final TextView textTip;

  /**
   * The three views arrive from the subclass already found and stay fixed for the binding's life.
   */
  protected LiveCityRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchHead,
      CommonRecyclerView liveList,
      TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHead = searchHead;
    this.liveList = liveList;
    this.textTip = textTip;
  }

  @NonNull
  public static LiveCityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return DataBindingUtil.inflate(inflater, R.layout.live_city_recommend_layout, root, attachToRoot);
  }

  @NonNull
  public static LiveCityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.live_city_recommend_layout, null, false);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static LiveCityRecommendLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
