/*
 * Abstract binding for pk_invite_item_layout. It exposes the row's five views as final fields and
 * holds two bindable variables, a UserProfileData and a User, whose setters a subclass supplies.
 * The static inflate and bind methods go through DataBindingUtil, which returns the concrete
 * binding for this layout already wired to its views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the PK invite lists: portrait, name, grade and sex of a user, and the PK button.
 */
public abstract class PkInviteItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView avatar;

  @NonNull
  public final android.widget.Button btnPk;

  @NonNull
  public final android.widget.TextView gradeText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView sexImage;

  /**
   * Written only by the subclass's setProfile; getProfile returns it as last set, null included.
   */
  @Bindable
  protected cn.peldarel.adk.data.UserProfileData mProfile;

  @Bindable
  protected cn.peldarel.adk.data.User mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the five views arrive
   * from the subclass's bindings array in this parameter order.
   */
  protected PkInviteItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.devlib.widget.BBImageView avatar,
      android.widget.Button btnPk,
      android.widget.TextView gradeText,
      android.widget.TextView nameText,
      android.widget.ImageView sexImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnPk = btnPk;
    this.gradeText = gradeText;
    this.nameText = nameText;
    this.sexImage = sexImage;
  }

  @NonNull
  public static PkInviteItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params take effect only
    // once the caller adds the view to a parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_invite_item_layout, null, false);
  }

  @NonNull
  public static PkInviteItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_invite_item_layout, root, attachToRoot);
  }

  public static PkInviteItemLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of pk_invite_item_layout for the returned binding to
    // match.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setProfile(@Nullable cn.peldarel.adk.data.UserProfileData profile);

  @Nullable
  public cn.peldarel.adk.data.UserProfileData getProfile() {
    return mProfile;
  }

  public abstract void setItem(@Nullable cn.peldarel.adk.data.User item);

  @Nullable
  public cn.peldarel.adk.data.User getItem() {
    return mItem;
  }
}
