/*
 * Gives typed access to the single title text of the meet_record_title layout and holds one
 * bindable title string. The static inflate and bind methods obtain the concrete subclass through
 * DataBindingUtil, and that subclass implements setTitle. getTitle returns the last stored string.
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
 * Section title of the meet and egg record lists (the tag a run of records shares).
 */
public abstract class MeetRecordTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  protected MeetRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * root may be null; the inflated row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static MeetRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.meet_record_title, root, attachToRoot);
  }

  @NonNull
  public static MeetRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.meet_record_title, null, false);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static MeetRecordTitleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
