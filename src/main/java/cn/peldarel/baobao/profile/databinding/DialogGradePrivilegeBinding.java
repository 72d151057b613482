/*
 * Abstract binding for a grade privilege view. It exposes the icon image and the title text view
 * directly to callers and holds one bindable GradePrivilegeData. The subclass implements the
 * setter and fills the views from that object.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GradePrivilegeData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class DialogGradePrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView icon;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected GradePrivilegeData mGradePrivilege;

  protected DialogGradePrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView icon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
  }

  /**
   * The subclass stores the value and schedules a rebind, and getGradePrivilege returns the stored
   * value.
   */
  public abstract void setGradePrivilege(@Nullable GradePrivilegeData GradePrivilege);

  public GradePrivilegeData getGradePrivilege() {
    return mGradePrivilege;
  }
}
