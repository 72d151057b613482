/*
 * Implements the guard dialog binding by forwarding its inputs to two child bindings and switching
 * between them. Each setter marks one bit in mDirtyFlags. executeBindings pushes guard info and
 * message data into both children and shows the guide when the status unboxes to 0, the list
 * otherwise. It then runs each child's own pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach both children as well as this binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LiveGetMsgData;

public class GuardDialogLayoutBindingImpl extends GuardDialogLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root LinearLayout at 0 and the two included layouts at 1 and 2;
    // setIncludes(0, ...) says both includes sit inside the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"guard_guide_layout", "guard_list_layout"},
        new int[] {1, 2},
        new int[] {R.layout.guard_guide_layout,
        R.layout.guard_list_layout});
    // No ids are needed, since every slot is either the root or an include.
    sViewsWithIds = null;
  }

  private final LinearLayout mboundView0;
  public GuardDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GuardDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: the child bindings are watched as fields 0 and 1, the ids onFieldChange
    // switches on.
    super(bindingComponent, root, 2
        , (GuardGuideLayoutBinding) bindings[1]
        , (GuardListLayoutBinding) bindings[2]
        );
    // Registers each child as contained, so a rebind requested by a child is routed through this
    // binding.
    setContainedBinding(guideLayout);
    setContainedBinding(listLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is in every mask executeBindings tests (0x30, 0x24, 0x28), so a full pass follows.
      mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, so their own views are rebuilt, not only their variables
    // reassigned.
    guideLayout.invalidateAll();
    listLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, because executeBindings runs the children.
    if (guideLayout.hasPendingBindings()) {
      return true;
    }
    if (listLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.guardInfo == variableId) {
      setGuardInfo((GuardInfo) variable);
    }
    else if (BR.data == variableId) {
      setMsgData((LiveGetMsgData) variable);
    }
    else if (BR.guardStatus == variableId) {
      setGuardStatus((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGuardInfo(GuardInfo GuardInfo) {
    this.mGuardInfo = GuardInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.guardInfo);
    super.requestRebind();
  }

  @Override
  public void setMsgData(LiveGetMsgData msgData) {
    this.mMsgData = msgData;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setGuardStatus(Integer guardStatus) {
    this.mGuardStatus = guardStatus;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.guardStatus);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layouts observe the same lifecycle as this binding.
    guideLayout.setLifecycleOwner(lifecycleOwner);
    listLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the guide child and field 1 the list child, in the order the constructor passed
    // them.
    switch (localFieldId) {
      case 0 :
        return onChangeGuideLayout((GuardGuideLayoutBinding) object, fieldId);
      case 1 :
        return onChangeListLayout((GuardListLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGuideLayout(GuardGuideLayoutBinding GuideLayout, int fieldId) {
    // Only a change of all properties (BR._all) marks the child; returning true tells the library
    // a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListLayout(GuardListLayoutBinding ListLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.adk.data.GuardInfo guardInfo = mGuardInfo;
    cn.peldarel.baobao.live.data.LiveGetMsgData msgData = mMsgData;
    java.lang.Integer guardStatus = mGuardStatus;
    boolean androidxDatabindingViewDataBindingSafeUnboxGuardStatus = false;
    int guardStatusViewGONEViewVISIBLE = 0;
    int guardStatusViewVISIBLEViewGONE = 0;

    // Example: a null status unboxes to 0, so the guide is VISIBLE and the list GONE, while a
    // status of 1 gives the guide GONE and the list VISIBLE; the two results are always opposites.
    if ((dirtyFlags & 0x30L) != 0) {

          // read androidx.databinding.ViewDataBinding.safeUnbox(guardStatus) == 0
          androidxDatabindingViewDataBindingSafeUnboxGuardStatus = (androidx.databinding.ViewDataBinding.safeUnbox(guardStatus)) == (0);
      if((dirtyFlags & 0x30L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxGuardStatus) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
      }
          // read (androidx.databinding.ViewDataBinding.safeUnbox(guardStatus) == 0) ? View.GONE : View.VISIBLE
          guardStatusViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxGuardStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
          // read (androidx.databinding.ViewDataBinding.safeUnbox(guardStatus) == 0) ? View.VISIBLE : View.GONE
          guardStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxGuardStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Both children get the same guard info whenever it changed or everything was invalidated.
    if ((dirtyFlags & 0x24L) != 0) {
      this.guideLayout.setGuardInfo(guardInfo);
      this.listLayout.setGuardInfo(guardInfo);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The guide child names its setter setLiveGetMsgData while the list child uses setMsgData;
      // both receive the same object.
      this.guideLayout.setLiveGetMsgData(msgData);
      this.listLayout.setMsgData(msgData);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Visibility is set on each child's root view, so the whole included layout shows or hides.
      this.guideLayout.getRoot().setVisibility(guardStatusViewVISIBLEViewGONE);
      this.listLayout.getRoot().setVisibility(guardStatusViewGONEViewVISIBLE);
    }
    // Runs after the setters above so the children bind the values just passed in; it runs on
    // every pass, whatever the flags.
    executeBindingsOn(guideLayout);
    executeBindingsOn(listLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): guideLayout
      flag 1 (0x2L): listLayout
      flag 2 (0x4L): guardInfo
      flag 3 (0x8L): msgData
      flag 4 (0x10L): guardStatus
      flag 5 (0x20L): null
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(guardStatus) == 0 ? View.GONE : View.VISIBLE
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(guardStatus) == 0 ? View.GONE : View.VISIBLE
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(guardStatus) == 0 ? View.VISIBLE : View.GONE
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(guardStatus) == 0 ? View.VISIBLE : View.GONE
  flag mapping end*/
}
