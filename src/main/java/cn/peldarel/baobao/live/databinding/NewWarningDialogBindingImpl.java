/*
 * Renders one WarningMsg into a dialog: the tips and reason texts, plus a button shown only when
 * btnShow equals 1. setWarning, reached through setVariable with BR.item, stores the message, sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * reads the three fields when the message is non-null, and applies the texts and the visibility.
 * The constructor's invalidateAll sets bit 0x2 so the first pass runs even with no message.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.live.data.WarningMsg;

public class NewWarningDialogBindingImpl extends NewWarningDialogBinding {

    // Included layouts

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public NewWarningDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    @Override
    public void setWarning(@Nullable WarningMsg warning) {
         mWarning = warning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item, the same id setVariable accepts for this variable.
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.item);
        super.requestRebind();
    }

    private NewWarningDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tips, button and reason in that order, which are slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.tips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (cn.peldarel.baobao.live.BR.item == variableId) {
            setWarning((WarningMsg) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults hold for a null warning: btnShow stays 0, so the button ends up GONE and
        // both texts null.
        int warningBtnShowInt = 0;
        int btnButtonbuttonAndroidVisibleViewGONE = 0;
        java.lang.String warningTips = null;
        boolean warningBtnShowInt1 = false;
        java.lang.String warningReason = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarningMsg warning = mWarning;
        // Worked case: btnShow 1 gives VISIBLE, while 0, 2 or a null warning gives GONE, since
        // only exact equality with 1 counts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (warning != null) {
                    // read warning.tips
                    warningTips = warning.getTips();
                    // read warning.btnShow
                    warningBtnShowInt = warning.getBtnShow();
                    // read warning.reason
                    warningReason = warning.getReason();
                }


                // read warning.btnShow == 1
                warningBtnShowInt1 = (warningBtnShowInt) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(warningBtnShowInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read warning.btnShow == 1 ? View.VISIBLE : View.GONE
                btnButtonbuttonAndroidVisibleViewGONE = ((warningBtnShowInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, warningTips);
            // Visibility is set directly on the view on every bound pass, so it always follows the
            // latest btnShow.
            this.button.setVisibility(btnButtonbuttonAndroidVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, warningReason);
        }
    }
    /* flag mapping
        flag 0 (0x1L): warning
        flag 1 (0x2L): null
        flag 2 (0x4L): warning.btnShow == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): warning.btnShow == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
