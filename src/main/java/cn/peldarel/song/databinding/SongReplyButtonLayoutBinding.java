/*
 * Declares the reply button's binding: the reply text, a circular progress bar and the button
 * container, plus one bindable StateViewModel whose setter the concrete binding implements and
 * whose getter returns the stored field.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.activity.record.StateViewModel;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class SongReplyButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView replyText;

  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * Parameter order must match the subclass's casts: replyText, then progressBar, then
   * buttonContainer.
   */
  protected SongReplyButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView replyText, CircularProgressBar progressBar, FrameLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyText = replyText;
    this.progressBar = progressBar;
    this.buttonContainer = buttonContainer;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
