/*
 * Gives callers typed access to the confirm and cancel texts, the box list and the content text of
 * guessgift_apply_layout, and holds a box and an apply value behind abstract setters. The inflate
 * and bind factories go through DataBindingUtil, which returns the concrete binding for this
 * layout. The views are passed in once by that subclass's constructor and never change afterwards.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout guessgift_apply_layout that its users reach.
 */
public abstract class GuessgiftApplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView boxRecyclerView;

  @NonNull
  public final android.widget.TextView contentView;

  /**
   * Changes only through setBox; getBox returns whatever was last set, and null before that.
   */
  @Bindable
  protected cn.peldarel.baobao.live.data.GuessGiftBox mBox;

  @Bindable
  protected cn.peldarel.baobao.live.data.GuessGiftApply mApply;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already found in the inflated tree.
   */
  protected GuessgiftApplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirmButton,
      android.widget.TextView cancelButton,
      androidx.recyclerview.widget.RecyclerView boxRecyclerView,
      android.widget.TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.boxRecyclerView = boxRecyclerView;
    this.contentView = contentView;
  }

  @NonNull
  public static GuessgiftApplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.guessgift_apply_layout, null, false);
  }

  @NonNull
  public static GuessgiftApplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.guessgift_apply_layout, root, attachToRoot);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static GuessgiftApplyLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setBox(@Nullable cn.peldarel.baobao.live.data.GuessGiftBox box);

  @Nullable
  public cn.peldarel.baobao.live.data.GuessGiftBox getBox() {
    return mBox;
  }

  public abstract void setApply(@Nullable cn.peldarel.baobao.live.data.GuessGiftApply apply);

  @Nullable
  public cn.peldarel.baobao.live.data.GuessGiftApply getApply() {
    return mApply;
  }
}
