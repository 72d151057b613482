/*
 * Shows a MeetItem's meet card count as formatted text in the small button. setItem stores the
 * item, marks it dirty and requests a rebind. executeBindings then formats the count into the
 * meet_cardnum_desc string and sets it on the text view.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.MeetItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class MeetItemBtnSmallBindingImpl extends MeetItemBtnSmallBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MeetItemBtnSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the card-count text, with no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeetItemBtnSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.cardNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit 0x2, which the 0x3 mask in executeBindings includes.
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
        // The item is accepted under BR.data, not BR.item. Any other id returns false, and a value
        // of the wrong class fails the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setItem((MeetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(MeetItem Item) {
        this.mItem = Item;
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
        MeetItem Item = mItem;
        String cardNumDesc = null;
        String cardNumDescFormat = null;
        int itemMeetCardNum = 0;

        // 0x3 means a new item or a full rebind. A null item formats a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    itemMeetCardNum = Item.getMeetCardNum();
                }
            cardNumDescFormat = cardNumText.getResources().getString(R.string.meet_cardnum_desc);
            cardNumDesc = String.format(cardNumDescFormat, itemMeetCardNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumText, cardNumDesc);
        }
    }
    // Bit 0: item, bit 1: full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
