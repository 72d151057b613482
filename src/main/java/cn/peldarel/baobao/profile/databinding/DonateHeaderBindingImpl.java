/*
 * Shows a donation header's gain summary and, when the data marks the viewer as self, a tip line
 * and two plain views. setData sets bit 0x1, setHideStatus sets 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots the bits and uses mask 0x5 (data or refresh) for the two texts and
 * mask 0x7 (any change) for the visibilities. The gain text combines the total gain with the
 * gain-to-next value, which is read through the user and its userZhibo, either of which may be
 * null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.DonateData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class DonateHeaderBindingImpl extends DonateHeaderBinding {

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
  private final View mboundView1;

  @NonNull
  private final View mboundView3;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public DonateHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five tagged views are mapped. Slot 4 becomes gainText and slot 2 becomes tipText in the base
    // class, while slots 0, 1 and 3 are the root and two plain views kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DonateHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.gainText.setTag(null);
    this.tipText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the refresh bit, and it lies inside both masks 0x5 and 0x7, so every text and
        // visibility is written on the next pass.
        mDirtyFlags = 0x4L;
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
    // BR.data expects a DonateData and BR.hideStatus an Integer; any other id returns false.
    if (BR.data == variableId) {
      setData((DonateData) variable);
    }
    else if (BR.hideStatus == variableId) {
      setHideStatus((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DonateData Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 affects both the texts (mask 0x5) and the visibilities (mask 0x7).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setHideStatus(@Nullable Integer HideStatus) {
    this.mHideStatus = HideStatus;
    synchronized(this) {
      // Bit 0x2 lies only inside mask 0x7, so a hide-status change alone recomputes the
      // visibilities but not the texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hideStatus);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is observed field by field, so nested changes show only after a setter or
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
    DonateData Data = mData;
    Integer HideStatus = mHideStatus;
    String gainTextValue = null;
    String tipTextValue = null;
    int tipTextVisibility = 0;
    int dividerVisibility = 0;

    // Any of the three bits enters this block, but the gain text is built only for data or
    // refresh, because hide status does not affect it.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            User DataGetUser = null;
            int DataGetTotalGainNum = 0;
            UserZhibo DataGetUserUserZhibo = null;
            int DataGetUserUserZhiboGetGainNumToNext = 0;

            // A null Data, user or userZhibo leaves its count at 0, so the gain text is still
            // formatted, with 0 for the missing numbers.
            if (Data != null) {
                // read Data.getUser()
                DataGetUser = Data.getUser();
                // read Data.getTotalGainNum()
                DataGetTotalGainNum = Data.getTotalGainNum();
            }
            if (DataGetUser != null) {
                // read Data.getUser().userZhibo
                DataGetUserUserZhibo = DataGetUser.userZhibo;
            }
            if (DataGetUserUserZhibo != null) {
                // read Data.getUser().userZhibo.getGainNumToNext()
                DataGetUserUserZhiboGetGainNumToNext = DataGetUserUserZhibo.getGainNumToNext();
            }

            // read String.format(@string/live_total_gain_num, total gain, gain to next)
            gainTextValue = String.format(this.gainText.getResources().getString(R.string.live_total_gain_num),
                    DataGetTotalGainNum, DataGetUserUserZhiboGetGainNumToNext);
        }

        // Self and lock status are read outside the 0x5 block because the visibilities need them
        // even when only hide status changed. A null Data counts as not self and unlocked.
        int DataIsSelf = 0;
        int DataGetLockStatus = 0;
        if (Data != null) {
            // read Data.isSelf()
            DataIsSelf = Data.isSelf();
            // read Data.getLockStatus()
            DataGetLockStatus = Data.getLockStatus();
        }
        // read HideStatus
        int IntUnboxHideStatus = ViewDataBinding.safeUnbox(HideStatus);

        // A null HideStatus unboxes to 0, which counts as shown. Self requires isSelf() to return
        // exactly 1, while any nonzero lock status counts as locked.
        boolean DataIsSelfEqual1 = DataIsSelf == 1;
        boolean DataGetLockStatusNotEqual0 = DataGetLockStatus != 0;
        boolean HideStatusEqual0 = IntUnboxHideStatus == 0;

        // read (Data.isSelf() == 1) && (HideStatus == 0)
        boolean selfAndShown = DataIsSelfEqual1 && HideStatusEqual0;
        if ((dirtyFlags & 0x7L) != 0) {
            // The branch bits 0x20/0x40, 0x80/0x100 and 0x8/0x10 go only into the local copy, and
            // masks 0x5 and 0x7 ignore them, so they change nothing that is written.
            dirtyFlags |= selfAndShown ? 0x40L : 0x20L;
        }
        // read (HideStatus == 0) && (Data.getLockStatus() != 0) && (Data.isSelf() == 1)
        boolean showTip = HideStatusEqual0 && DataGetLockStatusNotEqual0 && DataIsSelfEqual1;
        // Both plain views share one visibility, shown only for self with HideStatus 0.
        dividerVisibility = selfAndShown ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= showTip ? 0x100L : 0x80L;
        }
        // The tip additionally needs a nonzero lock status. For example, self 1, hide 0 and lock 2
        // show the tip, while lock 0 or hide 1 hides it.
        tipTextVisibility = showTip ? View.VISIBLE : View.GONE;

        // The tip text is picked only on data or refresh. Lock status 1 gives
        // donate_hide_gain_tip, and any other value, including 0, gives donate_hide_all_tip, even
        // while the tip is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            // read (Data.getLockStatus()) == (1)
            boolean DataGetLockStatusEqual1 = DataGetLockStatus == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= DataGetLockStatusEqual1 ? 0x10L : 0x8L;
            }
            tipTextValue = this.tipText.getResources().getString(
                    DataGetLockStatusEqual1 ? R.string.donate_hide_gain_tip : R.string.donate_hide_all_tip);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // Both texts share mask 0x5, so on a pass triggered only by hide status the null locals
        // are not written and the previous texts remain.
        TextViewBindingAdapter.setText(this.gainText, gainTextValue);
        TextViewBindingAdapter.setText(this.tipText, tipTextValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Written for any change, using the values computed above under the same mask 0x7.
        this.tipText.setVisibility(tipTextVisibility);
        this.mboundView1.setVisibility(dividerVisibility);
        this.mboundView3.setVisibility(dividerVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Data
      flag 1 (0x2L): HideStatus
      flag 2 (0x4L): null
      flag 3 (0x8L): Data.getLockStatus() == 1 ? @string/donate_hide_gain_tip : @string/donate_hide_all_tip
      flag 4 (0x10L): Data.getLockStatus() == 1 ? @string/donate_hide_gain_tip : @string/donate_hide_all_tip
      flag 5 (0x20L): Data.isSelf() == 1 && HideStatus == 0 ? View.VISIBLE : View.GONE
      flag 6 (0x40L): Data.isSelf() == 1 && HideStatus == 0 ? View.VISIBLE : View.GONE
      flag 7 (0x80L): HideStatus == 0 && Data.getLockStatus() != 0 && Data.isSelf() == 1 ? View.VISIBLE : View.GONE
      flag 8 (0x100L): HideStatus == 0 && Data.getLockStatus() != 0 && Data.isSelf() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
