/*
 * Binds a title, a description and a divider flag to a row made of a layout root, two text views
 * and a plain view. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only to the
 * views whose inputs changed. Bit 0x8 marks a full refresh; invalidateAll sets it, so every view
 * is written on the first pass.
 */
package cn.peldarel.baobao.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.profile.BR;

public class CommonSettingItemBindingImpl extends CommonSettingItemBinding {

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
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final View mboundView3;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public CommonSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's four tagged views into an array indexed by binding slot,
    // and the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonSettingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that was used to find this view during mapping, because the view is now held
    // in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views reflect the current values even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 overlaps every mask tested in executeBindings (0x9, 0xA and 0xC), so all three views
        // are written on the next pass. Plain assignment is enough because this bit already covers
        // any bits that were pending.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a setter or invalidateAll has marked work that executeBindings has not yet
      // consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable id to its typed setter and returns false for an unknown id. A value of the
    // wrong type fails the cast with ClassCastException.
    if (BR.showDivider == variableId) {
      setShowDivider((Boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.desc == variableId) {
      setDesc((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x2 is the title bit, which mask 0xA tests before the title view is written.
      mDirtyFlags |= 0x2L;
    }
    // Listeners are told of the change first, and then a rebind is requested, so setters called in
    // a row can be applied in a single executeBindings pass.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      // Bit 0x4 drives both the description text and its visibility through mask 0xC.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }

  @Override
  public void setShowDivider(@Nullable Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      // Bit 0x1 drives the visibility of the plain view through mask 0x9.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showDivider);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable here is observed field by field, so a field change callback never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under one lock means a setter that runs during this pass
      // sets a fresh bit and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean ShowDivider = mShowDivider;
    String Title = mTitle;
    String Desc = mDesc;
    int mBooleanViewVISIBLEViewGONE = 0;
    int mIsEmptyViewGONEViewVISIBLE = 0;
    boolean IsEmpty = false;
    boolean booleanViewVISIBLEViewGONE = false;

    // ShowDivider is unboxed with safeUnbox, so null becomes false and gives View.GONE. Only true
    // gives View.VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
      // read ShowDivider
      booleanViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(ShowDivider);
      // The branch bits 0x10 and 0x20 go only into the local copy, and none of the later masks
      // test them, so they never change which views are written.
      if((dirtyFlags & 0x9L) != 0) {
        if(booleanViewVISIBLEViewGONE) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read (ShowDivider) ? (View.VISIBLE) : (View.GONE)
        mBooleanViewVISIBLEViewGONE = ((booleanViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
    }
    // A null or empty description gives View.GONE, which hides its text view. For example, Desc
    // null gives GONE and Desc "Auto-play" gives VISIBLE.
    if ((dirtyFlags & 0xCL) != 0) {
      // read TextUtils.isEmpty(Desc)
      IsEmpty = TextUtils.isEmpty(Desc);
      if((dirtyFlags & 0xCL) != 0) {
        if(IsEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


        // read (TextUtils.isEmpty(Desc)) ? (View.GONE) : (View.VISIBLE)
        mIsEmptyViewGONEViewVISIBLE = ((IsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0xAL) != 0) {
        // The title is written only when bit 0x2 or 0x8 is set. For example, after setDesc alone
        // the flags are 0x4, so the title view is left untouched.
        TextViewBindingAdapter.setText(this.mboundView1, Title);
    }
    if ((dirtyFlags & 0xCL) != 0) {
        // The description text and its visibility share mask 0xC, so they are always written
        // together.
        TextViewBindingAdapter.setText(this.mboundView2, Desc);
        this.mboundView2.setVisibility(mIsEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Computing and applying this value use the same mask, 0x9, so the initial 0 (equal to
        // View.VISIBLE) is never applied without being computed first.
        this.mboundView3.setVisibility(mBooleanViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ShowDivider
      flag 1 (0x2L): Title
      flag 2 (0x4L): Desc
      flag 3 (0x8L): null
      flag 4 (0x10L): (ShowDivider) ? (View.VISIBLE) : (View.GONE)
      flag 5 (0x20L): (ShowDivider) ? (View.VISIBLE) : (View.GONE)
      flag 6 (0x40L): (TextUtils.isEmpty(Desc)) ? (View.GONE) : (View.VISIBLE)
      flag 7 (0x80L): (TextUtils.isEmpty(Desc)) ? (View.GONE) : (View.VISIBLE)
    flag mapping end*/
}
