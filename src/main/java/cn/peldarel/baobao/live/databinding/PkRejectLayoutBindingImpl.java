/*
 * Binds a user profile to a portrait image and nickname text. The constructor maps views and calls
 * invalidateAll, and setProfile (directly or through setVariable) stores the profile, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits, reads nickName and
 * portraitUrl through profile.userBase and pushes them to the two views. mDirtyFlags is shared
 * across these calls and guarded by synchronized blocks.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class PkRejectLayoutBindingImpl extends PkRejectLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the four public-field views are listed here. Slots 1 and 2, the portrait and nickname,
    // have no id entry and are filled by mapBindings without it.
    sViewsWithIds.put(R.id.sex, 3);
    sViewsWithIds.put(R.id.grade, 4);
    sViewsWithIds.put(R.id.cancel, 5);
    sViewsWithIds.put(R.id.reinvite, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final cn.peldarel.devlib.widget.BBImageView portraitImage;
  @NonNull
  private final android.widget.TextView nicknameText;

  public PkRejectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PkRejectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.portraitImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
    this.portraitImage.setTag(null);
    this.nicknameText = (android.widget.TextView) bindings[2];
    this.nicknameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit 0x2. executeBindings tests with mask 0x3, so this
        // alone re-applies the profile values, including nulls when no profile is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.profile is accepted; any other id returns false and changes nothing.
    if (BR.profile == variableId) {
      setProfile((UserProfileData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProfile(@Nullable UserProfileData profile) {
    this.profile = profile;
    synchronized(this) {
      // OR-ing keeps bit 0x2 if a full rebind is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.profile);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a bit set by a setter after this point survives
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String profilePortraitUrl = null;
    java.lang.String profileUserBaseNickName = null;
    cn.peldarel.adk.data.UserProfileData profile = this.profile;
    cn.peldarel.adk.data.UserBaseData profileUserBase = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null profile or a null userBase leaves both strings null, so the image loader
                // gets a null URL and the nickname is set to null.
                if (profile != null) {
                    // read profile.userBase
                    profileUserBase = profile.userBase;
                }


                if (profileUserBase != null) {
                    // read profile.userBase.nickName
                    profileUserBaseNickName = profileUserBase.nickName;
                    // read profile.userBase.portraitUrl
                    profilePortraitUrl = profileUserBase.portraitUrl;
                }
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2. After a lone
    // setProfile they are 0x1, and 0x1 & 0x3 = 0x1. Both are non-zero, so both views are written.
    if ((dirtyFlags & 0x3L) != 0) {

        cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitImage, profilePortraitUrl);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, profileUserBaseNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
