/*
 * Concrete binding for the gift dialog that wires an included tab header in as a child binding,
 * alongside the hint and the panel. Each setter stores its value, sets its own dirty bit and
 * requests a rebind; invalidateAll sets the all-views bit and also invalidates the header.
 * executeBindings pushes only the parts whose bit or the all-views bit is set, then runs the
 * header's own pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.gift.view.GiftPanelLayoutKt;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

/**
 * isVisible shows or hides the doodle hint; giftItem and number go to the panel as its default
 * gift ("gift") and default tab ("tabType").
 */
public class GiftDialogLayoutBindingImpl extends GiftDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include entry places the header's binding at slot 3, under the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"gift_tab_header_layout"},
            new int[] {3},
            new int[] {R.layout.gift_tab_header_layout});
        sViewsWithIds = new SparseIntArray();
        // trans_view has no expression, so it is found by id at slot 4; the hint and the panel
        // fill slots 1 and 2 without id entries.
        sViewsWithIds.put(R.id.trans_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GiftDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.baobao.gift.view.GiftPanelLayout) bindings[2]
            , (cn.peldarel.adk.databinding.GiftTabHeaderLayoutBinding) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.hint.setTag(null);
        this.panel.setTag(null);
        // Registering the header as contained makes it local field 0, so its changes reach
        // onFieldChange and its bindings run along with this one.
        setContainedBinding(this.tabHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-views bit; every branch in executeBindings tests it, so all
                // three parts are written on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own flags, so it is invalidated as well; otherwise it would keep
        // showing old values.
        tabHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when either this binding or the included header still has work.
        return tabHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id is routed to its setter, where the cast checks the value's type; an
        // unknown id returns false.
        if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.giftItem == variableId) {
            setGiftItem((cn.peldarel.adk.data.GiftItemData) variable);
        }
        else if (BR.number == variableId) {
            setNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    public void setGiftItem(@Nullable cn.peldarel.adk.data.GiftItemData giftItem) {
        this.mGiftItem = giftItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giftItem);
        super.requestRebind();
    }

    @Override
    public void setNumber(@Nullable Integer number) {
        this.mNumber = number;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData in the header observe with the same lifecycle.
        tabHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabHeader((cn.peldarel.adk.databinding.GiftTabHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabHeader(cn.peldarel.adk.databinding.GiftTabHeaderLayoutBinding TabHeader, int fieldId) {
        // Sets bit 0x1 on any whole-binding change of the header. No branch of executeBindings
        // tests that bit, but returning true still asks for a rebind, and that rebind runs the
        // header's pass.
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
            mDirtyFlags = 0;
        }
        // Mask 0x12 means isVisible changed or all views were invalidated.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null isVisible hides the hint.
            this.hint.setVisibility(ViewDataBinding.safeUnbox(mIsVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null giftItem is passed through as it is; what the panel does with it is left to
            // bindDefaultGift.
            GiftPanelLayoutKt.bindDefaultGift(this.panel, mGiftItem);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null number into 0, so an unset number still picks a tab, e.g.
            // setNumber(null) calls bindTabType(panel, 0).
            GiftPanelLayoutKt.bindTabType(this.panel, ViewDataBinding.safeUnbox(mNumber));
        }
        // The header's pass runs last, after this layout's own views.
        executeBindingsOn(tabHeader);
    }
    /* flag mapping
        flag 0 (0x1L): tabHeader
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): giftItem
        flag 3 (0x8L): number
        flag 4 (0x10L): null
    flag mapping end*/
}
