/*
 * Binds a gift-wish settings screen to three data objects: a gift item, a gift count and a repay
 * choice. Each setter stores its object, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The gift name, count text and repay text are shown directly, while
 * the submit view's enabled state comes from a chain of empty, null and zero checks across all
 * three objects.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.R;

public class WishConfigLayoutBindingImpl extends WishConfigLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array filled by mapBindings: slots 5 to 12 hold these plain
     * views, while slots 0 to 4 hold the views that carry bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.wish_gift_name, 7);
        sViewsWithIds.put(R.id.gift_name_prefix, 8);
        sViewsWithIds.put(R.id.gift_num, 9);
        sViewsWithIds.put(R.id.gift_num_prefix, 10);
        sViewsWithIds.put(R.id.wish_gift_repay, 11);
        sViewsWithIds.put(R.id.repaymode_prefix, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 marks a new gift item, 0x2 a new count, 0x4 a new repay choice and 0x8 a full
     * refresh. The starting value -1 is replaced with 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public WishConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 through 12, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WishConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. The slot indices must follow the base constructor's
        // parameter order; a wrong index binds the wrong view or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // The bound views have their tags cleared once mapBindings has used them to find the
        // views.
        this.giftName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask tested in
                // executeBindings (0x9, 0xa, 0xc and 0xf all contain it).
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id. An unknown id returns false and changes nothing, and an object
        // of the wrong type fails the cast with a ClassCastException.
        if (cn.peldarel.baobao.live.BR.giftItem == variableId) {
            setGiftItem((cn.peldarel.adk.data.GiftItemData) variable);
        }
        else if (cn.peldarel.baobao.live.BR.giftNum == variableId) {
            setGiftNum((cn.peldarel.adk.data.WishGiftNum) variable);
        }
        else if (cn.peldarel.baobao.live.BR.wishRepay == variableId) {
            setWishRepay((cn.peldarel.adk.data.WishRepay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItem(@Nullable cn.peldarel.adk.data.GiftItemData GiftItem) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new object.
        this.mGiftItem = GiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.giftItem);
        super.requestRebind();
    }
    @Override
    public void setGiftNum(@Nullable cn.peldarel.adk.data.WishGiftNum GiftNum) {
        this.mGiftNum = GiftNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.giftNum);
        super.requestRebind();
    }
    @Override
    public void setWishRepay(@Nullable cn.peldarel.adk.data.WishRepay WishRepay) {
        this.mWishRepay = WishRepay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.wishRepay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs afterwards
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftItemName = null;
        cn.peldarel.adk.data.GiftItemData giftItem = mGiftItem;
        boolean giftNumNumberGT0 = false;
        java.lang.String stringValueOfGiftNumNum = null;
        int giftNumNum = 0;
        cn.peldarel.adk.data.WishGiftNum giftNum = mGiftNum;
        java.lang.String wishRepayText = null;
        boolean giftItemNull = false;
        boolean giftNumNull = false;
        boolean giftNumZero = false;
        cn.peldarel.adk.data.WishRepay wishRepay = mWishRepay;
        boolean TextEmpty = false;
        boolean repayTextEnabled = false;

        // 0x9 matches a new gift item or a full refresh. A null item leaves the name null, which
        // clears the text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (giftItem != null) {
                    // read giftItem.name
                    giftItemName = giftItem.getName();
                }
        }
        // Bits 0x1000 and 0x2000 record which side of num > 0 was taken, so later steps compute
        // only the branch they need. For example, num 3 sets 0x2000, while num 0 or a null count
        // sets 0x1000.
        if ((dirtyFlags & 0xaL) != 0) {
                if (giftNum != null) {
                    // read giftNum.num
                    giftNumNum = giftNum.getNum();
                }


                // read giftNum.num > 0
                giftNumNumberGT0 = (giftNumNum) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(giftNumNumberGT0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // This block runs on any change (mask 0xf) because submit depends on all three objects.
        // StringUtils.isEmpty is true for both null and "", which selects 0x200; real text selects
        // 0x100.
        if ((dirtyFlags & 0xfL) != 0) {
                if (wishRepay != null) {
                    // read wishRepay.text
                    wishRepayText = wishRepay.getText();
                }


                // read StringUtils.isEmpty(wishRepay.text)
                TextEmpty = org.apache.commons.lang3.StringUtils.isEmpty(wishRepayText);
            if((dirtyFlags & 0xfL) != 0) {
                if(TextEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The gift item is tested only when the repay text is non-empty; otherwise the empty-text
        // branch below forces the flag to true.
        if((dirtyFlags & 0x100L) != 0) {
            // read (giftItem) == (null)
            giftItemNull = (giftItem) == (null);
        }
        // Only a positive count is turned into text, so 3 becomes "3".
        if((dirtyFlags & 0x2000L) != 0) {
            if (giftNum != null) {
                // read giftNum.num
                giftNumNum = giftNum.getNum();
            }


            // read String.valueOf(giftNum.num)
            stringValueOfGiftNumNum = java.lang.String.valueOf(giftNumNum);
        }
        // The checks short-circuit in stages: empty text forces giftItemNull, a null item forces
        // giftNumNull, and a null count forces giftNumZero. One earlier failure therefore disables
        // submit without reading later fields.
        if((dirtyFlags & 0xfL) != 0) {
            if(TextEmpty) {
                    // read (StringUtils.isEmpty(wishRepay.text)) ? (true) : (giftItem == null)
                    giftItemNull = true;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(giftItemNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            giftItemNull = false;
        }
        // A count of 0 or less, or a null count, yields null, which clears the count view.
        if ((dirtyFlags & 0xaL) != 0) {
            // read (giftNum.num > 0) ? (String.valueOf(giftNum.num)) : (null)
            stringValueOfGiftNumNum = (giftNumNumberGT0) ? (stringValueOfGiftNumNum) : (null);
        }
        else {
            stringValueOfGiftNumNum = null;
        }
        // Reached only when the repay text is set and the gift item is non-null (bit 0x400).
        if((dirtyFlags & 0x400L) != 0) {
            // read (giftNum) == (null)
            giftNumNull = (giftNum) == (null);
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(giftItemNull) {
                    giftNumNull = true;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(giftNumNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            giftNumNull = false;
        }

        // Bit 0x10 means every earlier check passed, so the count is read again: num 0 gives true
        // and disables submit, while num 2 gives false and enables it.
        if((dirtyFlags & 0x10L) != 0) {
            // read (giftNum.num) == (0)
            giftNumZero = ((giftNum != null) ? giftNum.getNum() : giftNumNum) == 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if(giftNumNull) {
                    giftNumZero = true;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(giftNumZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // enabled only when a repay text, a gift and a non-zero gift count are all set
            repayTextEnabled = !giftNumZero;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftItemName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfGiftNumNum);
        }
        // 0xc means the repay object changed or a full refresh is due; it reuses the text already
        // read under mask 0xf.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wishRepayText);
        }
        // Updated on any change. With text "x", a gift item and count 2, submit is enabled; with
        // text "", it is disabled whatever the other values are.
        if ((dirtyFlags & 0xfL) != 0) {
            this.submit.setEnabled(repayTextEnabled);
        }
    }
}
