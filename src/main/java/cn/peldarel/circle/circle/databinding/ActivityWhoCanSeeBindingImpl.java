/*
 * Binds the who-can-see layout, whose only variable is the title. setTitle marks a dirty bit and
 * schedules a rebind, and executeBindings later passes the title into the included title bar and
 * runs that bar's own bindings. The title bar is also observed as local field 0, and invalidation,
 * pending checks and the lifecycle owner are all passed down to it.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.circle.circle.BR;

public class ActivityWhoCanSeeBindingImpl extends ActivityWhoCanSeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included title bar, attached under the root in slot 0; the list is
        // found by its id in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {cn.peldarel.circle.circle.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWhoCanSeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, included title bar and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWhoCanSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the title bar as observed field 0.
        super(bindingComponent, root, 1
            , (cn.peldarel.circle.circle.databinding.IncludeCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-pass bit is set here; the title bar is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title bar still has work left.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // The cast throws for a non-String value; null is passed on as a null title.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as the page.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(IncludeCommonTitleBinding TitleBar, int fieldId) {
        // Only a change of all fields marks the title bar dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during binding
            // starts a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The page title goes on to the included title bar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setVariable(BR.title, title);
        }
        // Example: a change to the title bar alone leaves dirtyFlags at 0x1, so 0x1 & 0x6 is 0 and
        // the title is not sent again, but the bar still runs its own bindings here.
        executeBindingsOn(titleBar);
    }
    // dirty flags: bit 0 title bar, bit 1 title, bit 2 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
