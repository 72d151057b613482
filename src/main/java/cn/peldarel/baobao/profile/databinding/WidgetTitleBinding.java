package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

/**
 * Binding base for the title widget (widget_title) that the profile screen includes in its app
 * bar: the page tabs (details, circle) and the report button.
 */
public abstract class WidgetTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView report;
  @NonNull
  public final RadioButton tabCircle;
  @NonNull
  public final RadioButton tabDetail;
  @NonNull
  public final RadioGroup tabGroup;
  @Bindable
  protected User mUser;

  protected WidgetTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView report, RadioButton tabCircle, RadioButton tabDetail, RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.report = report;
    this.tabCircle = tabCircle;
    this.tabDetail = tabDetail;
    this.tabGroup = tabGroup;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
