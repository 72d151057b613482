/*
 * Binds a Noble and a SkillConfig to the noble gift layout. Each setter records its variable as a
 * bit in mDirtyFlags and schedules a rebind, and executeBindings later consumes those bits to push
 * text and enabled state into the views. Bit 0x1 covers the noble's button text, status and tips,
 * and bit 0x2 covers the page title. Bit 0x4 is the full-refresh bit set by invalidateAll, so
 * masks 0x5 and 0x6 each mean "this variable changed or everything is stale". Flags are set, read
 * and cleared under the instance lock, so a setter running during a bind keeps its bit for the
 * next pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class GiftNobleBindingImpl extends GiftNobleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to their slots by layout id: back, guide and
        // recyclerview fill slots 4 to 6, after slots 0 to 3, which the constructor reads as the
        // root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.guide, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recyclerview, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public GiftNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, filled by mapBindings from view tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable local fields and passes views in the superclass's parameter order,
        // not slot order: back 4, buyButton 3, guide 5, recyclerview 6, titleText 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed so mapBindings could find each view's slot, so they are
        // cleared once the view is held in a field.
        this.buyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind; without it the views keep their layout defaults until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both 0x5 and 0x6 in executeBindings,
                // so every view is refreshed from the current mNoble and mSkillConfig.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.noble and BR.data are accepted; the skill config is registered under BR.data,
        // and any other id returns false without storing the value.
        boolean variableSet = true;
        if (BR.noble == variableId) {
            setNoble((cn.peldarel.adk.data.Noble) variable);
        }
        else if (BR.data == variableId) {
            setSkillConfig((cn.peldarel.adk.data.SkillConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoble(@Nullable cn.peldarel.adk.data.Noble Noble) {
        // The field is stored before bit 0x1 is set, so the scheduled bind reads the new object;
        // requestRebind queues the bind rather than running it inline.
        this.mNoble = Noble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noble);
        super.requestRebind();
    }
    @Override
    public void setSkillConfig(@Nullable cn.peldarel.adk.data.SkillConfig skillConfig) {
        this.mSkillConfig = skillConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so changes made inside a Noble
        // or SkillConfig show only after its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step; a setter that runs after this
            // point leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noblePriceInfo0 = null;
        java.lang.String skillconfigPageTitle1 = null;
        boolean NoblestatusOneInt2 = false;
        java.lang.String NobletipsInfo3 = null;
        // Reads each field once, so the whole pass works on one consistent pair of objects.
        cn.peldarel.adk.data.Noble noble = mNoble;
        cn.peldarel.adk.data.SkillConfig skillConfig= mSkillConfig;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null noble the locals keep their defaults: the button text and tips
                // become null, and status == 1 stays false, so the button is disabled.
                if (noble != null) {
                    // read Noble.btnDesc
                    noblePriceInfo0 = noble.getBtnDesc();
                    // read Noble.status
                    int NoblestatusInt = noble.getStatus();


                    // read Noble.status == 1
                    NoblestatusOneInt2 = (NoblestatusInt) == (1);
                    // read Noble.tips
                    NobletipsInfo3 = noble.getTips();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(NoblestatusOneInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {


                if (skillConfig != null) {
                    // read skillConfig.pageTitle
                    skillconfigPageTitle1 = skillConfig.getPageTitle();
                }
        }

            // Example: after setNoble with a status of 1 the flags are 0x1; 0x1 & 0x5 is nonzero,
            // so the button is enabled and its texts are set, while 0x1 & 0x6 is zero, so the page
            // title is left as it was.
            if ((dirtyFlags & 0x5L) != 0) {

                    // Only a status of exactly 1 enables the buy button; any other value disables
                    // it.
                    this.buyButton.setEnabled(NoblestatusOneInt2);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, noblePriceInfo0);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, NobletipsInfo3);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // mboundView1 has no public field; it shows the skill config's page title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skillconfigPageTitle1);
            }

    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noble
        flag 1 (0x2L): skillConfig
        flag 2 (0x4L): null
        flag 3 (0x8L): Noble.status == 1 is false
        flag 4 (0x10L): Noble.status == 1 is true
    flag mapping end*/
}
