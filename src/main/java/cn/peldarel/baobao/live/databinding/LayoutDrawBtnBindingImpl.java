/*
 * Shows a DrawBtn in four views. The ImageView gets the whole object through
 * LiveBindingUserUtil.setDrawBtn, one TextView gets its text, and another gets its coin count
 * formatted through a string resource. setDrawBtn, or setVariable with BR.data, stores the value
 * and sets bit 0x1. executeBindings copies and clears the flags and, if bit 0x1 or the
 * full-refresh bit 0x2 is set, recomputes and applies all three.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutDrawBtnBindingImpl extends LayoutDrawBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public LayoutDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the layout's binding tags, and slot 1 holds the image
        // that the base class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // The base class stores the image, so its tag is cleared through that field after super
        // returns.
        this.drawBtnImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh uses bit 0x2, kept apart from the DrawBtn bit 0x1, and either bit
            // triggers the same work because the pass tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setDrawBtn((cn.peldarel.adk.data.DrawBtn) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDrawBtn(@Nullable cn.peldarel.adk.data.DrawBtn DrawBtn) {
        this.drawBtn = DrawBtn;
        synchronized (this) {
            // Set under the lock, so a pass that is already copying the flags either sees this bit
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drawBtnText = null;
        int drawBtnCoinNum = 0;
        cn.peldarel.adk.data.DrawBtn drawBtn = this.drawBtn;
        android.content.res.Resources mboundView3Resources1 = null;
        java.lang.String mboundView3AndroidStringLiveCoinNumStrMboundView3AndroidContentResResources1GetStringR_string_live_coin_num_str = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null DrawBtn leaves the text null and the coin count 0, so the coin line is
                // the resource formatted with 0 and the image helper receives null.
                if (drawBtn != null) {
                    // read drawBtn.text
                    drawBtnText = drawBtn.getText();
                    // read drawBtn.coinNum
                    drawBtnCoinNum = drawBtn.getCoinNum();
                }


                    // Taking resources from the text view itself formats the string with that
                    // view's context. With coinNum 30, for example, the text becomes
                    // getString(R.string.live_coin_num_str, 30), and it is rebuilt on every pass
                    // even when only the full-refresh bit was set.
                    mboundView3Resources1 = mboundView3.getResources();
                    // read @string/live_coin_num_str
                    mboundView3AndroidStringLiveCoinNumStrMboundView3AndroidContentResResources1GetStringR_string_live_coin_num_str = mboundView3Resources1.getString(R.string.live_coin_num_str, drawBtnCoinNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setDrawBtn(this.drawBtnImg, drawBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, drawBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringLiveCoinNumStrMboundView3AndroidContentResResources1GetStringR_string_live_coin_num_str);
        }
    }
    /* flag mapping
        flag 0 (0x1L): drawBtn
        flag 1 (0x2L): null
        flag mapping end*/
}
