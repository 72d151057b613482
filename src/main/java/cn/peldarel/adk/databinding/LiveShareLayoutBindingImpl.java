/*
 * Shows or hides the chat and copy entries of the share sheet from two Boolean flags. Each setter
 * stores its flag, sets its own dirty bit (0x1 chat, 0x2 copy) and requests a rebind.
 * invalidateAll sets 0x4 for a full pass, and executeBindings updates only the views whose bits
 * are set. setVariable accepts no id, so the flags change only through their setters.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds hasChat, hasCopy to its views.
 */
public class LiveShareLayoutBindingImpl extends LiveShareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.adk.R.id.qrcode, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.weixin, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.moments, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.qq, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.qzone, 5);
        // chat and copy, at indices 6 and 7, are absent from this table, while cancel keeps index
        // 8, so mapBindings asks for 9 slots.
        sViewsWithIds.put(cn.peldarel.adk.R.id.cancel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root, chat and copy are the views whose tags are cleared after mapping; the other
        // views keep theirs.
        this.chat.setTag(null);
        this.copy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHasChat(@Nullable Boolean hasChat) {
        this.mHasChat = hasChat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHasCopy(@Nullable Boolean hasCopy) {
        this.mHasCopy = hasCopy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the chat bit or the full-pass bit. After setHasCopy alone the flags are 0x2: 0x2
        // & 0x5 is 0, so chat is left as it is, while 0x2 & 0x6 is 2, so only copy is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null flag into false, so an unset hasChat hides the entry with
            // GONE.
            this.chat.setVisibility(safeUnbox(mHasChat) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.copy.setVisibility(safeUnbox(mHasCopy) ? View.VISIBLE : View.GONE);
        }
    }
}
