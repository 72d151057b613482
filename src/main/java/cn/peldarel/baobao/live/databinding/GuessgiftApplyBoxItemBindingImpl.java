/*
 * Keeps one box row (a root layout, an image and a name text) in step with a GuessGiftBox.
 * setGuessGiftBox, or setVariable with BR.item, stores the box and raises dirty bit 0x1, and
 * invalidateAll raises 0x2. Both ask for a rebind. The next executeBindings then snapshots and
 * clears the bits, reads the picture URL, name and selected flag, and writes all three views.
 * Edits inside the box are not watched, so the row changes only when the box is set again or
 * invalidateAll runs.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.GuessGiftBox;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One box of the guess-gift lists: its picture and name. A selected box (bolSelected) marks the row
 * selected and shows its name in the selection colour.
 */
public class GuessgiftApplyBoxItemBindingImpl extends GuessgiftApplyBoxItemBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final BBImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public GuessgiftApplyBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the three tagged views by slot: 0 is the
        // row, 1 the image and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuessgiftApplyBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x2 alone passes the 0x3 test in
                // executeBindings, so the first bind runs even before any box is set.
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
        // The list adapter hands the box over as "item".
        if (BR.item == variableId) {
            setGuessGiftBox((GuessGiftBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuessGiftBox(@Nullable GuessGiftBox guessGiftBox) {
        this.mGuessGiftBox = guessGiftBox;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings reads and clears under,
            // so a box set during a bind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(BR.item);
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
        GuessGiftBox box = mGuessGiftBox;
        String picUrl = null;
        String name = null;
        boolean selected = false;
        int nameColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null box leaves picUrl and name null and selected false.
            if (box != null) {
                picUrl = box.getPicUrl();
                name = box.getName();
                selected = box.getBolSelected();
            }
            // Example: getBolSelected() true gives guessgift_color_sel on the name and a selected
            // row; false gives android white and an unselected row.
            nameColor = selected ? getColorFromResource(mboundView2, R.color.guessgift_color_sel)
                    : getColorFromResource(mboundView2, android.R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setSelected(selected);
            DataBindingImageUtil.loadImage(this.mboundView1, picUrl);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            this.mboundView2.setTextColor(nameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guessGiftBox
        flag 1 (0x2L): null
    flag mapping end*/
}
