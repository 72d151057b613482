/*
 * Loads a user's portrait into the BBImageView that is the layout's root. setUserProfile stores
 * the profile, sets dirty bit 0 and schedules a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the bits under the lock and, when either bit was set, follows
 * userProfile.userBase to its portrait URL and passes it to DataBindingImageUtil.loadImage.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class UserWithBorderItemBindingImpl extends UserWithBorderItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public UserWithBorderItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One slot, since the root BBImageView is the only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private UserWithBorderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BBImageView) bindings[0]
        );
    this.portraitView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind and replaces any pending bit 0.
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
      // A value of a type other than UserProfileData throws ClassCastException.
      setUserProfile((UserProfileData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserProfile(UserProfileData UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
      // OR keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so this always returns false.
    switch (localFieldId) {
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
    String userProfileUserBasePortraitUrl = null;
    UserBaseData userProfileUserBase = null;
    UserProfileData userProfile = mUserProfile;

    // A null profile or a null userBase leaves the URL null, and loadImage is still called with
    // it.
    if ((dirtyFlags & 0x3L) != 0) {
            if (userProfile != null) {
                // userBase is read as a field, not through a getter.
                userProfileUserBase = userProfile.userBase;
            }

            if (userProfileUserBase != null) {
                userProfileUserBasePortraitUrl = userProfileUserBase.getPortraitUrl();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindingImageUtil.loadImage(this.portraitView, userProfileUserBasePortraitUrl);
    }
  }
  // bit 0: userProfile changed, bit 1: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
