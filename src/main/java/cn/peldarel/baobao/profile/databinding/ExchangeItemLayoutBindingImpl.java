/*
 * Binds one exchange item: the name text shows ExchangeData.name, and the price text shows its
 * price formatted with the exchange_price string resource. setVariable routes BR.data to
 * setExchangeData, which stores the item, sets a dirty bit and schedules a rebind. executeBindings
 * then reads both fields and sets the texts.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.ExchangeData;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class ExchangeItemLayoutBindingImpl extends ExchangeItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // No view is looked up by id; the two texts and the root are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ExchangeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, nameText at 1 and priceText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ExchangeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used for lookup are cleared once the views are held in fields.
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind; together with the data bit 0x1 it makes up the 0x3 mask
                // tested in executeBindings.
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
        // Items must be supplied under BR.data; any other id returns false.
        if (BR.data == variableId) {
            setExchangeData((ExchangeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExchangeData(@Nullable ExchangeData ExchangeData) {
        this.mExchangeData = ExchangeData;
        synchronized(this) {
            // Bit 0x1 marks a new item so the next pass reads both texts again.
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
        // The snapshot and clear happen under the lock, so a setExchangeData call during binding
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the name and price come from the same item.
        ExchangeData exchangeData = mExchangeData;
        String exchangeDataName = null;
        int exchangeDataPrice = 0;
        String javaLangStringFormatPriceTextGetResour = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item binds a null name and formats a price of 0, so the row does not keep
                // the previous item's text.
                if (exchangeData != null) {
                    // read exchangeData.name
                    exchangeDataName = exchangeData.name;
                    // read exchangeData.price
                    exchangeDataPrice = exchangeData.price;
                }

                // read String.format(priceText.getResources().getString(R.string.exchange_price),exchangeData.price)
                javaLangStringFormatPriceTextGetResour = String.format(priceText.getResources().getString(R.string.exchange_price), exchangeDataPrice);
        }
        // Both texts are set on every change; TextViewBindingAdapter.setText skips the update when
        // the text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, exchangeDataName);
            TextViewBindingAdapter.setText(priceText, javaLangStringFormatPriceTextGetResour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
