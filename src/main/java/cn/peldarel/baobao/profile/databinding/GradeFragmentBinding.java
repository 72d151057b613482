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

/**
 * Exposes the grade screen's views by id; user is the only bindable variable.
 */
public abstract class GradeFragmentBinding extends ViewDataBinding {
  public final TextView expText;

  public final TextView gradeText;

  public final CommonRecyclerView gradeList;

  public final TextView hintText;

  public final TextView levelText;

  public final TextView nameText;

  public final TextView nextLevelText;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final BBImageView portraitView;

  public final TextView unlockCount;

  @Bindable
  protected User mUser;

  /**
   * Arguments are matched by position, and this order differs from the field order: expText,
   * gradeText, hintText, levelText, rootLayout, nameText, portraitView, progressBar, gradeList,
   * nextLevelText.
   */
  protected GradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expText, TextView gradeText, TextView hintText, TextView levelText,
      ConstraintLayout rootLayout, TextView nameText, BBImageView portraitView,
      ProgressBar progressBar, CommonRecyclerView gradeList, TextView nextLevelText,
      TextView unlockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expText = expText;
    this.gradeText = gradeText;
    this.gradeList = gradeList;
    this.hintText = hintText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.nextLevelText = nextLevelText;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.portraitView = portraitView;
    this.unlockCount = unlockCount;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  /**
   * Uses whatever default component DataBindingUtil holds at call time.
   */
  public static GradeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates grade_fragment with no parent and without attaching, so the caller must add the
    // root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.grade_fragment, null, false, component);
  }
}
