/*
 * Holds the views and the two bound values of the whisper detail screen. Subclasses supply the
 * setters, which store a value, mark it dirty and schedule a rebind. The constructor receives
 * every view located in the inflated layout and keeps the ones exposed as fields. The getters
 * return whatever the setters last stored, which may be null.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityWhisperDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout interactLayout;

  @NonNull
  public final BigImageTitleBinding bigImageTitle;

  @NonNull
  public final DrawableCenterText moreText;

  @NonNull
  public final DrawableCenterText replyText;

  @NonNull
  public final DrawableCenterText baobaoText;

  @NonNull
  public final TextView content;

  /**
   * The binding reads this to decide whether the interaction row is shown; a null config counts as
   * the feature being off.
   */
  @Bindable
  protected SysextConfigData mSysextConfig;

  @Bindable
  protected WhisperData mWhisper;

  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * _localFieldCount is how many observed child objects the base binding tracks. The
   * implementation passes 1, for the included title binding.
   */
  protected ActivityWhisperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout interactLayout, BigImageTitleBinding bigImageTitle,
      DrawableCenterText moreText, DrawableCenterText replyText, DrawableCenterText baobaoText,
      TextView content, ImageButton emoji, LinearLayout postLayout,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactLayout = interactLayout;
    this.bigImageTitle = bigImageTitle;
    this.moreText = moreText;
    this.replyText = replyText;
    this.baobaoText = baobaoText;
    this.content = content;
    this.recyclerView = recyclerView;
  }

  public abstract void setSysextConfig(@Nullable SysextConfigData sysextConfig);

  public abstract void setWhisper(@Nullable WhisperData whisper);

  public SysextConfigData getSysextConfig() {
    return mSysextConfig;
  }

  public WhisperData getWhisper() {
    return mWhisper;
  }
}
