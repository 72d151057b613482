/*
 * Holds the post button and recycler view of the whisper list screen, together with two bound
 * values: whether the list belongs to the current user, and the list data itself. Subclasses
 * implement the setters, and the getters return the last stored values, which may be null.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivityWhisperListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton postButton;

  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * This is a boxed Boolean, so it can be null; the binding reads null as false.
   */
  @Bindable
  protected Boolean mSelf;

  @Bindable
  protected WhisperListData mWhisperList;

  protected ActivityWhisperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton postButton, CommonRecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postButton = postButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setSelf(@Nullable Boolean self);

  public abstract void setWhisperList(@Nullable WhisperListData whisperList);

  public Boolean getSelf() {
    return mSelf;
  }

  public WhisperListData getWhisperList() {
    return mWhisperList;
  }
}
