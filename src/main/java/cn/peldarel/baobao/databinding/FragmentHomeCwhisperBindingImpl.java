/*
 * Binds a home fragment header whose only behaviour is a click on the search text. The constructor
 * creates one click callback with source id 1, executeBindings attaches it to searchText on a full
 * invalidation, and the callback opens search through MainRouter. The other seven views are
 * located by id or tag and passed to the base class, and no variables are bound.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.generated.callback.OnClickListener;
import cn.peldarel.baobao.router.MainRouter;

public class FragmentHomeCwhisperBindingImpl extends FragmentHomeCwhisperBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363905, 2);
        sViewsWithIds.put(2131362618, 3);
        sViewsWithIds.put(2131363865, 4);
        sViewsWithIds.put(2131364143, 5);
        sViewsWithIds.put(2131364547, 6);
        // Six views are found by id in slots 2 to 7; searchText at slot 1 is found by its tag and
        // the root LinearLayout is slot 0, giving 8 slots.
        sViewsWithIds.put(2131364424, 7);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeCwhisperBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCwhisperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.searchText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created in the constructor so it exists before any bind pass attaches it; the 1 is the
        // sourceId handed back to _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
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
        // Bit 0x1 is set only by invalidateAll or the initial all-ones value, so the listener is
        // attached on a full rebind rather than on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            this.searchText.setOnClickListener(mCallback1);
        }
    }

    // Opens the search page when the search text is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Neither sourceId nor the clicked view is consulted, since only searchText carries this
        // callback; the root view's context is used to start the search screen.
        MainRouter router = MainRouter.INSTANCE;
        if (router != null) {
            router.openSearch(getRoot().getContext());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
