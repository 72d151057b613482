/*
 * Binds the title widget: a root FrameLayout holding the tab group, the detail and circle tabs and
 * the report ImageView, found through a five-slot mapBindings array. The user variable arrives
 * through setVariable or setUser. It is kept only in the base field mUser and read back by
 * getUser. mDirtyFlags is guarded by synchronized(this). The constructor's invalidateAll sets it,
 * and executeBindings clears it without writing anything to the views.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

/**
 * The title widget finds the tab group, its two tabs and the report button. user is stored
 * without a dirty bit because no expression reads it. Dirty bits: 0x1 invalidateAll.
 */
public class WidgetTitleBindingImpl extends WidgetTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_group, 1);
        sViewsWithIds.put(R.id.tab_detail, 2);
        sViewsWithIds.put(R.id.tab_circle, 3);
        sViewsWithIds.put(R.id.report, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base constructor as report, tabCircle, tabDetail, tabGroup, the
        // reverse of the order in sViewsWithIds. For example, tab_group is slot 1 but the last
        // argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true only for BR.user. For that id, a null variable clears the user, and an
        // object that isn't a User throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // Marks no dirty bit and calls neither requestRebind nor notifyPropertyChanged, so setting
        // a user never makes hasPendingBindings true.
        this.mUser = user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
