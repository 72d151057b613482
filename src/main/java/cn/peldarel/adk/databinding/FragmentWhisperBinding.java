/*
 * Declares the recycler view handle of a whisper list screen and two bindable variables, isSelf
 * and the whisper list. Subclass setters store them and schedule a rebind; the getters here return
 * the last stored values, which may be null.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class FragmentWhisperBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected WhisperListData mWhisperList;

  protected FragmentWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must mark the list dirty and request a rebind so the empty-state text follows
   * the list.
   */
  public abstract void setWhisperList(@Nullable WhisperListData whisperList);

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public WhisperListData getWhisperList() {
    return mWhisperList;
  }
}
