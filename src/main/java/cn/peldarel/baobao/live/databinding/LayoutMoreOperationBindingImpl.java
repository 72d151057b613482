/*
 * Binds a layout whose only mapped views are a root LinearLayout and a CommonRecyclerView option
 * list, with no binding expressions. Its three variables (live message data, sync data and an
 * index) are only stored. The setters set no dirty bit and request no rebind, and executeBindings
 * just clears the flags, so no view here changes in response to them.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutMoreOperationBindingImpl extends LayoutMoreOperationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes, so mapBindings uses only this table and places the option list in
    // slot 1 of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.option_list, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public LayoutMoreOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutMoreOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the bit past the three variables; hasPendingBindings stays true until
      // executeBindings clears it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // index expects an Integer, so any other object passed under BR.index throws
    // ClassCastException at the cast.
    if (BR.liveGetMsgData == variableId) {
      setLiveGetMsgData((cn.peldarel.baobao.live.data.LiveGetMsgData) variable);
    }
    else if (BR.syncextData == variableId) {
      setSyncextData((cn.peldarel.adk.data.SyncextData) variable);
    }
    else if (BR.index == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveGetMsgData(@Nullable cn.peldarel.baobao.live.data.LiveGetMsgData LiveGetMsgData) {
    // Stores the value only; no view in this binding reads it.
    this.liveGetMsgData = LiveGetMsgData;
  }
  @Override
  public void setSyncextData(@Nullable cn.peldarel.adk.data.SyncextData Syncext) {
    this.syncextData = Syncext;
  }
  public void setIndex(@Nullable java.lang.Integer Index) {
    this.index = Index;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
