/*
 * Fills the image and text views from one GradePrivilegeData: the icon, the name as title, an
 * unlock line formatted with the grade, an intro image, intro text and an intro-text image.
 * setGradePrivilege, or setVariable with BR.data, stores the object and sets bit 0x1, while
 * invalidateAll sets the refresh bit 0x2. When either bit is set, executeBindings reads each
 * getter once and writes all six views together.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GradePrivilegeData;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class DialogGradePrivilegeBindingImpl extends DialogGradePrivilegeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final BBImageView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final ImageView mboundView6;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public DialogGradePrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven tagged views are mapped. Slots 1 and 2 go to the base class as icon and titleView, and
    // the other slots are kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogGradePrivilegeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BBImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // icon and titleView are fields of the base class, so their tags are cleared through the
    // inherited references once super has stored them.
    this.icon.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (BBImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the refresh bit, and together with mask 0x3 in executeBindings it forces
        // every view to be written on the next pass.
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
    // The privilege is accepted under the variable id BR.data, and any other id is rejected with
    // false.
    if (BR.data == variableId) {
      setGradePrivilege((GradePrivilegeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGradePrivilege(@Nullable GradePrivilegeData GradePrivilege) {
    this.mGradePrivilege = GradePrivilege;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Change notification uses BR.data as well, matching the id that setVariable accepts.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The privilege object is not observed field by field, so changes inside it appear only after
    // setGradePrivilege or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this pass schedules a
      // fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GradePrivilegeData GradePrivilege = mGradePrivilege;
    String StringFormatMDirtyFlagsGetContextGetResourcesGetStringIdGradePrivilegeUnlockGradeGradePrivilegeGetGrade = null;
    String GradePrivilegeGetIntroText = null;
    int GradePrivilegeGetGrade = 0;
    String GradePrivilegeGetIntroIconPic = null;
    String GradePrivilegeGetName = null;
    String GradePrivilegeGetIntroTextPic = null;
    String GradePrivilegeGetIntroPic = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null privilege, every string stays null and the grade stays 0. The image and text
        // views then receive nulls, and the unlock line is still formatted, with grade 0.
        if (GradePrivilege != null) {
            // read GradePrivilege.getIntroText()
            GradePrivilegeGetIntroText = GradePrivilege.getIntroText();
            // read GradePrivilege.getGrade()
            GradePrivilegeGetGrade = GradePrivilege.getGrade();
            // read GradePrivilege.getIntroIconPic()
            GradePrivilegeGetIntroIconPic = GradePrivilege.getIntroIconPic();
            // read GradePrivilege.getName()
            GradePrivilegeGetName = GradePrivilege.getName();
            // read GradePrivilege.getIntroTextPic()
            GradePrivilegeGetIntroTextPic = GradePrivilege.getIntroTextPic();
            // read GradePrivilege.getIntroPic()
            GradePrivilegeGetIntroPic = GradePrivilege.getIntroPic();
        }


        // read @string/grade_privilege_unlock
        StringFormatMDirtyFlagsGetContextGetResourcesGetStringIdGradePrivilegeUnlockGradeGradePrivilegeGetGrade = this.mboundView3.getResources().getString(R.string.grade_privilege_unlock, GradePrivilegeGetGrade);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindingImageUtil.setBBImageUrl(this.icon, GradePrivilegeGetIntroIconPic);
        // The unlock line comes from the format resource grade_privilege_unlock, filled with the
        // int grade and resolved through this view's Resources.
        TextViewBindingAdapter.setText(this.mboundView3, StringFormatMDirtyFlagsGetContextGetResourcesGetStringIdGradePrivilegeUnlockGradeGradePrivilegeGetGrade);
        DataBindingImageUtil.setBBImageUrl(this.mboundView4, GradePrivilegeGetIntroPic);
        TextViewBindingAdapter.setText(this.mboundView5, GradePrivilegeGetIntroText);
        // Both BBImageView targets (icon and intro image) load through setBBImageUrl, while this
        // plain ImageView uses setImageUrl.
        DataBindingImageUtil.setImageUrl(this.mboundView6, GradePrivilegeGetIntroTextPic);
        TextViewBindingAdapter.setText(this.titleView, GradePrivilegeGetName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): GradePrivilege
      flag 1 (0x2L): null
    flag mapping end*/
}
