/*
 * Binds one User into a guard list row. setUser marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the nickname, the small portrait and today's donation count from the
 * user's base and donate parts and fills the row's views. It also passes the user into the
 * included grade layout and runs that child's bindings in the same pass. Missing parts fall back
 * to null text and a count of 0.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

public class GuardGoldItemLayoutBindingImpl extends GuardGoldItemLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots; the user grade layout from another module is included inside the view at index
    // 2 (the container) and stored at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(2, 
        new String[] {"user_grade_layout"},
        new int[] {5},
        new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
    // The guard level and sex icons are found by id at slots 6 and 7; they carry no binding
    // expressions, so nothing here writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guard_level, 6);
    sViewsWithIds.put(R.id.sex, 7);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public GuardGoldItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GuardGoldItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the grade layout child is watched as field 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (ImageView) bindings[6]
        , (UserGradeLayoutBinding) bindings[5]
        , (EmojiTextView) bindings[3]
        , (BBImageView) bindings[1]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[2]
        );
    this.donateText.setTag(null);
    setContainedBinding(gradeLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nickNameText.setTag(null);
    this.portraitImage.setTag(null);
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in the only mask executeBindings tests (0x6), so a full pass follows; the child is
      // invalidated along with it.
      mDirtyFlags = 0x4L;
    }
    gradeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the grade layout counts, because executeBindings runs it.
    if (gradeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The User is registered under BR.data.
    if (BR.data == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(User user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included grade layout shares this binding's lifecycle.
    gradeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGradeLayout((UserGradeLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGradeLayout(UserGradeLayoutBinding GradeLayout, int fieldId) {
    // Only BR._all marks the child, in bit 0x1; returning true asks the library for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    cn.peldarel.adk.data.User user = mUser;
    cn.peldarel.adk.data.UserBase userUserBase = null;
    java.lang.String userUserBaseNickName = null;
    java.lang.String userUserBasePortraitSmallUserBaseNickNameFromUserUserBasePortraitSmallUserBaseNickName = null;
    java.lang.String stringUtilsIsEmptyUserBaseNickNameUserUserBaseTodayToHostNumStrFromUserDonateUserBaseNickName = null;
    int userUserDonateTodayToHostNum = 0;
    cn.peldarel.adk.data.UserDonate userUserDonate = null;

    // Bit 0x2 (user set) or 0x4 (everything invalidated) triggers the reads below.
    if ((dirtyFlags & 0x6L) != 0) {

      if (user != null) {
          // read user.userDonate
          userUserDonate = user.userDonate;
          // read user.userBase
          userUserBase = user.userBase;
      }

      // Without donate data the count stays 0, so the formatted text still carries a number rather
      // than being empty.
      if (userUserDonate != null) {
          // read user.userDonate.getTodayToHostNum()
          userUserDonateTodayToHostNum = userUserDonate.getTodayToHostNum();
      }
      // Without base data the nickname and portrait stay null.
      if (userUserBase != null) {
          // read user.userBase.nickName
          userUserBaseNickName = userUserBase.getNickName();
          // read user.userBase.portraitSmall()
          userUserBasePortraitSmallUserBaseNickNameFromUserUserBasePortraitSmallUserBaseNickName = userUserBase.portraitSmall();
      }

      // read String.format(donateText, userDonate.todayToHostNum)
      stringUtilsIsEmptyUserBaseNickNameUserUserBaseTodayToHostNumStrFromUserDonateUserBaseNickName = java.lang.String.format(donateText.getResources().getString(R.string.guard_donate_top), userUserDonateTodayToHostNum);
    }
    // The donation text was formatted from the guard_donate_top string with the count as its only
    // argument, so a todayToHostNum of 25 is inserted as 25 and a null user as 0.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donateText, stringUtilsIsEmptyUserBaseNickNameUserUserBaseTodayToHostNumStrFromUserDonateUserBaseNickName);
      // The child receives the user before executeBindingsOn below, so it binds the new value in
      // this same pass.
      this.gradeLayout.setUser(user);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userUserBaseNickName);
      cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitImage, userUserBasePortraitSmallUserBaseNickNameFromUserUserBasePortraitSmallUserBaseNickName);
    }
    // Runs on every pass, whatever the flags, flushing any pending work in the grade layout.
    executeBindingsOn(gradeLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gradeLayout
      flag 1 (0x2L): user
      flag 2 (0x4L): null
  flag mapping end*/
}
