/*
 * Abstract binding for the game room's control bar. Each view is a public final field, set once in
 * the constructor. It also holds three data variables. Subclasses implement the setters for the
 * model and the status. The getters only return the stored fields, which stay null until a setter
 * runs.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.werewolf.data.OperationModel;
import cn.peldarel.werewolf.view.OperationView;

/**
 * The game room's control bar (operation_view_layout): the views the Impl binds to the
 * OperationModel and the GameStatus, and the buttons and countdown that OperationView drives.
 */
public abstract class OperationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView forfeit;

  /**
   * This is the RelativeLayout view, not the GameStatus data held in mGameStatus. The similar
   * names are easy to confuse when editing.
   */
  @NonNull
  public final RelativeLayout gameStatus;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final TextView skillText;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final StrokeTextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final StrokeTextView timerText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView cancelVoteBtn;

  @NonNull
  public final TextView countdownSecondsText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final ImageView skillBtn;

  @NonNull
  public final ImageView speakBtn;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final RelativeLayout statusBackground;

  @NonNull
  public final ImageView voteBtn;

  /**
   * Has no setter or getter here, so only subclasses assign or read it.
   */
  @Nullable
  protected OperationView mOperationView;

  @Nullable
  protected OperationModel mOperationModel;

  @Nullable
  protected GameStatus mGameStatus;

  /**
   * Takes the views in the order the fields are declared, and the Impl must pass them in that
   * order. Most of them are ImageView or TextView, so a swapped pair still compiles but binds the
   * wrong view. Example: swapping voteBtn and startBtn would give no error.
   */
  protected OperationViewLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView avatarImage, ImageView forfeit,
      RelativeLayout gameStatus, LinearLayout leftLayout, LinearLayout rightLayout,
      ImageView skillImage, TextView skillText, ImageView micImage, StrokeTextView titleText,
      TextView countText, StrokeTextView timerText, ImageView closeImage, ImageView cancelVoteBtn,
      TextView countdownSecondsText, TextView countdownText, ImageView infoBtn, ImageView skillBtn,
      ImageView speakBtn, ImageView startBtn, RelativeLayout statusBackground, ImageView voteBtn) {
    // _localFieldCount is the number of observable fields the subclass watches. The base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.forfeit = forfeit;
    this.gameStatus = gameStatus;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.skillImage = skillImage;
    this.skillText = skillText;
    this.micImage = micImage;
    this.titleText = titleText;
    this.countText = countText;
    this.timerText = timerText;
    this.closeImage = closeImage;
    this.cancelVoteBtn = cancelVoteBtn;
    this.countdownSecondsText = countdownSecondsText;
    this.countdownText = countdownText;
    this.infoBtn = infoBtn;
    this.skillBtn = skillBtn;
    this.speakBtn = speakBtn;
    this.startBtn = startBtn;
    this.statusBackground = statusBackground;
    this.voteBtn = voteBtn;
  }

  /**
   * Abstract, so the subclass decides how storing the model triggers a rebind. getOperationModel
   * only returns what is held in mOperationModel.
   */
  public abstract void setOperationModel(@Nullable OperationModel operationModel);

  @Nullable
  public OperationModel getOperationModel() {
    return mOperationModel;
  }

  /**
   * Abstract like setOperationModel. getGameStatus returns mGameStatus, which is null until this
   * setter has stored a value.
   */
  public abstract void setGameStatus(@Nullable GameStatus gameStatus);

  @Nullable
  public GameStatus getGameStatus() {
    return mGameStatus;
  }
}
