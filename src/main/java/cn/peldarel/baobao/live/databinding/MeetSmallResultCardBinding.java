/*
 * Holds the views of a small result card laid out as two cards. Each card has its own
 * result-button binding, and the card has three bindable variables: two MeetDraw values and a
 * MeetItem. A generated subclass finds the views, passes them to the constructor and implements
 * the three setters. Those setters store into the protected fields that the getters read back.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MeetDraw;
import cn.peldarel.adk.data.MeetItem;

/**
 * The small meet result card: two card faces, each with its result button, bound from the two
 * draws and the meet item.
 */
public abstract class MeetSmallResultCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView resultView;

  /**
   * Included layouts appear here as their own binding objects, not as views, so the button's views
   * are reached through this binding.
   */
  @NonNull
  public final MeetItemResultBtnSmallBinding mFirstButton;

  @NonNull
  public final MeetItemResultBtnSmallBinding mSecondButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout mFirstCard;

  @NonNull
  public final ConstraintLayout mSecondCard;

  @NonNull
  public final TextView secondResultView;

  @Bindable
  protected MeetDraw mFirstDraw;

  @Bindable
  protected MeetDraw mSecondDraw;

  @Bindable
  protected MeetItem mItem;

  /**
   * The views arrive already found and cast by the subclass, in exactly this parameter order;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected MeetSmallResultCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, TextView resultView, MeetItemResultBtnSmallBinding mFirstButton,
      MeetItemResultBtnSmallBinding mSecondButton, FrameLayout rootLayout,
      ConstraintLayout mFirstCard, ConstraintLayout mSecondCard, TextView secondResultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.resultView = resultView;
    this.mFirstButton = mFirstButton;
    this.mSecondButton = mSecondButton;
    this.rootLayout = rootLayout;
    this.mFirstCard = mFirstCard;
    this.mSecondCard = mSecondCard;
    this.secondResultView = secondResultView;
  }

  public abstract void setFirstDraw(@Nullable MeetDraw firstDraw);

  public abstract void setSecondDraw(@Nullable MeetDraw secondDraw);

  public abstract void setItem(@Nullable MeetItem item);

  /**
   * The getters return the protected field as it stands and never trigger a rebind.
   */
  @Nullable
  public MeetDraw getFirstDraw() {
    return mFirstDraw;
  }

  @Nullable
  public MeetDraw getSecondDraw() {
    return mSecondDraw;
  }

  @Nullable
  public MeetItem getItem() {
    return mItem;
  }
}
