/*
 * Binds a visibility flag and an EggBtn to the gold egg layout. setVisible sets bit 0x1, setEggBtn
 * sets bit 0x4, and each schedules a rebind; invalidateAll sets bit 0x8. executeBindings uses mask
 * 0x9 to set the visibility of the egg carousel and the panel together, and mask 0xc to copy the
 * smash tip and bottom description into two TextViews. A GoldEgg is also accepted under BR.egg.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class GoldEggBindingImpl extends GoldEggBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have no binding expression take slots 5 to 9 by layout id; the id recylerview
        // is used as spelled.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.animation, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.clickable, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.more, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recylerview, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GoldEggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9; slots 0 to 4 are the root and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoldEggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants views in its own parameter order: animation 5, smash tip 3,
        // clickable 6, close 7, egg carousel 1, more 8, recyclerview 9, panel 2.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (cn.peldarel.baobao.live.egg.EggLoopRecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.smashTipView.setTag(null);
        this.eggRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.panelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0x9 and 0xc, so a full invalidate refreshes
                // visibility and both texts.
                mDirtyFlags = 0x8L;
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
        // Accepts three ids, BR.visible, BR.egg and BR.eggBtn; any other id returns false.
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.egg == variableId) {
            setEgg((cn.peldarel.adk.data.GoldEgg) variable);
        }
        else if (BR.eggBtn == variableId) {
            setEggBtn((cn.peldarel.adk.data.EggBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Stores the flag, sets bit 0x1 (which mask 0x9 matches), then notifies listeners and
        // queues a rebind.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setEgg(@Nullable cn.peldarel.adk.data.GoldEgg Egg) {
        this.mEgg = Egg;
    }
    @Override
    public void setEggBtn(@Nullable cn.peldarel.adk.data.EggBtn EggBtn) {
        // Stores the button data, sets bit 0x4 (which mask 0xc matches), then notifies listeners
        // of BR.eggBtn and queues a rebind.
        this.mEggBtn = EggBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eggBtn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside an EggBtn show only after
        // setEggBtn is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set later survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VisibleIntVISIBLEGONE = 0;
        java.lang.String eggbtnSmashTip0 = null;
        java.lang.Boolean Visible = mVisible;
        boolean VisibleUnboxed = false;
        java.lang.String eggbtnBottomDesc2 = null;
        cn.peldarel.adk.data.EggBtn eggBtn = mEggBtn;

        // A true flag gives GONE and a false or null flag gives VISIBLE; since safeUnbox turns
        // null into false, both views are shown before any flag is set.
        if ((dirtyFlags & 0x9L) != 0) {
                VisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(Visible);
            if((dirtyFlags & 0x9L) != 0) {
                if(VisibleUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read VisibleUnboxed ? View.GONE : View.VISIBLE
                VisibleIntVISIBLEGONE = ((VisibleUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {


                // A null eggBtn leaves both strings null, which sets both TextViews to empty text.
                if (eggBtn != null) {
                    // read eggBtn.smashTip
                    eggbtnSmashTip0 = eggBtn.getSmashTip();
                    // read eggBtn.bottomDesc
                    eggbtnBottomDesc2 = eggBtn.getBottomDesc();
                }
        }

        // Example: setEggBtn alone gives 0x4; 0x4 & 0xc is nonzero, so both texts update, while
        // 0x4 & 0x9 is zero, so visibility is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smashTipView, eggbtnSmashTip0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eggbtnBottomDesc2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The carousel and the panel always take the same visibility value here.
            this.eggRecyclerView.setVisibility(VisibleIntVISIBLEGONE);
            this.panelLayout.setVisibility(VisibleIntVISIBLEGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Visible
        flag 1 (0x2L): Egg
        flag 2 (0x4L): EggBtn
        flag 3 (0x8L): null
        flag 4 (0x10L): Visible is false
        flag 5 (0x20L): Visible is true
    flag mapping end*/
}
