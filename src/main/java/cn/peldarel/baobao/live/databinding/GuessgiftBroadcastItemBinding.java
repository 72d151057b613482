package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.WheelBroadcast;

/**
 * One guess-gift broadcast line: the text in a horizontal scroll view, with a spacer that gives the visible width; broadcast is the line shown.
 */
public abstract class GuessgiftBroadcastItemBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalScrollView scrollView;
  @NonNull
  public final TextView contentView;
  @NonNull
  public final View spaceView;

  @Bindable
  protected WheelBroadcast mBroadcast;

  protected GuessgiftBroadcastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView scrollView,
      TextView contentView,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.spaceView = spaceView;
  }

  public abstract void setBroadcast(@Nullable WheelBroadcast broadcast);

  @Nullable
  public WheelBroadcast getBroadcast() {
    return mBroadcast;
  }
}
