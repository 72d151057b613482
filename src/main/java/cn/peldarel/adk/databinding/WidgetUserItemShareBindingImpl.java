/*
 * Renders one User into a selectable user row: setUser stores the object and raises flag 0x1, and
 * invalidateAll raises 0x2. When either flag is set, executeBindings picks one of two drawables
 * from mInnerIsSelect, loads the portrait from userBase.portraitMid() and writes the nick name.
 * mInnerIsSelect is read as a plain field only during a pass, so a changed selection shows only
 * after setUser or invalidateAll is called again.
 */
package cn.peldarel.adk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.common.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public class WidgetUserItemShareBindingImpl extends WidgetUserItemShareBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id table, all four views (root, select icon, portrait and name) are located through
   * their layout tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;
  private final EmojiTextView mboundView3;

  public WidgetUserItemShareBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WidgetUserItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (BBImageView) bindings[2]
    );
    this.selectIcon.setTag(null);
    this.portraitView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (EmojiTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.user == variableId) {
      setUser((User) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(User User) {
    this.mUser = User;
    synchronized (this) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so that a setUser during this pass raises the flags
      // again for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringUserUserBaseNickName = null;
    java.lang.String bbImageViewPortraitViewAndroidStringUserUserBasePortraitMid = null;
    cn.peldarel.adk.data.User user = mUser;
    Drawable selectIconDrawable = null;
    // Defaults to false, so a null user gets the second drawable, the same as an unselected user.
    boolean userMInnerIsSelect = false;
    UserBase userUserBase = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // user.mInnerIsSelect
      if (user != null) {
        userMInnerIsSelect = user.mInnerIsSelect;
      }
      // user.userBase
      if (user != null) {
        userUserBase = user.userBase;
      }
      // This repeats the outer mask and is always true here; flags 0x4 and 0x8 are set only in the
      // local copy, and no later check reads them.
      if ((dirtyFlags & 0x3L) != 0) {
        if (userMInnerIsSelect) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read user.mInnerIsSelect ? iocn_select_green_n : iocn_select_green_s
      selectIconDrawable = ((userMInnerIsSelect) ? (AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.iocn_select_green_n)) : (AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.iocn_select_green_s)));

      // A null userBase leaves both the nick name and the portrait path null, and they are passed
      // on unchanged, while the drawable still follows mInnerIsSelect.
      if (userUserBase != null) {
        // read UserBase.nickName
        javaLangStringUserUserBaseNickName = userUserBase.getNickName();
        // read UserBase.portraitMid()
        bbImageViewPortraitViewAndroidStringUserUserBasePortraitMid = userUserBase.portraitMid();
      }
    }
    // Same mask as above, so views are written only when the user changed or everything was
    // invalidated; the drawable is fetched again through AppCompatResources on each such pass.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
      DataBindingImageUtil.loadImage(this.portraitView, bbImageViewPortraitViewAndroidStringUserUserBasePortraitMid);
      this.mboundView3.setText(javaLangStringUserUserBaseNickName);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): Invalidate All
        flag 2 (0x4L): user.mInnerIsSelect ? iocn_select_green_n : iocn_select_green_s
        flag 3 (0x8L): user.mInnerIsSelect ? iocn_select_green_n : iocn_select_green_s
    flag mapping end*/
}
