/*
 * Holds the result dialog's nine views as public final fields that callers reach directly. The
 * subclass finds each view and passes it once to the protected constructor, which stores it and
 * forwards _localFieldCount to the superclass.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The game result dialog: the outcome image and banner, the vote list and the list of players who gave up.
 */
public abstract class DialogResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.ImageView resultImage;

  /**
   * rootBackground, voteTitle, waiverLayout, winBanner and winLight are typed as plain View, so
   * any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final android.view.View rootBackground;

  /**
   * Neither this class nor its subclass sets an adapter or layout manager on voteList or
   * waiverList, so both lists stay empty until a caller sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView voteList;

  @NonNull
  public final android.view.View voteTitle;

  @NonNull
  public final android.view.View waiverLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView waiverList;

  @NonNull
  public final android.view.View winBanner;

  @NonNull
  public final android.view.View winLight;

  /**
   * Arguments must arrive in this order. The two RecyclerViews and the five plain Views share
   * types, so a swap among them would compile and fill the wrong field.
   */
  protected DialogResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirmButton,
      android.widget.ImageView resultImage,
      android.view.View rootBackground,
      androidx.recyclerview.widget.RecyclerView voteList,
      android.view.View voteTitle,
      android.view.View waiverLayout,
      androidx.recyclerview.widget.RecyclerView waiverList,
      android.view.View winBanner,
      android.view.View winLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resultImage = resultImage;
    this.rootBackground = rootBackground;
    this.voteList = voteList;
    this.voteTitle = voteTitle;
    this.waiverLayout = waiverLayout;
    this.waiverList = waiverList;
    this.winBanner = winBanner;
    this.winLight = winLight;
  }
}
