/*
 * Holds typed references to the nine views of a PK score layout, among them the progress bar, the
 * two score texts, the left and right views and a mask layout, along with a bindable Integer
 * pkSide. PkRoundLayoutBindingImpl passes the mapped views through the constructor and implements
 * setPkSide, which decides the progress bar's drawable.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class PkRoundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView fog;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView mfbImage;

  @NonNull
  public final ConstraintLayout pkMaskLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView scoreLeft;

  @NonNull
  public final TextView scoreRight;

  @NonNull
  public final View splitLine;

  /**
   * May be null. A null side reaches executeBindings as 0 through safeUnbox, so it picks the same
   * drawable as any side other than 1.
   */
  @Bindable
  protected Integer pkSide;

  public Integer getPkSide() {
      return pkSide;
  }

  protected PkRoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView fog, View leftView, ImageView mfbImage, ConstraintLayout pkMaskLayout,
      ProgressBar progressBar, View rightView, TextView scoreLeft, TextView scoreRight,
      View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fog = fog;
    this.leftView = leftView;
    this.mfbImage = mfbImage;
    this.pkMaskLayout = pkMaskLayout;
    this.progressBar = progressBar;
    this.rightView = rightView;
    this.scoreLeft = scoreLeft;
    this.scoreRight = scoreRight;
    this.splitLine = splitLine;
  }

  public abstract void setPkSide(@Nullable Integer pkSide);
}
