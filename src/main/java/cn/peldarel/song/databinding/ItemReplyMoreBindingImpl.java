/*
 * Binds a MoreFloor onto a row whose only content is one text view inside a frame. setMoreFloor
 * marks the variable dirty and requests a rebind. executeBindings then reads HasMore and Content,
 * writes the content text, and shows the text only when HasMore is true.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.comment.MoreFloor;
import cn.peldarel.song.BR;

public class ItemReplyMoreBindingImpl extends ItemReplyMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // dirty flags: 0x1 moreFloor, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReplyMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the frame at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReplyMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with a full-rebind request, so the
                // first pass always runs.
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
        // A null value is accepted and binds as HasMore false, so the text is set to null and
        // hidden.
        if (BR.data == variableId) {
            setMoreFloor((MoreFloor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreFloor(@Nullable MoreFloor MoreFloor) {
        this.mMoreFloor = MoreFloor;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit.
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
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String moreFloorContent = null;
        boolean moreFloorHasMore = false;
        MoreFloor moreFloor = mMoreFloor;
        int moreFloorHasMoreViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null MoreFloor leaves HasMore false and the content null.
                    if (moreFloor != null) {
                        // read moreFloor.HasMore
                        moreFloorHasMore = moreFloor.getHasMore();
                        // read moreFloor.Content
                        moreFloorContent = moreFloor.getContent();
                    }
                // The 0x8 and 0x4 bits only record which side of the HasMore test was taken;
                // nothing below reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(moreFloorHasMore) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read moreFloor.HasMore ? View.VISIBLE : View.GONE
                    moreFloorHasMoreViewVISIBLEViewGONE = ((moreFloorHasMore) ? (View.VISIBLE) : (View.GONE));
            }
        // Example: HasMore true with content "c" shows "c"; HasMore false hides the view.
        if ((dirtyFlags & 0x3L) != 0) {

                // The text is written in both cases, so a hidden row still holds the latest
                // content.
                TextViewBindingAdapter.setText(this.moreText, moreFloorContent);
                this.moreText.setVisibility(moreFloorHasMoreViewVISIBLEViewGONE);
        }
    }
}
