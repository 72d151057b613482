/*
 * Keeps the treasure panel's texts and buy button in step with the selected gift and the treasure
 * config. The gift bit 0x1 and the full-refresh bit 0x4 drive the description text, while the
 * config bit 0x2 and 0x4 drive the star text and the buy button's visibility. During a pass,
 * executeBindings sets extra bits on its local copy of the flags to choose between the unselected
 * message and a description built from the gift's name and coin number.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.data.TreasureConfig;
import cn.peldarel.adk.data.TreasureGift;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class TreasureGiftLayoutBindingImpl extends TreasureGiftLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view and the double-info view are found by id, and no value is ever written
        // to them here.
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.double_info, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public TreasureGiftLayoutBindingImpl(DataBindingComponent bindingComponent,
                                         View root) {
        // Six slots: 0 is the root layout, 1 to 3 are bound views, 4 is the recycler view and 5 the
        // double-buy info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TreasureGiftLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (DrawableCenterButton) bindings[2]
                , (TextView) bindings[3]
                , (CommonRecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        this.buyButton.setTag(null);
        this.descText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within both the 0x5 and 0x6 masks, so a full refresh rewrites every bound
            // view.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The gift arrives under the gift id and the config under the data id; any other id is
        // reported as not handled.
        if (BR.gift == variableId) {
            setTreasureGift((TreasureGift) variable);
        } else if (BR.data == variableId) {
            setTreasureConfig((TreasureConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTreasureGift(TreasureGift TreasureGift) {
        this.treasureGift = TreasureGift;
        synchronized (this) {
            // Bit 0x1 marks the gift and feeds the 0x5 mask used for the description.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    public void setTreasureConfig(TreasureConfig TreasureConfig) {
        this.treasureConfig = TreasureConfig;
        synchronized (this) {
            // Bit 0x2 marks the config and feeds the 0x6 mask used for the star text and the buy
            // button.
            dirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int treasureConfigBolDoubleBuy = 0;
        cn.peldarel.adk.data.TreasureGift treasureGift = this.treasureGift;
        java.lang.String stringTreasureStarNumStringTreasureConfigDoubleBuyTreasureConfigStarNumTreasureConfigStarNum = null;
        cn.peldarel.adk.data.TreasureConfig treasureConfig = this.treasureConfig;
        java.lang.String stringTreasureDescTreasureGiftGiftNameTreasureGiftCoinNum = null;
        boolean treasureConfigDoubleBuy = false;
        boolean treasureGiftJavaLangObjectNull = false;
        int treasureGiftCoinNum = 0;
        java.lang.String textDescTextResources = null;
        int treasureConfigStarNum = 0;
        java.lang.String treasureGiftGiftName = null;
        int buyButtonVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read treasureGift == null
            treasureGiftJavaLangObjectNull = (treasureGift == null);
            // A null gift sets 0x40 and a non-null gift sets 0x20. Only 0x20 leads to building the
            // full description below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (treasureGiftJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null config leaves bolDoubleBuy and starNum at 0, so the button is hidden and the
            // star text is formatted with 0.
            if (treasureConfig != null) {
                // read treasureConfig.bolDoubleBuy
                treasureConfigBolDoubleBuy = treasureConfig.getBolDoubleBuy();
                // read treasureConfig.starNum
                treasureConfigStarNum = treasureConfig.getStarNum();
            }


            // read treasureConfig.bolDoubleBuy == 1
            treasureConfigDoubleBuy = (treasureConfigBolDoubleBuy == 1);
            // read String.format(@string/treasure_star_num, treasureConfig.starNum)
            stringTreasureStarNumStringTreasureConfigDoubleBuyTreasureConfigStarNumTreasureConfigStarNum = java.lang.String.format(starNumText.getResources().getString(R.string.treasure_star_num), treasureConfigStarNum);
            // Bits 0x10 and 0x8 record the double-buy outcome. The visibility value is taken
            // directly from the boolean.
            if ((dirtyFlags & 0x6L) != 0) {
                // read treasureConfig.bolDoubleBuy == 1 ? View.VISIBLE : View.GONE
                if ((treasureConfigDoubleBuy)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read treasureConfig.bolDoubleBuy == 1 ? View.VISIBLE : View.GONE
            buyButtonVisibility = ((treasureConfigDoubleBuy) ? (0) : (8));
        }
        // Example: for a gift with coin number 30, treasure_desc is formatted with the gift name
        // as the first argument and 30 as the second.
        if ((dirtyFlags & 0x20L) != 0) {
            if (treasureGift != null) {
                // read treasureGift.giftName
                treasureGiftGiftName = treasureGift.getGiftName();
                // read treasureGift.coinNum
                treasureGiftCoinNum = treasureGift.getCoinNum();
            }

            // read @string/treasure_desc
            stringTreasureDescTreasureGiftGiftNameTreasureGiftCoinNum = descText.getResources().getString(R.string.treasure_desc, treasureGiftGiftName, treasureGiftCoinNum);
        }
        // A null gift shows treasure_desc_unsel instead. Because 0x20 was not set in that case,
        // the formatted string stays null and is never used.
        if ((dirtyFlags & 0x5L) != 0) {
            // read treasureGift == null ? @string/treasure_desc_unsel : @string/treasure_desc
            textDescTextResources = ((treasureGiftJavaLangObjectNull) ? (descText.getResources().getString(R.string.treasure_desc_unsel)) : (stringTreasureDescTreasureGiftGiftNameTreasureGiftCoinNum));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // bolDoubleBuy 1 gives 0 (VISIBLE); any other value, such as 0 or 2, gives 8 (GONE).
            this.buyButton.setVisibility(buyButtonVisibility);
            // The star text is treasure_star_num with starNum filled in through String.format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starNumText, stringTreasureStarNumStringTreasureConfigDoubleBuyTreasureConfigStarNumTreasureConfigStarNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, textDescTextResources);
        }
    }
    /* flag mapping
        flag 0 (0x1L): treasureGift
        flag 1 (0x2L): treasureConfig
        flag 2 (0x4L): null
        flag 3 (0x8L): treasureConfig.bolDoubleBuy == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): treasureConfig.bolDoubleBuy == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): treasureGift == null ? descText.getResources().getString(R.string.treasure_desc_unsel) : descText.getResources().getString(R.string.treasure_desc, treasureGift.giftName, treasureGift.coinNum)
        flag 6 (0x40L): treasureGift == null ? descText.getResources().getString(R.string.treasure_desc_unsel) : descText.getResources().getString(R.string.treasure_desc, treasureGift.giftName, treasureGift.coinNum)
    flag mapping end*/
}
