/*
 * Fills a donor row from one User. The portrait and badge images come from the user base, the
 * nickname, rank and tag views are set through helper utilities, and an included user grade layout
 * receives the same User. The donation rank decides whether the portrait or the badge is shown.
 * setUser sets bit 0x1 and invalidateAll sets 0x2; executeBindings applies everything under mask
 * 0x3 and then runs the included binding's own pending work.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserDonate;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.personal.UserBindUtil;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class DonateItemLayoutBindingImpl extends DonateItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are eleven binding slots. The include inside slot 4 fills slot 9 with
    // user_grade_layout, and slot 10 is located by the id R.id.portrait instead of by a tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(4, 
      new String[] {"user_grade_layout"},
      new int[] {9},
      new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.portrait, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final UserGradeLayoutBinding mboundView01;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public DonateItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DonateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BBImageView) bindings[3]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (EmojiTextView) bindings[5]
        , (FrameLayout) bindings[10]
        , (TextView) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (BBImageView) bindings[2]
        );
    this.portrait.setTag(null);
    this.nameTag.setTag(null);
    this.container.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 9 holds the included layout's binding rather than a view, so it gets no setTag call and
    // is instead registered as contained in this binding.
    this.mboundView01 = (UserGradeLayoutBinding) bindings[9];
    setContainedBinding(this.mboundView01);
    this.nickName.setTag(null);
    this.rankText.setTag(null);
    this.rankIconLeft.setTag(null);
    this.rankIconRight.setTag(null);
    this.portraitBadge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The refresh bit is set here, and the included binding is invalidated too, so both are
        // fully redrawn on the next pass.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending for this row.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The user is accepted under BR.data. setUser is declared only in this class, not in the base
    // class.
    if (BR.data == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notification uses BR.data, the same id that setVariable accepts.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding receives the same lifecycle owner, so both bindings share one owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The User is not observed field by field, so changes inside it show only after setUser or
    // invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    User User = mUser;
    String UserBaseGetPortraitUrl = null;
    String UserBaseGetNickName = null;
    int portraitVisibility = 0;
    int portraitBadgeVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        UserDonate User_userDonate = null;
        UserBase User_userBase = null;
        int User_userDonateGetRank = 0;

        // A null User, userDonate or userBase leaves rank 0 and null strings. Rank 0 counts as
        // below four, so the portrait shows and the badge hides.
        if (User != null) {
            // read User.userDonate
            User_userDonate = User.userDonate;
            // read User.userBase
            User_userBase = User.userBase;
        }
        if (User_userDonate != null) {
            // read User.userDonate.getRank()
            User_userDonateGetRank = User_userDonate.getRank();
        }
        if (User_userBase != null) {
            // read User.userBase.getPortraitUrl()
            UserBaseGetPortraitUrl = User_userBase.getPortraitUrl();
            // read User.userBase.getNickName()
            UserBaseGetNickName = User_userBase.getNickName();
        }


        // read User.userDonate.getRank() < 4
        boolean rankBelowFour = User_userDonateGetRank < 4;
        // read User.userDonate.getRank() > 3
        boolean rankAboveThree = User_userDonateGetRank > 3;
        // Ranks split at 4. Rank 3 gives the portrait VISIBLE and the badge GONE, and rank 4 gives
        // the reverse; the two tests never agree, so exactly one of the two is shown. The branch
        // bits go only into the local copy.
        if((dirtyFlags & 0x3L) != 0) {
            if(rankBelowFour) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(rankAboveThree) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read User.userDonate.getRank() < 4 ? (View.VISIBLE) : (View.GONE)
        portraitVisibility = ((rankBelowFour) ? (View.VISIBLE) : (View.GONE));
        // read User.userDonate.getRank() > 3 ? (View.VISIBLE) : (View.GONE)
        portraitBadgeVisibility = ((rankAboveThree) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        this.portrait.setVisibility(portraitVisibility);
        // The portrait and the badge load the same portrait URL and differ only in visibility.
        DataBindingImageUtil.setBBImageUrl(this.portrait, UserBaseGetPortraitUrl);
        // These helpers receive the whole User, which may be null, and decide inside themselves
        // what to display.
        DataBindingUserUtil.bindDonateGain(this.nameTag, User);
        // Passes the User to the included binding, whose views are then updated by
        // executeBindingsOn below.
        mboundView01.setUser(User);
        TextViewBindingAdapter.setText(this.nickName, UserBaseGetNickName);
        DataBindingUserUtil.bindRank(this.rankText, User);
        UserBindUtil.setDonateSetting(this.rankIconLeft, User);
        DataBindingUserUtil.bindSexIcon(this.rankIconRight, User);
        this.portraitBadge.setVisibility(portraitBadgeVisibility);
        DataBindingImageUtil.setBBImageUrl(this.portraitBadge, UserBaseGetPortraitUrl);
    }
    // Runs outside the mask, so the included binding also applies changes it marked itself, such
    // as from its own invalidateAll.
    executeBindingsOn(mboundView01);
  }
  /* flag mapping
      flag 0 (0x1L): User
      flag 1 (0x2L): null
      flag 2 (0x4L): User.userDonate.getRank() < 4 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): User.userDonate.getRank() < 4 ? View.VISIBLE : View.GONE
      flag 4 (0x10L): User.userDonate.getRank() > 3 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): User.userDonate.getRank() > 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
