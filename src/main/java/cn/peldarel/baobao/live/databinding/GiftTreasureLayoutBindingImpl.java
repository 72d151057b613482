/*
 * Binds a TreasureConfig to the treasure panel. setTreasureConfig or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * reads the star count, level list and close tips from the config. It sets the star text, the
 * close-tips text and its visibility, and the visibility of the list, progress bar and status
 * image. Bit 0x2 marks a new config and 0x4 a full invalidation; only these two drive the view
 * updates.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.DebrisGift;
import cn.peldarel.adk.data.TreasureConfig;
import cn.peldarel.adk.data.TreasureLevel;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GiftTreasureLayoutBindingImpl extends GiftTreasureLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 7 to 11. Slots 0 to 6 hold the root and the expression-bound
        // views set up in the constructor.
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.guide, 8);
        // The view with id recyclerview is slot 9, which the constructor passes as treasureList;
        // the recyclerview field gets slot 4 instead.
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.icon, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final ConstraintLayout mboundView5;
    private final TextView mboundView6;

    public GiftTreasureLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GiftTreasureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (TextView) bindings[10]
            , (ImageButton) bindings[8]
            , (BBImageView) bindings[11]
            , (CommonRecyclerView) bindings[4]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            , (CommonRecyclerView) bindings[9]
            );
        // Clears the binding tags on the expression-bound views once mapBindings has located them.
        this.recyclerview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, which executeBindings treats the same as a new
                // config.
                mDirtyFlags = 0x4L;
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
        // Routes by BR id: BR.data goes to setTreasureConfig, and any other unlisted id returns
        // false.
        if (BR.debrisGift == variableId) {
            setDebrisGift((DebrisGift) variable);
        }
        else if (BR.data == variableId) {
            setTreasureConfig((TreasureConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebrisGift(DebrisGift DebrisGift) {
    }
    @Override
    public void setTreasureConfig(TreasureConfig TreasureConfig) {
        this.mTreasureConfig = TreasureConfig;
        synchronized(this) {
            // 0x2 records the new config; notifyPropertyChanged then tells observers of BR.data
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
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
        int closeTipsVisibility = 0;
        int treasureLevelVisibility = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreasureConfig treasureConfig = mTreasureConfig;
        String treasureConfigStarNumRStringTreasureStarNum = null;
        List<TreasureLevel> treasureConfigTreasureLevel = null;
        int treasureConfigTreasureLevelSize = 0;
        int treasureConfigStarNum = 0;
        String treasureConfigCloseTips = null;
        boolean isEmptyTreasureConfigCloseTips = false;

        // 0x6 covers both a new config (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null config leaves the star count 0 and the list and tips null. The star text
                // is then formatted with 0, and every conditional view is hidden.
                if (treasureConfig != null) {
                    // read treasureConfig.starNum
                    treasureConfigStarNum = treasureConfig.getStarNum();
                    // read treasureConfig.treasureLevel
                    treasureConfigTreasureLevel = treasureConfig.getTreasureLevel();
                    // read treasureConfig.closeTips
                    treasureConfigCloseTips = treasureConfig.getCloseTips();
                }


                // read @string/treasure_star_num
                treasureConfigStarNumRStringTreasureStarNum = String.format(mboundView1.getResources().getString(R.string.treasure_star_num), treasureConfigStarNum);
                // StringUtils.isEmpty treats null and an empty string alike, so missing tips hide
                // the tips block.
                isEmptyTreasureConfigCloseTips = StringUtils.isEmpty(treasureConfigCloseTips);

            if((dirtyFlags & 0x6L) != 0) {
                if(isEmptyTreasureConfigCloseTips) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (treasureConfig.treasureLevel) == (null) ? 0 : (treasureConfig.treasureLevel).size()
                treasureConfigTreasureLevelSize = (treasureConfigTreasureLevel) == (null) ? 0 : treasureConfigTreasureLevel.size();
                closeTipsVisibility = ((isEmptyTreasureConfigCloseTips) ? (View.GONE) : (View.VISIBLE));

            if((dirtyFlags & 0x6L) != 0) {
                if((treasureConfigTreasureLevelSize) > 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: a config with starNum 3, two levels and empty tips shows the star text
                // formatted with 3, hides the tips block, and shows the list, progress bar and
                // status image.
                treasureLevelVisibility = ((treasureConfigTreasureLevelSize > 0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The list, progress bar and status image share one visibility value, so they appear
            // and hide together.
            this.recyclerview.setVisibility(treasureLevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, treasureConfigStarNumRStringTreasureStarNum);
            this.mboundView5.setVisibility(closeTipsVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, treasureConfigCloseTips);
            this.progressBar.setVisibility(treasureLevelVisibility);
            this.statusImage.setVisibility(treasureLevelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
