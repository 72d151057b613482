/*
 * Binds a search-result layout with a RelativeLayout root, a SlidingTabLayout at tab_layout and a
 * ViewPager at view_pager. mapBindings fills a three-slot array from sViewsWithIds, and the
 * private constructor passes slots 1 and 2 to the superclass and keeps slot 0 as the root. One
 * variable is accepted, through setVariable or setSong, but nothing is bound from it, so
 * executeBindings only clears the dirty flag.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.R;

public class SearchResultFragmentBindingImpl extends SearchResultFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        // Slot 1 is cast to SlidingTabLayout and slot 2 to ViewPager in the private constructor,
        // so these numbers and those casts must agree.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Instantiates a new Search result fragment binding impl.
     *
     * @param root     the root
     * @param bindings the bindings
     */
    private SearchResultFragmentBindingImpl(@Nullable DataBindingComponent config, @NonNull View root, @NonNull Object[] bindings) {
        super(config, root, 0
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Instantiates a new Search result fragment binding impl.
     *
     * @param root the root
     */
    public SearchResultFragmentBindingImpl(@Nullable DataBindingComponent config, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two tagged views.
        this(config, root, mapBindings(config, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the flag to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and its value is cast to SongTag, so a value of another
        // type throws ClassCastException; any other id leaves variableSet false.
        if (16 == variableId) {
            setSong((cn.peldarel.adk.data.song.SongTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the song tag; nothing in this layout is bound from it.
     *
     * @param Song the song
     */
    public void setSong(@Nullable cn.peldarel.adk.data.song.SongTag Song) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
