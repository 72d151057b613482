/*
 * Binds one shadow list row. The constructor maps the inflated tree once into a 7-slot array: slot
 * 0 holds the root RelativeLayout and slots 1 to 6 the image, four text views and divider. It
 * passes those six to the parent class in slot order. No values are bound, so whatever code holds
 * this binding fills the row's views, and the binding keeps only a pending flag.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a shadow list row; its views are mapped by id and filled by ShadowListItemView.
 */
public class ShadowListItemLayoutBindingImpl extends ShadowListItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.shadow_item_image, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.shadow_nickname, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.shadow_sex, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.user_age, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.user_horoscope, 5);
        // divider1 is cast to plain View in the constructor, so its layout element may be of any
        // view class.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.divider1, 6);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ShadowListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShadowListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it has run.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no variables every id is accepted, so true does not mean a value was stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
