/*
 * Renders a DrawBtn as a button with an icon, a label, a coin count and a draw tip. No layouts are
 * included. setDrawBtn stores the button, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings reads the button's text, selected state, coin number and tip, formats the
 * coin number into a string resource and writes all four views. The tip is shown only while the
 * button is selected.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutGoldDrawBtnBindingImpl extends LayoutGoldDrawBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView text;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;

    public LayoutGoldDrawBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the ConstraintLayout root, 1 the icon, 2 the label, and
        // 3 and 4 the coin and tip TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGoldDrawBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view has the tag mapBindings used to find it cleared.
        this.icon.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.text = (android.widget.TextView) bindings[2];
        this.text.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[3];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[4];
        this.textView3.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2 and schedules the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.drawBtn is handled. Other ids return false, and an object that is not a DrawBtn
        // throws ClassCastException at the cast.
        if (BR.drawBtn == variableId) {
            setDrawBtn((cn.peldarel.adk.data.DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawBtn(@Nullable cn.peldarel.adk.data.DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.drawBtn are notified, then a rebind is queued. Several calls before it
        // runs share one pass.
        notifyPropertyChanged(BR.drawBtn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int drawBtnIsSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String drawBtnText = null;
        java.lang.String textView2ResourcesGetStringLiveCoinNumStrDrawBtnGetCoinNum = null;
        boolean drawBtnIsSelected = false;
        java.lang.String drawBtnDrawTip = null;
        int drawBtnCoinNum = 0;

        synchronized(this) {
            // Flags are taken and reset under the lock, so setter calls made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.DrawBtn drawBtn = mDrawBtn;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null button every value keeps its default: text and tip null, selected
                // false and coin number 0.
                if (drawBtn != null) {
                    // read drawBtn.text
                    drawBtnText = drawBtn.getText();
                    // read drawBtn.isSelected
                    drawBtnIsSelected = drawBtn.getMIsSelected();
                    // read drawBtn.coinNum
                    drawBtnCoinNum = drawBtn.getCoinNum();
                    // read drawBtn.drawTip
                    drawBtnDrawTip = drawBtn.getDrawTip();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(drawBtnIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read drawBtn.isSelected ? View.VISIBLE : View.INVISIBLE
                drawBtnIsSelectedViewVISIBLEViewINVISIBLE = ((drawBtnIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read textView2.resources
                textView2ResourcesGetStringLiveCoinNumStrDrawBtnGetCoinNum = textView2.getResources().getString(R.string.live_coin_num_str, drawBtnCoinNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole DrawBtn, possibly null, goes to LiveBindingUserUtil.setGoldDrawBtn, which
            // sets the icon.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setGoldDrawBtn(this.icon, drawBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, drawBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2ResourcesGetStringLiveCoinNumStrDrawBtnGetCoinNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, drawBtnDrawTip);
            // Example: a selected button with tip text shows the tip; after deselecting, the tip
            // keeps its text but turns INVISIBLE.
            this.textView3.setVisibility(drawBtnIsSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
