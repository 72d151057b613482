/*
 * Concrete binding for certificate_identity_layout. The static table routes eight view ids to
 * slots 1 to 8, and mapBindings fills a nine-slot array with them and the root LinearLayout. The
 * constructor casts each slot into the base-class fields and requests a first pass.
 * setSysextConfig stores the config and sets bit 0x1, invalidateAll sets bit 0x2, and a pass
 * clears both without writing to any view.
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
public class CertificateIdentityLayoutBindingImpl extends CertificateIdentityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.title_bar, 1);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.name_edit, 2);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.card_num_edit, 3);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.fore_card, 4);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.back_card, 5);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.handin_card, 6);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.image_guide, 7);
        // Slot 8 holds the submit button; the constructor's cast order follows these indexes, from
        // the title bar at 1 to submit at 8.
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.submit_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CertificateIdentityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CertificateIdentityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is separate from the config bit 0x1, so invalidateAll alone does not mark the
            // config as changed.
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
        // Every id is refused, so the config can only be given through setSysextConfig.
        return false;
    }

    @Override
    public void setSysextConfig(@Nullable cn.peldarel.adk.data.SysextConfigData sysextConfig) {
        this.mSysextConfig = sysextConfig;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: with 0x2 set, this makes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass; repeated calls before it runs lead to a single pass.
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
            // Both bits are cleared together, so hasPendingBindings returns false until a setter
            // or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
