/*
 * Declares the grade screen's views and its bindable user, and offers two ways to inflate the
 * grade_fragment layout into this type. The ten view fields are set once, by the constructor, from
 * the concrete binding. getUser returns the stored mUser, which the subclass's setUser writes. The
 * one-argument inflate uses the library's default binding component; the deprecated overload takes
 * the component explicitly and inflates with no parent and without attaching, so the caller must
 * add the root view itself.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GradeFragmentBinding extends ViewDataBinding {
  public final TextView gradeText;

  public final TextView levelText;

  public final TextView name;

  public final TextView nameText;

  public final ConstraintLayout rootLayout;

  public final TextView nextLevelText;

  public final BBImageView portrait;

  public final ProgressBar progressBar;

  public final CommonRecyclerView gradeList;

  public final TextView unlockCount;

  @Bindable
  protected User mUser;

  protected GradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gradeText, TextView levelText, TextView name, TextView nameText,
      ConstraintLayout rootLayout, TextView nextLevelText, BBImageView portrait,
      ProgressBar progressBar, CommonRecyclerView gradeList, TextView unlockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeText = gradeText;
    this.levelText = levelText;
    this.name = name;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.nextLevelText = nextLevelText;
    this.portrait = portrait;
    this.progressBar = progressBar;
    this.gradeList = gradeList;
    this.unlockCount = unlockCount;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public static GradeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // inflateInternal is generic and infers this binding type from the return, and a null parent
    // with attach set to false yields a root view with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.grade_fragment, null, false, component);
  }
}
