/*
 * Binds a User into a guard grade badge by handing it to two LiveBindingUserUtil helpers, one for
 * the grade image and one for the icon. setUser marks bit 0x1 and invalidateAll sets 0x2. Either
 * bit makes executeBindings call both helpers with the current user, which may be null.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.devlib.widget.BBImageView;

public class GuardGradeViewBindingImpl extends GuardGradeViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no id-only views, so every slot is found through binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public GuardGradeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: root at 0, icon image at 1 and grade image at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GuardGradeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are watched, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (BBImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.gradeImage.setTag(null);
    this.iconImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies inside the 0x3 mask, so the next pass updates both images.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The User is registered under BR.user; any other id returns false.
    if (BR.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(User user) {
    // Stored before the flag is set, so the pass reads the new user.
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; a setUser during the pass raises new bits and another
      // rebind.
      mDirtyFlags = 0;
    }
    cn.peldarel.adk.data.User user = mUser;

    // Both helpers run together, and any handling of a null user is left to them.
    if ((dirtyFlags & 0x3L) != 0) {
      cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setLiveGradeIcon(this.gradeImage, user);
      cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setGuardIcon(this.iconImage, user);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
  flag mapping end*/
}
