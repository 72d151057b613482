/*
 * Binds one ChatOption to its row. setData, reached directly or through setVariable with BR.data,
 * stores the option, sets bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then, if either bit was set, copies
 * the option's image resource and text into the views.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import cn.peldarel.adk.BR;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatOptionItemBindingImpl extends ChatOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.peldarel.adk.R.id.icon, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.text, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ChatOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a data change; the constructor's call
                // here ensures the first executeBindings fills the views even if setData is never
                // called.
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
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.ChatOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.adk.data.ChatOption data) {
        this.mData = data;
        synchronized(this) {
            // ORed rather than assigned, so a data change after construction gives 0x2 | 0x1 = 0x3
            // and both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        cn.peldarel.adk.data.ChatOption data = mData;

        // 0x3 covers both bits, so either a data change or a full refresh rewrites the views; with
        // the flags at zero nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the icon keeps its previous image, while the text below is still
            // cleared to null.
            if (data != null) {
                this.icon.setImageResource(data.getResId());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, data != null ? data.getText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
