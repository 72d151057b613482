/*
 * Concrete binding for the draw dialog. It maps the inflated tree into an eight-slot array, wires
 * two included layouts (the draw list and a single-reward card), and recomputes visibility and
 * text when the enabled flag or the draw changes. Setters set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock and applies only the view
 * updates whose bits are set. The included bindings are invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one, so the dialog and its children move
 * together.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.FateboxDraw;

public class FateboxHighDrawDialogBindingImpl extends FateboxHighDrawDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the four tagged views at 1–4, the two includes at 5 and 6, and
        // the close button at 7, matching the indices the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit directly under the root (index 0); fatebox_high_drawlist fills slot 5
        // and fatebox_high_draw_one fills slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"fatebox_high_drawlist", "fatebox_high_draw_one"},
            new int[] {5, 6},
            new int[] {R.layout.fatebox_high_drawlist,
                R.layout.fatebox_high_draw_one});
        sViewsWithIds = new SparseIntArray();
        // btn_close carries no binding tag, so mapBindings finds it by id and puts it in slot 7.
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single-reward card has no public field; only this class hands it a reward.
     */
    @Nullable
    private final cn.peldarel.baobao.live.databinding.FateboxHighDrawOneBinding mboundView6;

    public FateboxHighDrawDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FateboxHighDrawDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used by the drawList include (flag
        // 0x1).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.baobao.live.databinding.FateboxHighDrawlistBinding) bindings[5]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.btnConfirm.setTag(null);
        this.tvTitle.setTag(null);
        // Registers the include as a child of this binding so it is tied to this one.
        setContainedBinding(this.drawList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (cn.peldarel.baobao.live.databinding.FateboxHighDrawOneBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.rvReward.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. The masks in executeBindings are 0xa (0x2|0x8),
                // 0xc (0x4|0x8) and 0xe (0x2|0x4|0x8), so this one bit makes every block run.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated here too, since hasPendingBindings and executeBindings both
        // cascade to them.
        drawList.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit of its own returns true before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawList.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two names are routed here: BR.enabled goes to setEnabled and BR.draw goes to setDraw;
        // any other id returns false.
        if (BR.enabled == variableId) {
            // A value of the wrong type throws ClassCastException from this cast.
            setEnabled((Boolean) variable);
        }
        else if (BR.draw == variableId) {
            setDraw((cn.peldarel.baobao.live.data.FateboxDraw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // 0x2 is the enabled bit; OR keeps bits already pending from the other setter.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setDraw(@Nullable FateboxDraw Draw) {
        this.mDraw = Draw;
        synchronized(this) {
            // 0x4 is the draw bit; it drives the button text, the first reward and, together with
            // enabled, the two reward views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.draw);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes so they share this owner.
        this.drawList.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the drawList include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDrawListChanged((cn.peldarel.baobao.live.databinding.FateboxHighDrawlistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDrawListChanged(cn.peldarel.baobao.live.databinding.FateboxHighDrawlistBinding DrawList, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true tells the base class
        // that a rebind is needed.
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
        // Reading and zeroing in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        cn.peldarel.baobao.live.data.FateboxDraw draw = mDraw;
        java.util.List<cn.peldarel.adk.data.FateboxReward> drawRewardList = null;
        cn.peldarel.adk.data.FateboxReward drawRewardListGet0 = null;
        java.lang.String btnConfirmAndroidStringFateboxDrawMoreBtnConfirmAndroidStringConfirm = null;
        boolean unboxEnabled = false;
        boolean notEnabled = false;
        int rewardCount = 0;
        boolean rewardCountEqualOne = false;
        boolean rewardCountGreaterOne = false;
        java.lang.Boolean showRewardList = null;
        boolean unboxShowRewardList = false;
        boolean showSingleReward = false;
        int enabledViewGONEViewVISIBLE = 0;
        int titleVisibility = 0;
        int drawListVisibility = 0;
        int singleRewardVisibility = 0;
        int rewardListVisibility = 0;

        // Any of enabled, draw or full invalidate recomputes every derived value in this block.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null enabled counts as false.
            unboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xaL) != 0) {
                if (unboxEnabled) {
                    // true
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    // false
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // A null draw leaves the list null and rewardCount at 0.
            if (draw != null) {
                // read draw.rewardList
                drawRewardList = draw.getRewardList();
            }

            notEnabled = !unboxEnabled;
            if ((dirtyFlags & 0xaL) != 0) {
                if(notEnabled) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (drawRewardList != null) {
                // read draw.rewardList.size
                rewardCount = drawRewardList.size();
            }

            // Starts as GONE and is switched to VISIBLE below when enabled is false.
            enabledViewGONEViewVISIBLE = android.view.View.GONE;
            // Title and hint share this value: GONE when the enabled or full bit is set and
            // enabled is true, otherwise VISIBLE.
            if ((dirtyFlags & 0xaL) != 0 && !notEnabled) {
                titleVisibility = android.view.View.GONE;
            } else {
                titleVisibility = android.view.View.VISIBLE;
            }
            // Example: three rewards give greaterOne true and equalOne false; one reward gives the
            // reverse; a null or empty list gives both false.
            rewardCountGreaterOne = (rewardCount) > (1);
            rewardCountEqualOne = (rewardCount) == (1);
            if ((dirtyFlags & 0xcL) != 0) {
                if(rewardCountGreaterOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // Button text is fatebox_draw_more when there is more than one reward, and
                    // confirm otherwise, so the empty and single cases both read confirm.
                    btnConfirmAndroidStringFateboxDrawMoreBtnConfirmAndroidStringConfirm = btnConfirm.getResources().getString((rewardCountGreaterOne) ? (R.string.fatebox_draw_more) : (R.string.confirm));
            }
            // Example: enabled false with three rewards shows the list; enabled false with one
            // reward shows the single card; enabled true shows neither.
            showRewardList = notEnabled & rewardCountGreaterOne;
            showSingleReward = notEnabled & rewardCountEqualOne;
            if ((dirtyFlags & 0xeL) != 0) {
                if(showSingleReward) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // showRewardList is boxed from the & above, so it is unboxed again before use.
            unboxShowRewardList = androidx.databinding.ViewDataBinding.safeUnbox(showRewardList);
            singleRewardVisibility = ((showSingleReward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0xeL) != 0) {
                if(unboxShowRewardList) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            rewardListVisibility = ((unboxShowRewardList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0xaL) != 0) {
                // The draw list shows only while enabled; the confirm button is the reverse and
                // shows only while not enabled.
                drawListVisibility = ((unboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (!unboxEnabled) {
                    enabledViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            } else {
                drawListVisibility = android.view.View.VISIBLE;
                enabledViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
            // get(0) runs only when the list is non-null and has at least one element.
            if ((dirtyFlags & 0xcL) != 0 && drawRewardList != null && !drawRewardList.isEmpty()) {
                // read draw.rewardList.get(0)
                drawRewardListGet0 = drawRewardList.get(0);
            }
        }
        // Views tied to enabled are touched only when the enabled or full bit is pending.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnConfirm.setVisibility(enabledViewGONEViewVISIBLE);
            this.tvTitle.setVisibility(titleVisibility);
            // The include's root view is toggled, which hides the whole list layout at once.
            this.drawList.getRoot().setVisibility(drawListVisibility);
            this.tvHint.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, btnConfirmAndroidStringFateboxDrawMoreBtnConfirmAndroidStringConfirm);
            // The reward is null when the list is null or empty; the card binding then binds null
            // values.
            this.mboundView6.setReward(drawRewardListGet0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // These two depend on both enabled and draw, so they use the wider 0xe mask.
            this.mboundView6.getRoot().setVisibility(singleRewardVisibility);
            this.rvReward.setVisibility(rewardListVisibility);
        }
        // Children run after the parent has pushed its values, so the card picks up the reward set
        // above in this same pass.
        executeBindingsOn(drawList);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawList
        flag 1 (0x2L): enabled
        flag 2 (0x4L): draw
        flag 3 (0x8L): null
    flag mapping end*/
}
