/*
 * Holds the four views of the PK gift-count layout (two circular progress bars, a text and an
 * image) plus a bindable Coronate value that subclasses store. PkGiftCountBindingImpl builds it,
 * and the PK background binding includes it and watches it for whole-object changes.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class PkGiftCountBinding extends ViewDataBinding {
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar giftProgress;
  @NonNull
  public final android.widget.ImageView pong;
  @NonNull
  public final android.widget.TextView giftText;
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar timeProgress;
  @Bindable
  protected cn.peldarel.adk.data.Coronate coronate;
  protected PkGiftCountBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.mikhaellopez.circularprogressbar.CircularProgressBar giftProgress
        , android.widget.ImageView pong
        , android.widget.TextView giftText
        , com.mikhaellopez.circularprogressbar.CircularProgressBar timeProgress
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.giftProgress = giftProgress;
        this.pong = pong;
        this.giftText = giftText;
        this.timeProgress = timeProgress;
  }
}
