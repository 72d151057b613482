/*
 * Declares the bound views and bindable variables for an item layout with an avatar, a name text,
 * a DanmuView and an included user-grade layout. A concrete subclass implements the three setters
 * and the rebinding logic. The protected fields mMsg, mPkInfo and mStyleLan hold the current
 * values, and the getters read them back.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class BulletChaofengItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.LiveMsgData mMsg;

  @Bindable
  protected cn.peldarel.adk.data.PkInfo mPkInfo;

  /**
   * mStyleLan is a boxed Boolean and may be null; the subclass unboxes it with safeUnbox, which
   * maps null to false.
   */
  @Bindable
  protected Boolean mStyleLan;

  /**
   * This field holds the included layout's binding object rather than a View, so the subclass
   * forwards lifecycle owner, invalidation and pending-work checks to it.
   */
  @NonNull
  public final cn.peldarel.adk.databinding.UserGradeLayoutBinding userGradeLayout;

  @NonNull
  public final cn.peldarel.baobao.live.view.DanmuView danmuView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BBImageView avatarImage;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1, for the included
   * binding.
   */
  protected BulletChaofengItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.adk.databinding.UserGradeLayoutBinding userGradeLayout,
      cn.peldarel.baobao.live.view.DanmuView danmuView, TextView nameText, BBImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userGradeLayout = userGradeLayout;
    this.danmuView = danmuView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }

  public abstract void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData msg);

  @Nullable
  public cn.peldarel.adk.data.LiveMsgData getMsg() {
    return mMsg;
  }

  public abstract void setStyleLan(@Nullable Boolean styleLan);

  public abstract void setPkInfo(@Nullable cn.peldarel.adk.data.PkInfo PkInfo);

    public cn.peldarel.adk.data.PkInfo getPkInfo() {
        return mPkInfo;
    }

    public Boolean getStyleLan() {
        return mStyleLan;
    }
}
