/*
 * Binds an Integer role to a search screen and sets the input's hint text and whether roleHintView
 * is shown. setRole stores the role, sets dirty bit 0x1, notifies BR.role observers and requests a
 * rebind. executeBindings takes the flags under the lock and, when the role bit or the
 * full-refresh bit 0x2 is set, picks the hint and visibility from whether the role equals 0. The
 * buttons and list are mapped for callers but get no bindings.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class StagActivityBindingImpl extends StagActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Back, done and list are found by id in slots 3 to 5; the input and the role hint are
        // tagged bound views in slots 1 and 2.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public StagActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, input at 1, role hint at 2 and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StagActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (cn.peldarel.adk.emoji.widget.EmojiconEditText) bindings[1]
                , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.input.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleHintView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full refresh, so the first pass sets the hint even if no role was
            // ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.role == variableId) {
            // A value for BR.role that is not an Integer throws ClassCastException here.
            setRole((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRole(Integer role) {
        this.role = role;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock keeps a role set during the pass from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer role = this.role;
        java.lang.String roleInputResourcesGetStringRRole1PersonalProfileRoleHintRStringStagSearch = null;
        boolean androidDatabindingViewDataBindingSafeUnboxRole0 = false;
        int roleHintViewAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null role into 0, so a null role gets the same result as role 0.
            androidDatabindingViewDataBindingSafeUnboxRole0 = (ViewDataBinding.safeUnbox(role)) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxRole0) {
                    // These branch bits are recorded but nothing later in this method reads them.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: role 0 or null gives the personal_profile_role_hint text and shows
            // roleHintView; role 1 gives the stag_search text and hides it with GONE.
            roleInputResourcesGetStringRRole1PersonalProfileRoleHintRStringStagSearch = androidDatabindingViewDataBindingSafeUnboxRole0 ?
                    input.getResources().getString(R.string.personal_profile_role_hint) :
                    input.getResources().getString(R.string.stag_search);
            roleHintViewAndroidViewViewVISIBLEAndroidViewViewGONE = androidDatabindingViewDataBindingSafeUnboxRole0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both views are updated together, only when the role changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.input.setHint(roleInputResourcesGetStringRRole1PersonalProfileRoleHintRStringStagSearch);
            this.roleHintView.setVisibility(roleHintViewAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
