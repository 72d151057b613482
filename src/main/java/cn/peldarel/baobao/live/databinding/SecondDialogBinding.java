/*
 * Gives typed access to eight views of the second_dialog layout: bg, a btnStart ImageView, close,
 * and five TextViews named time0 to time4. The subclass hands them over through the protected
 * constructor. Callers obtain the binding from inflate or bind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout second_dialog that its users reach.
 */
public abstract class SecondDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.ImageView btnStart;

  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.TextView time0;

  @NonNull
  public final android.widget.TextView time1;

  @NonNull
  public final android.widget.TextView time2;

  @NonNull
  public final android.widget.TextView time3;

  @NonNull
  public final android.widget.TextView time4;

  /**
   * The five time TextViews arrive as consecutive parameters of one type, so their order alone
   * decides which field each view lands in.
   */
  protected SecondDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bg,
      android.widget.ImageView btnStart,
      android.view.View close,
      android.widget.TextView time0,
      android.widget.TextView time1,
      android.widget.TextView time2,
      android.widget.TextView time3,
      android.widget.TextView time4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnStart = btnStart;
    this.close = close;
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
  }

  @NonNull
  public static SecondDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached and without parent layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.second_dialog, null, false);
  }

  @NonNull
  public static SecondDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.second_dialog, root, attachToRoot);
  }

  public static SecondDialogBinding bind(@NonNull View view) {
    // Returns the binding already tied to view if there is one; otherwise it creates one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
