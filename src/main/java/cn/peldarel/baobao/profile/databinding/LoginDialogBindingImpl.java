/*
 * Builds the login dialog binding by mapping fourteen views: the LinearLayout root in slot 0 and
 * thirteen id-mapped children in slots 1 to 13. The children are handed to the superclass in slot
 * order. setSysInit records the value, sets a dirty bit and requests a rebind, but executeBindings
 * only takes and clears the flags. No view changes when the value changes, so callers fill the
 * views themselves.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions; callers set the views.
 */
public class LoginDialogBindingImpl extends LoginDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must line up with the cast at the same index in the private
        // constructor; a mismatch fails the cast at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.login_icon, 1);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.weibo_login, 2);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.qq_login, 3);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.wechat_login, 4);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.phone_number, 5);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.login_button, 6);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.other_phone_login, 7);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.more_button, 8);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.more_layout, 9);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.agreement_text, 10);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.privacy_checkbox, 11);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.privacy_text, 12);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.slogan_text, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Only the root's tag is cleared; all thirteen children come from the id map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation. setSysInit adds 0x1, so after both calls the flags
            // read 0x3 until executeBindings runs.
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
        // Returns false for every id, so the SysNlinit value cannot be assigned by variable id.
        return false;
    }

    @Override
    public void setSysInit(@Nullable cn.peldarel.adk.data.SysNlinit sysInit) {
        this.mSysInit = sysInit;
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind. Unlike the row bindings' setData, it sends no
            // property-change notification.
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
        // The snapshot is taken and discarded; clearing the flags is the only effect of a binding
        // pass here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
