/*
 * Gives typed access to one magic card privilege row, made of an icon image and a name text, and
 * keeps the row's privilege in mPrivilege. Callers set the privilege through setPrivilege, or
 * through setVariable with BR.item in the Impl. On the next binding pass the Impl copies the
 * privilege's icon URL and name into the two views. The static factories inflate
 * magiccard_privilege_item or bind a view already inflated from it.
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

import cn.peldarel.adk.data.MagicCardPrivilege;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One privilege of a magic card: its icon and name.
 */
public abstract class MagiccardPrivilegeItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView iconImage;
  @NonNull
  public final TextView nameText;

  /**
   * The Impl's setter writes this field, and getPrivilege returns it as last set.
   */
  @Bindable
  protected MagicCardPrivilege mPrivilege;

  protected MagiccardPrivilegeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView iconImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  /**
   * The Impl marks the binding dirty and schedules a rebind; a null privilege binds null to both
   * the icon URL and the name.
   */
  public abstract void setPrivilege(@Nullable MagicCardPrivilege privilege);

  @Nullable
  public MagicCardPrivilege getPrivilege() {
    return mPrivilege;
  }

  @NonNull
  public static MagiccardPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.magiccard_privilege_item, root, attachToRoot);
  }

  @NonNull
  public static MagiccardPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.magiccard_privilege_item, null, false);
  }

  public static MagiccardPrivilegeItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
