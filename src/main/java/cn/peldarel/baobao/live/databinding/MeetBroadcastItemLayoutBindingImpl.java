/*
 * Binds one BroadcastItem to a row by writing its text into both text views. setBroadcastItem
 * stores the item, sets bit 0x1 in mDirtyFlags under the object lock and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits and rewrites the
 * texts when either is set. The icon and scroll view are located by id and never written here.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.BroadcastItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class MeetBroadcastItemLayoutBindingImpl extends MeetBroadcastItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and scroll view carry no bound expression, so mapBindings finds them by id and
        // puts them in slots 3 and 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.broadcast_scroll_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2; bit 0x1
     * marks a new item.
     */
    private long mDirtyFlags = -1L;

    public MeetBroadcastItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetBroadcastItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (HorizontalScrollView) bindings[4]
            , (ImageView) bindings[3]
            );
        // Only the views that receive text, and the root, have their markers cleared; the icon and
        // scroll view are not touched.
        this.mTextViewFirst.setTag(null);
        this.mTextViewSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is recognised. Any other id returns false, and a value for it that is not a
        // BroadcastItem throws ClassCastException.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setBroadcastItem((cn.peldarel.adk.data.BroadcastItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBroadcastItem(@Nullable cn.peldarel.adk.data.BroadcastItem BroadcastItem) {
        this.mBroadcastItem = BroadcastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Taken and cleared under the lock, so a setBroadcastItem during the write raises a fresh
        // bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BroadcastItemGetText = null;
        cn.peldarel.adk.data.BroadcastItem BroadcastItem = mBroadcastItem;
        // 0x3 covers a new item and invalidateAll. A null item leaves the text null, so both views
        // get null instead of keeping the previous item's text; otherwise both show the same
        // getText() result.
        if ((dirtyFlags & 0x3L) != 0) {

                if (BroadcastItem != null) {
                    // read BroadcastItem.getText()
                    BroadcastItemGetText = BroadcastItem.getText();
                }

                TextViewBindingAdapter.setText(this.mTextViewFirst, BroadcastItemGetText);
                TextViewBindingAdapter.setText(this.mTextViewSecond, BroadcastItemGetText);
        }
    }
}
