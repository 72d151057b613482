/*
 * Binds one GoodsItem to a row of a picture, name, action button and help icon. setGoodsItem sets
 * dirty bit 0x1, notifies BR.data and requests a rebind, while invalidateAll sets 0x2. When either
 * bit is set, executeBindings copies the name, button text and picture URL into the views, enables
 * the button for any nonzero status and shows the help icon only when a help URL is present.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class EffectsGoodsItemBindingImpl extends EffectsGoodsItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EffectsGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, all found by binding tag since both lookup tables are null; slots 4, 2, 1
        // and 3 go to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EffectsGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnAction.setTag(null);
        this.ivHelp.setTag(null);
        this.picView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds even before any item is set, leaving the
        // texts empty, the button disabled and the help icon hidden.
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
            setGoodsItem((cn.peldarel.adk.data.GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsItem(cn.peldarel.adk.data.GoodsItem GoodsItem) {
        // Stores the item before taking the lock, then marks bit 0x1 so the pending
        // executeBindings reads this value.
        this.mGoodsItem = GoodsItem;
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
        // Takes and clears the flags under the lock; a setter racing with this pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsItemPicUrl = null;
        java.lang.String goodsItemBtnText = null;
        java.lang.String goodsItemHelpUrl = null;
        boolean booleanEmptyEmpty = false;
        int booleanEmptyViewGONEViewVISIBLE = 0;
        boolean goodsItemStatus0 = false;
        int goodsItemStatus = 0;
        java.lang.String goodsItemName = null;
        cn.peldarel.adk.data.GoodsItem goodsItem = mGoodsItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves status at 0 and all strings null.
                if (goodsItem != null) {
                    // read goodsItem.picUrl
                    goodsItemPicUrl = goodsItem.getPicUrl();
                    // read goodsItem.btnText
                    goodsItemBtnText = goodsItem.getBtnText();
                    // read goodsItem.status
                    goodsItemStatus = goodsItem.getStatus();
                    // read goodsItem.name
                    goodsItemName = goodsItem.getName();
                    // read goodsItem.helpUrl
                    goodsItemHelpUrl = goodsItem.getHelpUrl();
                }


                // read goodsItem.status != 0
                goodsItemStatus0 = (goodsItemStatus) != (0);
                // read TextUtils.isEmpty(goodsItem.helpUrl)
                booleanEmptyEmpty = android.text.TextUtils.isEmpty(goodsItemHelpUrl);
            // Records 0x8 for an empty help URL and 0x4 otherwise on the local flag copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanEmptyEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(goodsItem.helpUrl) ? View.GONE : View.VISIBLE
                booleanEmptyViewGONEViewVISIBLE = ((booleanEmptyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, goodsItemBtnText);
            // Example: status 0 disables the button, while status 1 or -1 enables it, since the
            // test is status != 0 rather than status > 0.
            this.btnAction.setEnabled(goodsItemStatus0);
            // TextUtils.isEmpty treats null and zero length alike, so the help icon is GONE in
            // both cases and VISIBLE otherwise.
            this.ivHelp.setVisibility(booleanEmptyViewGONEViewVISIBLE);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.picView, goodsItemPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
