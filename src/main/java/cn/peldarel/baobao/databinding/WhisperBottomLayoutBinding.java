package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.AnimTextView;

/**
 * Bottom row of a home whisper card: the info label and the zan and reply counts.
 */
public abstract class WhisperBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;
  @NonNull
  public final AnimTextView zan;
  @NonNull
  public final AnimTextView reply;

  protected WhisperBottomLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView info, AnimTextView zan, AnimTextView reply) {
    super(bindingComponent, root, localFieldCount);
    this.info = info;
    this.zan = zan;
    this.reply = reply;
  }
}
