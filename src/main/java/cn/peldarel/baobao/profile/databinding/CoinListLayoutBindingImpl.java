/*
 * Concrete binding for the coin list layout. Its static table gives each view id a slot number.
 * mapBindings walks the root view once and fills an array of 9, with the root at slot 0 and the
 * views at slots 1 to 8, and the private constructor casts each slot to its field type. No
 * variable is stored and executeBindings sets no view, so the dirty flag only records whether a
 * rebind is pending.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.profile.R;

public class CoinListLayoutBindingImpl extends CoinListLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the bindings array; for example, R.id.list maps to 8, so bindings[8]
        // becomes listView.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.money_prefix, 2);
        sViewsWithIds.put(R.id.coin_left, 3);
        sViewsWithIds.put(R.id.pay_type, 4);
        sViewsWithIds.put(R.id.type_view, 5);
        sViewsWithIds.put(R.id.pay_wx, 6);
        sViewsWithIds.put(R.id.pay_ali, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CoinListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CoinListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.baobao.personal.CoinListView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[6]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on root so the
        // binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 0 dirty and asks for a rebind. The constructor calls this, so a new
                // binding starts with one pending rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
