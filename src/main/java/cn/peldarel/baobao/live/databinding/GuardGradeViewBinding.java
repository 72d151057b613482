/*
 * Declares the views of a guard grade badge, a grade image and an icon image, along with the
 * bindable User they are drawn from and a getter for that user.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GuardGradeViewBinding extends ViewDataBinding {
  public final BBImageView gradeImage;

  public final ImageView iconImage;

  @Bindable
  protected User mUser;

  protected GuardGradeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView gradeImage, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeImage = gradeImage;
    this.iconImage = iconImage;
  }

  public abstract void setUser(User user);

  /**
   * Returns whatever setUser last stored, possibly null.
   */
  public User getUser() {
    return mUser;
  }
}
