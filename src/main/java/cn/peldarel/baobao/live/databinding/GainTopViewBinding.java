/*
 * Abstract binding for the gain top bar. It exposes seven views to callers, holds a LiveGetMsgData
 * in mGetMsgData, and offers inflate and bind factories through DataBindingUtil. The subclass
 * supplies setGetMsgData; getGetMsgData returns whatever was last stored, or null before any set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout gain_top_view that its users reach.
 */
public abstract class GainTopViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers that need a specific widget type must cast.
   */
  @NonNull
  public final android.view.View desc;

  @NonNull
  public final android.widget.TextView gainContent;

  @NonNull
  public final android.widget.TextView gainContent2;

  @NonNull
  public final android.widget.TextView hotTop;

  @NonNull
  public final android.view.View llGainContent;

  @NonNull
  public final android.view.View progress;

  @NonNull
  public final android.widget.HorizontalScrollView scrollview;

  /**
   * Null until setGetMsgData is called.
   */
  @Bindable
  protected cn.peldarel.baobao.live.data.LiveGetMsgData mGetMsgData;

  protected GainTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View desc,
      android.widget.TextView gainContent,
      android.widget.TextView gainContent2,
      android.widget.TextView hotTop,
      android.view.View llGainContent,
      android.view.View progress,
      android.widget.HorizontalScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.gainContent = gainContent;
    this.gainContent2 = gainContent2;
    this.hotTop = hotTop;
    this.llGainContent = llGainContent;
    this.progress = progress;
    this.scrollview = scrollview;
  }

  @NonNull
  public static GainTopViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.gain_top_view, null, false);
  }

  @NonNull
  public static GainTopViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; when false, root only supplies
    // layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.gain_top_view, root, attachToRoot);
  }

  public static GainTopViewBinding bind(@NonNull View view) {
    // Resolves the binding for a view already inflated from this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setGetMsgData(@Nullable cn.peldarel.baobao.live.data.LiveGetMsgData getMsgData);

  @Nullable
  public cn.peldarel.baobao.live.data.LiveGetMsgData getGetMsgData() {
    return mGetMsgData;
  }
}
