/*
 * Wraps the meet_item_result_btn_small layout, which exposes no view fields, and carries one
 * bindable meet item. The static inflate and bind methods go through DataBindingUtil, which
 * returns the matching subclass instance. setMeetItem is left to that subclass, and getMeetItem
 * reads the stored field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout meet_item_result_btn_small that its users reach.
 */
public abstract class MeetItemResultBtnSmallBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.MeetItem mMeetItem;

  protected MeetItemResultBtnSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML have
   * no parent to be resolved against. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static MeetItemResultBtnSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.meet_item_result_btn_small, null, false);
  }

  @NonNull
  public static MeetItemResultBtnSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.meet_item_result_btn_small, root, attachToRoot);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static MeetItemResultBtnSmallBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setMeetItem(@Nullable cn.peldarel.adk.data.MeetItem meetItem);

  @Nullable
  public cn.peldarel.adk.data.MeetItem getMeetItem() {
    return mMeetItem;
  }
}
