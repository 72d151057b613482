/*
 * Shows a GuessGiftPunish in one TextView that is the whole layout. setPunish, or setVariable with
 * BR.item, stores the value and raises dirty bit 0x1, and invalidateAll raises 0x2.
 * executeBindings snapshots and clears the bits, then writes the text, the selected state and the
 * text colour. Edits inside the punish object are not watched, so the view only changes when the
 * punish is set again or invalidateAll runs.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.GuessGiftPunish;

/**
 * Binds a GuessGiftPunish: its text, and the selected state (bolSelected) on the view and its text
 * colour.
 */
public class GuessgiftPunishItemBindingImpl extends GuessgiftPunishItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GuessgiftPunishItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the text view is the root itself, so bindings[0] is both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GuessgiftPunishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The root's tag is cleared before setRootTag stores this binding on the same view.
        this.punishText.setTag(null);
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
        // Adapters pass the punish as BR.item; any other id returns false.
        if (BR.item == variableId) {
            setPunish((GuessGiftPunish) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPunish(@Nullable GuessGiftPunish punish) {
        this.mPunish = punish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding before scheduling executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuessGiftPunish punish = mPunish;
        String text = null;
        boolean selected = false;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null punish gives null text, not selected, and white.
            if (punish != null) {
                text = punish.getText();
                selected = punish.getBolSelected();
            }
            // Example: getBolSelected() true gives guessgift_color_sel and setSelected(true);
            // false gives android white and setSelected(false).
            textColor = selected ? getColorFromResource(punishText, R.color.guessgift_color_sel)
                    : getColorFromResource(punishText, android.R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The selected state and the colour come from one flag, so they always agree after a
            // bind.
            this.punishText.setSelected(selected);
            TextViewBindingAdapter.setText(this.punishText, text);
            this.punishText.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): punish
        flag 1 (0x2L): null
    flag mapping end*/
}
