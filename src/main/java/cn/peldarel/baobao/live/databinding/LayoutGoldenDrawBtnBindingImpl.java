/*
 * Renders one DrawBtn into a ConstraintLayout that holds the button TextView and a tip TextView.
 * setDrawBtn and invalidateAll mark mDirtyFlags and request a rebind; executeBindings then reads
 * the DrawBtn once and derives the background, text color, label and tip visibility from its
 * selection flag and numbers.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.DrawBtn;

public class LayoutGoldenDrawBtnBindingImpl extends LayoutGoldenDrawBtnBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;
    private final TextView tipView;

    private long mDirtyFlags = -1L;

    public LayoutGoldenDrawBtnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGoldenDrawBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns three views: 0 is the root layout, 1 is the tip and 2 is the button
        // text.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView = (TextView) bindings[1];
        this.tipView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setDrawBtn((DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No override here, because the base class declares no setter; callers reach it through this
     * type or through setVariable with BR.data.
     */
    public void setDrawBtn(DrawBtn drawBtn) {
        this.mDrawBtn = drawBtn;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawBtn drawBtn = mDrawBtn;
        Drawable textViewBackground = null;
        int textViewTextColor = 0;
        int tipVisibility = 0;
        String drawBtnDrawTip = null;
        String drawBtnText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int drawBtnDrawNum = 0;
                boolean drawBtnMIsSelected = false;
                int drawBtnCoinNum = 0;
                // A null DrawBtn falls back to 0 draws, 0 coins, not selected and a null tip, so
                // the button still renders in its unselected look.
                if (drawBtn != null) {
                    drawBtnDrawNum = drawBtn.getDrawNum();
                    drawBtnMIsSelected = drawBtn.getMIsSelected();
                    drawBtnCoinNum = drawBtn.getCoinNum();
                    drawBtnDrawTip = drawBtn.getDrawTip();
                }
                if (drawBtnMIsSelected) {
                        // These bits lie outside the 0x3 mask tested below, so they change nothing
                        // about which views are written.
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
                // the tip is only shown for the selected button
                tipVisibility = drawBtnMIsSelected ? View.VISIBLE : View.INVISIBLE;
                // Example: when selected, the button gets color_333333 text on btn_hj_sel with a
                // visible tip; when not selected, it gets white text on btn_xy_nor, and the tip is
                // INVISIBLE, so it keeps its layout space.
                textViewTextColor = ViewDataBinding.getColorFromResource(textView, drawBtnMIsSelected ? R.color.color_333333 : R.color.white);
                textViewBackground = AppCompatResources.getDrawable(textView.getContext(), drawBtnMIsSelected ? R.drawable.btn_hj_sel : R.drawable.btn_xy_nor);
                // The string resource is formatted with the draw count first and the coin count
                // second; for example, drawNum 10 and coinNum 100 fill its first and second
                // placeholders with 10 and 100.
                drawBtnText = String.format(textView.getResources().getString(R.string.golden_draw_btn), drawBtnDrawNum, drawBtnCoinNum);
        }
        // All five view writes happen together whenever either dirty bit is set; no property is
        // skipped on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.textView, textViewBackground);
            TextViewBindingAdapter.setText(this.textView, drawBtnText);
            // setTextColor receives the resolved color int, not the resource id.
            this.textView.setTextColor(textViewTextColor);
            TextViewBindingAdapter.setText(this.tipView, drawBtnDrawTip);
            this.tipView.setVisibility(tipVisibility);
        }
    }
}
