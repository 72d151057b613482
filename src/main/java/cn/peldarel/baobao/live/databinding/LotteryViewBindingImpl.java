/*
 * Shows ZRoomDrawInfo.getDrawTypeStr() in a text view under a RelativeLayout root; the icon and
 * timer views are found by id but get no data here. setDrawInfo and invalidateAll set dirty bits
 * under the lock and schedule a rebind, and executeBindings takes and clears those bits before
 * writing the text.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.ZRoomDrawInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

public class LotteryViewBindingImpl extends LotteryViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon goes to slot 2 and the timer to slot 3; slot 1, the draw-type view, is not in this
    // map.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.timer, 3);
  }

  private final RelativeLayout rootLayout;

  public LotteryViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LotteryViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as 2, 3, 1 to match the superclass order of icon, timer and draw type.
    super(bindingComponent, root, 0
        , (BBImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.drawTypeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      // A value of a type other than ZRoomDrawInfo throws ClassCastException.
      setDrawInfo((ZRoomDrawInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDrawInfo(ZRoomDrawInfo DrawInfo) {
    this.mDrawInfo = DrawInfo;
    synchronized(this) {
      // OR keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock means a setter call during this pass sets a fresh bit rather
      // than being lost.
      mDirtyFlags = 0;
    }
    String drawInfoGetDrawTypeStr = null;
    ZRoomDrawInfo drawInfo = mDrawInfo;

    // Either bit triggers the read; a null drawInfo leaves the string null, and that null is still
    // written to the view.
    if ((dirtyFlags & 0x3L) != 0) {
            if (drawInfo != null) {
                drawInfoGetDrawTypeStr = drawInfo.getDrawTypeStr();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.drawTypeView, drawInfoGetDrawTypeStr);
    }
  }
  // bit 0: drawInfo changed, bit 1: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
