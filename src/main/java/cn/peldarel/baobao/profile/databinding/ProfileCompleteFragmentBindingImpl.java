/*
 * Concrete binding for the profile completion form. The constructor maps nine slots: the root
 * FrameLayout at 0, the seven views with ids at 1 to 7 (handed to the base class), and a TextView
 * at 8. Slot 8 is the only view this class writes. setUser sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and requestRebind then schedules executeBindings. That pass takes and clears the bits
 * under the lock and pushes the user's sex string into slot 8.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the sex row's value (user.userBase.sexStr); callers set the other views.
 */
public class ProfileCompleteFragmentBindingImpl extends ProfileCompleteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.root_layout, 1);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.title_bar, 2);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.portrait, 3);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.nick_name_edit, 4);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.content_layout, 5);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.invite_layout, 6);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.invite_code, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the sex text. It has no entry in sViewsWithIds, so it is kept here privately rather
     * than as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * All bits set until the constructor's invalidateAll lowers the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileCompleteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the seven id views and the sex text view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileCompleteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It still passes the 0x3 mask in executeBindings, so the
            // sex text is rewritten even if setUser was never called, showing null then.
            mDirtyFlags = 0x2L;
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
    public void setUser(@Nullable cn.peldarel.adk.data.User user) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        this.mUser = user;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set when the pass
            // runs.
            mDirtyFlags |= 0x1L;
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
            // Taking and clearing in one locked step means a setUser during the pass sets a fresh
            // bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both bits, so either a new user or invalidateAll rewrites the text.
        // For example, the constructor leaves 0x2, a setUser before the pass makes it 0x3, and one
        // pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.adk.data.User user = mUser;
            // A null user or a null userBase gives null text instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8,
                    user != null && user.userBase != null ? user.userBase.getSexStr() : null);
        }
    }
}
