/*
 * Binds `medal` and `showLight` to the medal list layout. `mapBindings` fills a 15-slot array
 * whose positions feed the superclass constructor, including the included title layout at slot 6.
 * Each setter ORs its bit into `mDirtyFlags` and requests a rebind. `executeBindings` later
 * snapshots and clears those bits and updates only the views whose inputs changed. The included
 * title binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.baobao.medal.MedalModel;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class MedalListActivityBindingImpl extends MedalListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3, the AppBarLayout, contains one include: `widget_medal_title`, whose binding is
    // placed at slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(3, 
            new String[] {"widget_medal_title"},
            new int[] {6},
            new int[] {R.layout.widget_medal_title});
    // Views reached by id get slots 7 to 14; slots 1 to 6 belong to expression-bound views and the
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.topbar, 8);
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.refreshlayout, 11);
    sViewsWithIds.put(R.id.toolbar_layout, 12);
    sViewsWithIds.put(R.id.lightNum, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView5;

  public MedalListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private MedalListActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices: 3 appBar, 9 back, 1 lightBackground, 7 content, 2 lightIcon, 13 lightNum, 11
    // refreshlayout, 6 title include, 10 title, 12 toolbar_layout, 8 topbar, 4 avatar, 14
    // view_pager. The local field count of 1 is for the observed title binding.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (ImageView) bindings[9], (View) bindings[1], (ConstraintLayout) bindings[7], (BBImageView) bindings[2], (TextView) bindings[13], (CommonRefreshLayout) bindings[11], (WidgetMedalTitleBinding) bindings[6], (TextView) bindings[10], (CollapsingToolbarLayout) bindings[12], (ConstraintLayout) bindings[8], (BBImageView) bindings[4], (ViewPager) bindings[14]);
    this.appBar.setTag(null);
    this.lightBackground.setTag(null);
    this.lightIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Registers the included binding as a child so it is tied to this binding's rebind cycle.
    setContainedBinding(this.titleBinding);
    this.avatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // `0x8L` is the full-invalidate bit; it is part of both masks `0xa` and `0xc`, so
            // every view gets refreshed.
            mDirtyFlags = 0x8L;
    }
    // The included layout must be invalidated too, or its views would keep stale values.
    this.titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending for this one.
    if (titleBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An id matching neither `BR.medal` nor `BR.showLight` returns false and leaves both fields
    // untouched.
    if (BR.medal == variableId) {
      setMedal((MedalModel) variable);
    }
    else if (BR.showLight == variableId) {
      setShowLight((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedal(@Nullable MedalModel Medal) {
    this.mMedal = Medal;
    synchronized(this) {
      // Bit `0x2L` selects the medal-dependent views in `executeBindings`.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.medal);
    super.requestRebind();
  }

  @Override
  public void setShowLight(@Nullable Boolean ShowLight) {
    this.mShowLight = ShowLight;
    synchronized(this) {
      // Bit `0x4L` selects the visibility updates in `executeBindings`.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showLight);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner to observe lifecycle-aware data.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title binding, the only observed field.
        return onTitleBindingChanged((WidgetMedalTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBindingChanged(WidgetMedalTitleBinding TitleBinding, int fieldId) {
    switch (fieldId) {
      // Only `BR._all` marks it dirty; returning true lets the base class schedule a rebind, and
      // any other field id is ignored.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int showLightViewVISIBLEShowLightViewGONEVISIBLEGONE = 0;
    boolean showLight = false;
    java.lang.String avatarGetPortraitUrl = null;
    java.lang.String mboundView5GetNickName = null;
    cn.peldarel.adk.data.UserBaseData avatarUserBase = null;
    cn.peldarel.adk.data.UserProfileData avatar = null;

    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter running during evaluation
      // raises a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.baobao.medal.MedalModel medal = mMedal;
    java.lang.Boolean showLight1 = mShowLight;

    // `0xa` means that `medal` changed or everything was invalidated. Each step checks for null,
    // so a null medal, profile or userBase leaves both the URL and the nickname null.
    if ((dirtyFlags & 0xaL) != 0) {

          // read medal.getUserProfile()
          avatar = (medal != null) ? medal.getUserProfile() : null;

          // read avatar.userBase
          avatarUserBase = (avatar != null) ? avatar.userBase : null;

          if (avatarUserBase != null) {
            // read avatar.userBase.getPortraitUrl()
            avatarGetPortraitUrl = avatarUserBase.getPortraitUrl();
            // read avatar.userBase.getNickName()
            mboundView5GetNickName = avatarUserBase.getNickName();
          }
    }
    if ((dirtyFlags & 0xcL) != 0) {

          // read safeUnbox(showLight)
          showLight = androidx.databinding.ViewDataBinding.safeUnbox(showLight1);
      if((dirtyFlags & 0xcL) != 0) {
        if(showLight) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


          // read showLight ? View.VISIBLE : View.GONE
          showLightViewVISIBLEShowLightViewGONEVISIBLEGONE = ((showLight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Both views share one visibility, so the light background and icon always appear together.
      this.lightBackground.setVisibility(showLightViewVISIBLEShowLightViewGONEVISIBLEGONE);
      this.lightIcon.setVisibility(showLightViewVISIBLEShowLightViewGONEVISIBLEGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // A null nickname or URL is still passed on here, so a cleared medal also clears these
      // views.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5GetNickName);
      cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.avatar, avatarGetPortraitUrl);
    }
    // Runs after this binding's own updates and applies any pending work in the included title
    // layout.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBinding
      flag 1 (0x2L): medal
      flag 2 (0x4L): showLight
      flag 3 (0x8L): null
      flag 4 (0x10L): showLight ? View.VISIBLE : View.GONE
      flag 5 (0x20L): showLight ? View.VISIBLE : View.GONE
    flag mapping end*/
}
