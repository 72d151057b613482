/*
 * Renders one User into the user-item layout: setUser stores the object and raises flag 0x1, and
 * invalidateAll raises 0x2. executeBindings, run later by the binding framework, takes and clears
 * the flags under the lock. If either flag is set, it loads the portrait from
 * userBase.portraitMid() and writes the nick name. The attention button is only exposed to callers
 * and receives no bound value.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.common.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public class WidgetUserItemBindingImpl extends WidgetUserItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the attention button is found by id; the root, portrait and name views are taken from
    // their layout tags, which the constructor clears once they are mapped.
    sViewsWithIds.put(R.id.attention, 3);
  }

  // views
  private final LinearLayout mboundView0;
  private final EmojiTextView mboundView2;

  public WidgetUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WidgetUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (BBImageView) bindings[1]
    );
    this.portraitView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (EmojiTextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Only BR.user is accepted; any other id returns false and leaves the binding unchanged, and a
    // non-User value passed for BR.user fails the cast.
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
      // Copying and clearing the flags inside the lock means a setUser arriving during this pass
      // raises them again and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringUserUserBaseNickName = null;
    java.lang.String bbImageViewPortraitViewAndroidStringUserUserBasePortraitMid = null;
    cn.peldarel.adk.data.User user = mUser;
    UserBase userUserBase = null;

    // Mask 0x3 covers flag 0 (user) and flag 1 (invalidate all). With a null user or a null
    // userBase, both values stay null and null is what gets passed to loadImage and setText.
    if ((dirtyFlags & 0x3L) != 0) {

      if (user != null) {
        // read User.userBase
        userUserBase = user.userBase;
      }

      if (userUserBase != null) {
        // read UserBase.nickName
        javaLangStringUserUserBaseNickName = userUserBase.getNickName();
        // read UserBase.portraitMid()
        bbImageViewPortraitViewAndroidStringUserUserBasePortraitMid = userUserBase.portraitMid();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      DataBindingImageUtil.loadImage(this.portraitView, bbImageViewPortraitViewAndroidStringUserUserBasePortraitMid);
      this.mboundView2.setText(javaLangStringUserUserBaseNickName);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): Invalidate All
    flag mapping end*/
}
