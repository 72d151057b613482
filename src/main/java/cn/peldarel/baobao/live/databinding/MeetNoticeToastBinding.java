/*
 * Gives typed access to the single notice text view of the meet_notice_toast layout and holds one
 * bindable string. inflate and bind obtain the concrete subclass through DataBindingUtil. setText
 * is implemented in that subclass, while getText just returns the last stored value.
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
 * The help tip of the meet panel, shown in a popup under its help button.
 */
public abstract class MeetNoticeToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeText;

  /**
   * Null until setText stores a value.
   */
  @Bindable
  protected String mText;

  protected MeetNoticeToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeText = noticeText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * root may be null; the inflated view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static MeetNoticeToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.meet_notice_toast, root, attachToRoot);
  }

  @NonNull
  public static MeetNoticeToastBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.meet_notice_toast, null, false);
  }

  /**
   * Works on a view that was already inflated from this layout.
   */
  public static MeetNoticeToastBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
