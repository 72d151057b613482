/*
 * Declares the single title view and the String value of the item_user_record_title layout, plus
 * factory methods that inflate or bind it; the subclass implements setTitle.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;

/**
 * Section title of the draw record lists (the tag a run of records shares).
 */
public abstract class ItemUserRecordTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Set this through setTitle; writing the field alone does not mark the binding dirty.
   */
  @Bindable
  protected String mTitle;

  protected ItemUserRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_user_record_title and returns its binding, attached to root only when
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_record_title, root, attachToRoot);
  }

  @NonNull
  public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_user_record_title, null, false);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemUserRecordTitleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
