/*
 * Binds the reply list layout and drives two views from the selected flag: the bottom bar's
 * visibility and the action text. setSelected stores the value, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings recomputes both views whenever
 * either bit is set. The other views are only passed to the base class for callers to use.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ActivityReplyListBindingImpl extends ActivityReplyListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 7, while slots 0 to 2 (root, bottom bar, action text) come from
        // layout tags, which is why the array size is 8.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout bottomLayout;

    private long mDirtyFlags = -1;

    public ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.selected is accepted; any other id returns false and changes nothing.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so neither request is lost before
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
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
        Boolean selectedValue = selected;
        java.lang.String actionString = null;
        int bottomVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset flag gives a GONE bottom bar and
                // the delete text, just like false does; true gives VISIBLE and the complete text.
                boolean safeSelected = safeUnbox(selectedValue);
                // while selected the bottom bar shows and the action reads "complete"
                bottomVisibility = ((safeSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                actionString = ((safeSelected) ? (actionText.getResources().getString(R.string.complete)) : (actionText.getResources().getString(R.string.delete)));
        }
        // Same mask as the computation above, so both views are always updated together with the
        // values just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomLayout.setVisibility(bottomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionString);
        }
    }
}
