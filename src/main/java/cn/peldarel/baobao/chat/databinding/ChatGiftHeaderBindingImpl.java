/*
 * Shows a SayHello's gift picture and price in a header. setSayHello sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings, on either bit, follows SayHello to its gift item
 * data, loads the picture URL into the image view and writes the price as text.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class ChatGiftHeaderBindingImpl extends ChatGiftHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_gift is found by id at slot 3. The image and price views come from binding tags at
        // slots 1 and 2.
        sViewsWithIds.put(R.id.btn_gift, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no public field and are reached only during binding.
     */
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    private final TextView priceView;
    private long mDirtyFlags = -1L;

    public ChatGiftHeaderBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root ConstraintLayout, the image, the price text, and the gift button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatGiftHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh inside the 0x3 mask, so the price shows "0" even
                // before any SayHello is set.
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
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Registered under the variable's own id, BR.sayHello.
        if (BR.sayHello == variableId) {
            setSayHello((cn.peldarel.adk.data.SayHello) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSayHello(final cn.peldarel.adk.data.SayHello SayHello) {
        this.mSayHello = SayHello;
        synchronized(this) {
            // Bit 0x1 marks SayHello as changed. The OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sayHello);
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
            // The flags are copied and cleared under the lock, so a setter that runs meanwhile
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String sayHelloGiftItemDataGPicUrl = null;
        java.lang.String sayHelloGiftItemDataPriceToString = null;
        cn.peldarel.adk.data.SayHello SayHello = mSayHello;
        int sayHelloGiftItemDataPrice = 0;
        cn.peldarel.adk.data.GiftItemData sayHelloGiftItemData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the path is null-checked, so a null SayHello or null gift data
                // leaves the URL null and the price 0.
                if (SayHello != null) {
                    // read SayHello.giftItemData
                    sayHelloGiftItemData = SayHello.getGiftItemData();
                }

                // The int price is turned into text with String.valueOf, so price 120 shows "120"
                // and missing data shows "0".
                if (sayHelloGiftItemData != null) {
                    // read SayHello.giftItemData.price
                    sayHelloGiftItemDataPrice = sayHelloGiftItemData.getPrice();
                    // read SayHello.giftItemData.GPicUrl
                    sayHelloGiftItemDataGPicUrl = sayHelloGiftItemData.getGPicUrl();
                }
                // read SayHello.giftItemData.price.toString()
                sayHelloGiftItemDataPriceToString = java.lang.String.valueOf(sayHelloGiftItemDataPrice);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated together, so the picture and price always come from the same
            // gift.
            DataBindingImageUtil.loadImage(mboundView1, sayHelloGiftItemDataGPicUrl);
            TextViewBindingAdapter.setText(priceView, sayHelloGiftItemDataPriceToString);
        }
    }
}
