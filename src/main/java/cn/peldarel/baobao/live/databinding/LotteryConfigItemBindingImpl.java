/*
 * Binds one DrawTab to an item made of a LinearLayout and two text views. The texts come from the
 * tab's title and subtitle, and the background and both text colours switch between two sets
 * according to hasSelected. setDrawTab and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the object's lock and, if any
 * is set, writes all five view properties in one pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.DrawTab;

public class LotteryConfigItemBindingImpl extends LotteryConfigItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView subTitle;

    public LotteryConfigItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the subtitle; with both maps
        // null, only these tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private LotteryConfigItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subTitle = (TextView) bindings[2];
        this.subTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass binds
        // every view even before any tab is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it does not overlap the 0x1 bit set by setDrawTab,
                // and both fall under the 0x3 mask in executeBindings.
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
        if (BR.data == variableId) {
            setDrawTab((DrawTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawTab(@Nullable DrawTab DrawTab) {
        this.mDrawTab = DrawTab;
        synchronized(this) {
            // The bit is set even for a null tab, which still produces a full rebind with null
            // texts and unselected styling.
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
        // The snapshot and the clear happen together under the lock, so a setDrawTab that lands
        // after this block sets its bit in the cleared mDirtyFlags and causes another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawTab drawTab = mDrawTab;
        java.lang.String drawTabTitle = null;
        java.lang.String drawTabSubTitle = null;
        boolean drawTabHasSelected = false;
        int titleColor = 0;
        int subTitleColor = 0;
        Drawable background = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tab the texts stay null and hasSelected stays false, so the item
                // falls back to the btn_liwu_xx_wxz background and the hint_color and color_333333
                // colours.
                if (drawTab != null) {
                    // read drawTab.title
                    drawTabTitle = drawTab.getTitle();
                    // read drawTab.hasSelected
                    drawTabHasSelected = drawTab.getHasSelected();
                    // read drawTab.subTitle
                    drawTabSubTitle = drawTab.getSubTitle();
                }
            // These bits only record which side of hasSelected was taken, and only on the local
            // copy; mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x3L) != 0) {
                if(drawTabHasSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read drawTab.hasSelected ? @drawable/btn_liwu_xx_xz : @drawable/btn_liwu_xx_wxz
                background = AppCompatResources.getDrawable(rootLayout.getContext(), drawTabHasSelected ? R.drawable.btn_liwu_xx_xz : R.drawable.btn_liwu_xx_wxz);
                // read drawTab.hasSelected ? @color/draw_subtitle_sel : @color/hint_color
                subTitleColor = getColorFromResource(subTitle, drawTabHasSelected ? R.color.draw_subtitle_sel : R.color.hint_color);
                // read drawTab.hasSelected ? @color/draw_title_sel : @color/color_333333
                titleColor = getColorFromResource(title, drawTabHasSelected ? R.color.draw_title_sel : R.color.color_333333);
        }
        // Any bit under 0x3 writes all five properties together; for example, a tab with
        // hasSelected true gets the btn_liwu_xx_xz background, draw_title_sel on the title and
        // draw_subtitle_sel on the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, background);
            TextViewBindingAdapter.setText(this.title, drawTabTitle);
            this.title.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.subTitle, drawTabSubTitle);
            this.subTitle.setTextColor(subTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
