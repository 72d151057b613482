/*
 * Fills one gift row from a GuessGiftConfig. setConfig stores the config, raises dirty bit 0x1 and
 * schedules a rebind, and invalidateAll raises 0x2, which rebinds the same way. executeBindings
 * snapshots and clears the bits, pulls the gift, the user's count and the selected flag from the
 * config, and writes the picture, name, name colour, count text and the row's selected state.
 * Changes inside a config are not observed, so the row only changes when setConfig or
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

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.GuessGiftConfig;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a GuessGiftConfig: picture and name of its gift, the user's count of it, and the selected
 * state (bolSelected) on the row and the name colour.
 */
public class GuessgiftGiftItemBindingImpl extends GuessgiftGiftItemBinding {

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

    public GuessgiftGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: 0 is the row, 1 the picture, 2 the name and 3 the count. No ids are
        // mapped, so all four are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuessgiftGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.giftImage.setTag(null);
        this.giftNameText.setTag(null);
        this.giftNumText.setTag(null);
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
        boolean variableSet = true;
        // BR.config is the only id this row takes; any other id returns false and leaves the
        // config alone.
        if (BR.config == variableId) {
            setConfig((GuessGiftConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable GuessGiftConfig config) {
        this.mConfig = config;
        synchronized(this) {
            // Raised under the lock that executeBindings reads and clears under, so a config set
            // during a bind stays dirty for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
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
        GuessGiftConfig config = mConfig;
        GiftItemData gift = null;
        String giftPicUrl = null;
        String giftName = null;
        String userGiftNumText = null;
        boolean selected = false;
        int nameColor = 0;

        // Either bit (0x1 for the config, 0x2 for a full refresh) rebinds every view; there is no
        // per-view check.
        if ((dirtyFlags & 0x3L) != 0) {
            int userGiftNum = 0;
            // A null config leaves gift null, the count 0 and selected false.
            if (config != null) {
                gift = config.getGift();
                userGiftNum = config.getUserGiftNum();
                selected = config.getBolSelected();
            }
            // The gift is looked up by id on each read; an unknown id leaves picture and name empty.
            if (gift != null) {
                giftPicUrl = gift.getGPicUrl();
                giftName = gift.getName();
            }
            // The count text is the letter x followed by the number: 3 gives x3, and a null config
            // gives x0.
            userGiftNumText = "x" + userGiftNum;
            // Selected picks guessgift_color_sel for the name, otherwise android white. The colour
            // is read through the name view's resources.
            nameColor = selected ? getColorFromResource(giftNameText, R.color.guessgift_color_sel)
                    : getColorFromResource(giftNameText, android.R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row's selected state and the name colour come from the same flag, so after a
            // bind they always agree.
            this.mboundView0.setSelected(selected);
            DataBindingImageUtil.loadImage(this.giftImage, giftPicUrl);
            TextViewBindingAdapter.setText(this.giftNameText, giftName);
            this.giftNameText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.giftNumText, userGiftNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
