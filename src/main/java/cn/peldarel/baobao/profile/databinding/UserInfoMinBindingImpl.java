/*
 * Binds one `userProfile` value to a compact user-info layout of three text views. Because both
 * lookup tables are null, `mapBindings` finds every view by its binding tag. The setter raises bit
 * `0x1L` and requests a rebind. `executeBindings` then snapshots the flags, reads the nickname
 * from `userBase` when present, and passes the whole profile to two helpers that fill the info and
 * extra-info texts.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.profile.BR;

public class UserInfoMinBindingImpl extends UserInfoMinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There is no include and no id-only view, so each of the slots 0 to 3 is located by tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  public UserInfoMinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 slots are: 0 the root LinearLayout, 1 nickNameView, 2 the extra-info TextView, 3
    // infoView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserInfoMinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, so `onFieldChange` never has work to do.
    super(bindingComponent, root, 0, (TextView) bindings[3], (EmojiTextView) bindings[1]);
    this.infoView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.nickNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // `0x2L` is the full-invalidate bit; together with the `userProfile` bit it forms the
            // mask `0x3` in `executeBindings`.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false without changing state.
    if (BR.userProfile == variableId) {
      setUserProfile((UserProfileData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserProfile(@Nullable UserProfileData UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
      // The bit is ORed in rather than assigned, so a pending full invalidate is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userProfile);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String nickNameViewGetNickName = null;
    cn.peldarel.adk.data.UserBaseData userProfileUserBase = null;

    synchronized(this) {
      // Taking and clearing the flags under the lock keeps a concurrent `setUserProfile` from
      // being missed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.adk.data.UserProfileData userProfile = mUserProfile;
    if ((dirtyFlags & 0x3L) != 0) {


          // read userProfile.userBase
          userProfileUserBase = (userProfile != null) ? userProfile.userBase : null;

          // With a null profile or null `userBase`, the nickname stays null and the view's text is
          // set to null.
          if (userProfileUserBase != null) {
            // read userProfile.userBase.getNickName()
            nickNameViewGetNickName = userProfileUserBase.getNickName();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The helpers receive the profile itself, null included, so they must handle a missing
      // profile.
      cn.peldarel.adk.databinding.DataBindingUserUtil.setUserInfo(this.infoView, userProfile);
      cn.peldarel.adk.databinding.DataBindingUserUtil.setUserExtraInfo(this.mboundView2, userProfile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickNameViewGetNickName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userProfile
      flag 1 (0x2L): null
    flag mapping end*/
}
