/*
 * Implements the notice binding with a two-bit dirty word: bit 0x1 marks a new text and bit 0x2 a
 * full invalidate. setText, or setVariable with BR.text, stores the string, sets the text bit,
 * notifies BR.text and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock and copies the text into the view when either bit was set.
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

/**
 * Binds the tip text into the popup text.
 */
public class MeetNoticeToastBindingImpl extends MeetNoticeToastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MeetNoticeToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the notice TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MeetNoticeToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit, which the 0x3
                // mask in executeBindings still matches.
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
        // Only BR.text is accepted. A value of another type under that id fails the String cast
        // with a ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings and hasPendingBindings use.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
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
            // The flags are read and zeroed in one locked step, so any bit set after this point
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        // Example: after the constructor the flags are 0x2, and setText adds 0x1 to give 0x3.
        // Either bit passes the mask, so the text is written even when only an invalidate
        // happened.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
