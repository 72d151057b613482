/*
 * Maps a card dialog layout's views into the public fields of its base class, with no data-driven
 * binding at all. Every child view is located by resource id, and setCardInfo only stores the
 * value. executeBindings does nothing except clear the dirty flags, so the rebind requested by the
 * constructor's invalidateAll just marks the binding as up to date.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MagicCardInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public class MagiccardCardDialogBindingImpl extends MagiccardCardDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child view is found by id, in slots 1 to 10, because none carries a binding
    // expression.
    sViewsWithIds.put(R.id.panel, 1);
    sViewsWithIds.put(R.id.card5, 2);
    sViewsWithIds.put(R.id.card1, 3);
    sViewsWithIds.put(R.id.card2, 4);
    sViewsWithIds.put(R.id.card3, 5);
    sViewsWithIds.put(R.id.card4, 6);
    sViewsWithIds.put(R.id.gift_to_compose, 7);
    sViewsWithIds.put(R.id.btn_compose, 8);
    sViewsWithIds.put(R.id.privilege_title, 9);
    sViewsWithIds.put(R.id.privilege_list, 10);
  }

  // views
  private final ConstraintLayout mboundView0;

  public MagiccardCardDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 slots: 0 root and 1 to 10 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MagiccardCardDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cards 1 to 5 come from slots 3, 4, 5, 6 and 2, following the order of the ids in the map
    // above.
    super(bindingComponent, root, 0, (Button) bindings[8], (BBImageView) bindings[3],
        (BBImageView) bindings[4], (BBImageView) bindings[5], (BBImageView) bindings[6],
        (BBImageView) bindings[2], (SVGAImageView) bindings[7], (ImageView) bindings[1],
        (CommonRecyclerView) bindings[10], (ImageView) bindings[9]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 and schedules a pass whose only effect is to clear that bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts BR.data but only stores the value, and any other id returns false.
    if (BR.data == variableId) {
      setCardInfo((MagicCardInfo) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds no expression to cardInfo, so no rebind is requested.
  public void setCardInfo(MagicCardInfo CardInfo) {
    this.mCardInfo = CardInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; clearing the flags makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag: 0x2L everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
