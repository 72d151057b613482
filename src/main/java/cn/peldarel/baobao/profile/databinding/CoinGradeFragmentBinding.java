/*
 * Defines the coin-grade screen binding: five views as public final fields, one bindable CoinGrade
 * variable with an abstract setter and a plain getter, and static helpers that inflate the
 * coin_grade_fragment layout. Subclasses fill the views through the constructor and write mGrade
 * in setGrade, which getGrade then returns.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CoinGrade;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class CoinGradeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ProgressBar gradeProgress;

  @NonNull
  public final CommonRecyclerView gradeList;

  @NonNull
  public final BBImageView gradeIcon;

  @NonNull
  public final TextView helpText;

  /**
   * Holds the last grade passed to setGrade, and is null until one is set.
   */
  @Bindable
  protected CoinGrade mGrade;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected CoinGradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTitle, ProgressBar gradeProgress, CommonRecyclerView gradeList,
      BBImageView gradeIcon, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTitle = descTitle;
    this.gradeProgress = gradeProgress;
    this.gradeList = gradeList;
    this.gradeIcon = gradeIcon;
    this.helpText = helpText;
  }

  public abstract void setGrade(@Nullable CoinGrade grade);

  @NonNull
  public static CoinGradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinGradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<CoinGradeFragmentBinding>inflateInternal(inflater, R.layout.coin_grade_fragment, null, false, bindingComponent);
  }

  public CoinGrade getGrade() {
    return mGrade;
  }
}
