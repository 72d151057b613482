/*
 * Binds the smelt info dialog: two tip texts come from a SmeltInfo, the coins text background
 * switches on a Boolean selection, and an included more-view layout is bound as a nested binding.
 * Setters write their field, OR a bit into dirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the flags, rewrites only the groups whose bit or the
 * full-refresh bit is set, then runs the nested binding. The bits are 0x1 for a change reported by
 * moreView, 0x4 for smeltInfo, 0x8 for selected and 0x10 for invalidateAll.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class SmeltInfoDialogBindingImpl extends SmeltInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 of the twenty-slot array receives a SmeltMoreViewBinding for the smelt_more_view
        // layout included directly under the view at index 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"smelt_more_view"},
            new int[] {4},
            new int[] {R.layout.smelt_more_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 5 to 19. Slots 1 to 3 are the two tip texts and the coins text, which
        // carry bound expressions.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.btn_more, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.bottom_bg, 9);
        sViewsWithIds.put(R.id.wrap, 10);
        sViewsWithIds.put(R.id.stuff_needed, 11);
        sViewsWithIds.put(R.id.sub_wrap, 12);
        sViewsWithIds.put(R.id.num_desc, 13);
        sViewsWithIds.put(R.id.edit_area, 14);
        sViewsWithIds.put(R.id.input_num, 15);
        sViewsWithIds.put(R.id.btn_reduce, 16);
        sViewsWithIds.put(R.id.btn_add, 17);
        sViewsWithIds.put(R.id.btn_max, 18);
        sViewsWithIds.put(R.id.svga, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView smeltTipView;
    @NonNull
    private final android.widget.TextView smeltNumTipView;

    // DirtyFlags
    private long dirtyFlags = -1L;
    public SmeltInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SmeltInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. onFieldChange treats local field 0 as the moreView
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (cn.peldarel.baobao.live.databinding.SmeltMoreViewBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Makes this binding the container of the included moreView binding. Each pass below ends
        // with executeBindingsOn(moreView) to run its pending work.
        setContainedBinding(this.moreView);
        this.coinsText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smeltTipView = (android.widget.TextView) bindings[1];
        this.smeltTipView.setTag(null);
        this.smeltNumTipView = (android.widget.TextView) bindings[3];
        this.smeltNumTipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other bits. 0x10 alone falls inside both masks, 0x14 and
                // 0x18, so every group is rewritten. The nested binding is invalidated separately
                // because these bits do not cover its views.
                dirtyFlags = 0x10L;
        }
        moreView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending when only the included binding has work, even if this binding's
        // own flags are clear.
        if (moreView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this one.
        moreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted: BR.smeltItem, BR.data for the SmeltInfo, and BR.selected. Any
        // other id returns false, and a value of the wrong class throws ClassCastException at its
        // cast.
        if (BR.smeltItem == variableId) {
            setSmeltItem((cn.peldarel.adk.data.SmeltItem) variable);
        }
        else if (BR.data == variableId) {
            setSmeltInfo((cn.peldarel.adk.data.SmeltInfo) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmeltItem(@Nullable cn.peldarel.adk.data.SmeltItem smeltItem) {
        this.mSmeltItem = smeltItem;
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x8 joins the full-refresh bit in mask 0x18, which guards only the coins text
            // background. A new selection therefore leaves the tip texts untouched.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setSmeltInfo(@Nullable cn.peldarel.adk.data.SmeltInfo SmeltInfo) {
        this.mSmeltInfo = SmeltInfo;
        synchronized(this) {
            // 0x4 is matched by mask 0x14, which guards only the two tip texts, so a new SmeltInfo
            // does not reload the drawable.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, moreView, is the only one handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onMoreView(((cn.peldarel.baobao.live.databinding.SmeltMoreViewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onMoreView(cn.peldarel.baobao.live.databinding.SmeltMoreViewBinding moreView, int fieldId) {
        switch (fieldId) {
            // A property change of the included binding arrives as BR._all and sets bit 0x1. The
            // bit keeps hasPendingBindings true until the next pass, and no view of this binding
            // is keyed to it. Returning true reports the change as handled.
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy-and-clear under the lock, so a setter running during this pass sets a fresh bit
            // and gets another pass.
            this.dirtyFlags = 0;
        }
        // smeltInfo.smeltTip
        java.lang.String smeltInfoSmeltTip = null;
        // smeltInfo
        cn.peldarel.adk.data.SmeltInfo smeltInfo = mSmeltInfo;
        // May be null; safeUnbox below turns null into false, so btn_zp_ronglian_dis is the
        // default background.
        java.lang.Boolean selectedJavaLangBoolean = mSelected;
        boolean selectedJavaLangBooleanBoolean = false;
        android.content.Context coinsTextContextCoinsTextContextCoinsTextContext = null;
        // smeltInfo.smeltNumTip
        java.lang.String smeltInfoSmeltNumTip = null;
        // selected ? R.drawable.btn_zp_ronglian : R.drawable.btn_zp_ronglian_dis
        android.graphics.drawable.Drawable selectedCoinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianCoinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianDis = null;
        // R.drawable.btn_zp_ronglian
        int coinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglian = 0;
        // R.drawable.btn_zp_ronglian_dis
        int coinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianDis = 0;

        // Runs when smeltInfo changed or after a full refresh. A null SmeltInfo leaves both tips
        // null, which clears the two text views.
        if ((dirtyFlags & 0x14L) != 0) {

            if (smeltInfo != null) {
                // read smeltInfo.smeltTip
                smeltInfoSmeltTip = smeltInfo.getSmeltTip();
                // read smeltInfo.smeltNumTip
                smeltInfoSmeltNumTip = smeltInfo.getSmeltNumTip();
            }
        }
        // Runs when selection changed or after a full refresh. True picks btn_zp_ronglian, and
        // false or null picks btn_zp_ronglian_dis, loaded by AppCompatResources through
        // coinsText's context.
        if ((dirtyFlags & 0x18L) != 0) {

                // read selected
                selectedJavaLangBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectedJavaLangBoolean);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedJavaLangBooleanBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read R.drawable.btn_zp_ronglian
                coinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglian = R.drawable.btn_zp_ronglian;
                // read R.drawable.btn_zp_ronglian_dis
                coinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianDis = R.drawable.btn_zp_ronglian_dis;


                // read coinsText.context
                coinsTextContextCoinsTextContextCoinsTextContext = coinsText.getContext();


                // read selected ? R.drawable.btn_zp_ronglian : R.drawable.btn_zp_ronglian_dis
                selectedCoinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianCoinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianDis = AppCompatResources.getDrawable(coinsTextContextCoinsTextContextCoinsTextContext, ((selectedJavaLangBooleanBoolean) ? (coinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglian) : (coinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianDis)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The chosen drawable becomes the background of the coins text view itself.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coinsText, selectedCoinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianCoinsTextContextCoinsTextContextCoinsTextContextAndroidDrawableBtnZpRonglianDis);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smeltTipView, smeltInfoSmeltTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smeltNumTipView, smeltInfoSmeltNumTip);
        }
        // Runs on every pass whatever the flags, so the included binding's pending work is done in
        // the same pass as this one.
        executeBindingsOn(moreView);
    }
}
