/*
 * Holds the recycler view of the more-operations layout and three bindable values; two of them,
 * the message data and the sync extras, have abstract setters that the subclass implements and
 * getters that return the stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * The room's more-operations sheet: the grid of options, with the room message data and the
 * sync extras it is built from.
 */
public abstract class LayoutMoreOperationBinding extends ViewDataBinding {

  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected LiveGetMsgData liveGetMsgData;
  @Bindable
  protected SyncextData syncextData;
  @Bindable
  protected Integer index;

  /**
   * The recycler view is supplied by the subclass and stays the same for the binding's life.
   */
  protected LayoutMoreOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setLiveGetMsgData(@Nullable LiveGetMsgData liveGetMsgData);

  public abstract void setSyncextData(@Nullable SyncextData syncextData);

  @Nullable
  public LiveGetMsgData getLiveGetMsgData() {
    return liveGetMsgData;
  }

  @Nullable
  public SyncextData getSyncextData() {
    return syncextData;
  }
}
