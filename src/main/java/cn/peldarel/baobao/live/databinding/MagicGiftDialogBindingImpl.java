/*
 * Binds magic_gift_dialog, whose root FrameLayout holds two included magic_gift_item_sel layouts
 * plus seven views found by id. The two nested bindings are registered as contained, and each step
 * of the dirty-flag cycle is passed on to them: invalidateAll invalidates both, hasPendingBindings
 * also asks both, and executeBindings runs their pending binds right after clearing its own flag.
 * The MagicInit value is only stored and drives no view.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class MagicGiftDialogBindingImpl extends MagicGiftDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. setIncludes on slot 0, the root, declares two includes of
        // magic_gift_item_sel whose bindings land in slots 4 and 5, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"magic_gift_item_sel", "magic_gift_item_sel"},
            new int[] {4, 5},
            new int[] {cn.peldarel.baobao.live.R.layout.magic_gift_item_sel, cn.peldarel.baobao.live.R.layout.magic_gift_item_sel});
        // Slots 4 and 5 are left out of the id map because the includes fill them. The map and the
        // includes together cover slots 1 to 9 without overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.circle, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.desc, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recycler_view, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.rule, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.svga, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.synthese, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicGiftDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the ten-slot count that the includes and the id map share.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MagicGiftDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (MagicGiftItemSelBinding) bindings[4]
            , (MagicGiftItemSelBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks both nested bindings as contained in this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.giftLeft);
        setContainedBinding(this.giftRight);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated as well; otherwise the included items would keep
        // stale content when the dialog is invalidated.
        giftLeft.invalidateAll();
        giftRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, so this returns true while any of the
        // three still has a bind to run.
        if (giftLeft.hasPendingBindings()) {
            return true;
        }
        if (giftRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMagicInit(@Nullable cn.peldarel.baobao.live.data.MagicInit magicInit) {
        // Only stores the value; no flag is set and no rebind is requested.
        this.mMagicInit = magicInit;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected here, so a MagicInit given through setVariable is not stored;
        // setMagicInit is the way to set it.
        variableSet = false;
        return variableSet;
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
        // Runs each nested binding's pending bind inside this pass, left first, so the included
        // items update together with the dialog.
        executeBindingsOn(giftLeft);
        executeBindingsOn(giftRight);
    }
}
