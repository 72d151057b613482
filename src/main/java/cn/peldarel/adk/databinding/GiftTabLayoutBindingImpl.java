/*
 * Binds the gift tab layout from two inputs, giftVisible and tabMode. Each has a setter that sets
 * its own dirty bit (0x1 or 0x2), sends a change notice and requests a rebind, while invalidateAll
 * sets 0x4 to redraw everything. executeBindings takes the bits, derives values only for the
 * groups that changed, and then writes them. A tabMode of 2 picks the grey arrow, the POI color
 * and the common background; any other value picks the other drawable, white and the translucent
 * background. A tabMode of 0 shows the radio group and the view at slot 3, and giftVisible sets
 * leftTab to GONE or VISIBLE.
 */
package cn.peldarel.adk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adp.widget.IndicatorMultiView;

public class GiftTabLayoutBindingImpl extends GiftTabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 7 to 14, while slots 1 to 6 hold tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        // Slot 7 (R.id.gift_pack) is passed to the superclass as rightTab.
        sViewsWithIds.put(R.id.gift_pack, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.gift_liansong, 10);
        sViewsWithIds.put(R.id.gift_num, 11);
        sViewsWithIds.put(R.id.send_gift, 12);
        sViewsWithIds.put(R.id.combo_click, 13);
        sViewsWithIds.put(R.id.frequency, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RadioGroup mboundView1;
    @NonNull
    private final View mboundView3;

    public GiftTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: index 0 for the root, plus 1 through 14 as listed in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GiftTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[14]
            , (RadioButton) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (RadioButton) bindings[7]
            , (IndicatorMultiView) bindings[9]
            , (Button) bindings[12]
            , (ViewPager) bindings[8]
            );
        this.arrowIcon.setTag(null);
        this.poiText.setTag(null);
        this.backgroundLayout.setTag(null);
        this.leftTab.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 tests in executeBindings, so every
                // view is rewritten from the current values.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.giftVisible and BR.tabMode are accepted. For either id, a non-null variable of
        // another type makes the cast throw ClassCastException.
        if (BR.giftVisible == variableId) {
            setGiftVisible((Boolean) variable);
        }
        else if (BR.tabMode == variableId) {
            setTabMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabMode(@Nullable Integer tabMode) {
        this.tabMode = tabMode;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so only the views driven by tabMode are redone on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabMode);
        super.requestRebind();
    }

    public void setGiftVisible(@Nullable Boolean giftVisible) {
        this.giftVisible = giftVisible;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so only leftTab's visibility is redone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every branch below works from the same value during this
        // pass.
        Boolean giftVisible = this.giftVisible;
        Integer tabMode = this.tabMode;
        int androidxDatabindingViewDataBindingSafeUnboxMTabMode = 0;
        int giftVisibleVisibilityRightTabAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGiftVisible = false;
        int tabModeViewColorHomePoiColorViewColorWhite = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMTabModeInt2 = false;
        Drawable tabModeViewDrawableIconArrowRightGrayViewDrawableIconJiantouRight8 = null;
        int tabModeViewColorCommonBackgroundViewColorTrans60 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMTabModeInt0 = false;

        // 0x5 means giftVisible (0x1) or a full refresh (0x4); safeUnbox maps a null giftVisible
        // to false before the choice below.
        if ((dirtyFlags & 0x5L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxGiftVisible = ViewDataBinding.safeUnbox(giftVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGiftVisible) {
                        // The 0x40 and 0x20 bits record the branch taken in the local dirtyFlags
                        // copy only; the mDirtyFlags field is not touched.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                giftVisibleVisibilityRightTabAndroidViewViewGONEAndroidViewViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxGiftVisible ? View.GONE : View.VISIBLE;
        }
        // 0x6 means tabMode (0x2) or a full refresh (0x4). A null tabMode unboxes to 0, so it
        // counts as mode 0 and not mode 2; for example, a tabMode of 2 gives Int2 true and Int0
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxMTabMode = ViewDataBinding.safeUnbox(tabMode);
                androidxDatabindingViewDataBindingSafeUnboxMTabModeInt2 = (androidxDatabindingViewDataBindingSafeUnboxMTabMode == 2);
                androidxDatabindingViewDataBindingSafeUnboxMTabModeInt0 = (androidxDatabindingViewDataBindingSafeUnboxMTabMode == 0);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMTabModeInt2) {
                        // One bit is set per value chosen below (color, drawable and background),
                        // and like 0x20 and 0x40 these bits live only in the local copy.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMTabModeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Resources are resolved through each target view. Mode 2 gives home_poi_color,
                // icon_arrow_right_gray and common_background, while mode 0, 1 or any other value
                // gives white, icon_jiantou_right_8 and trans_60.
                tabModeViewColorHomePoiColorViewColorWhite = androidxDatabindingViewDataBindingSafeUnboxMTabModeInt2 ? getColorFromResource(poiText, R.color.home_poi_color) : getColorFromResource(poiText, R.color.white);
                tabModeViewDrawableIconArrowRightGrayViewDrawableIconJiantouRight8 = androidxDatabindingViewDataBindingSafeUnboxMTabModeInt2 ? getDrawableFromResource(arrowIcon, R.drawable.icon_arrow_right_gray) : getDrawableFromResource(arrowIcon, R.drawable.icon_jiantou_right_8);
                tabModeViewColorCommonBackgroundViewColorTrans60 = androidxDatabindingViewDataBindingSafeUnboxMTabModeInt2 ? getColorFromResource(backgroundLayout, R.color.common_background) : getColorFromResource(backgroundLayout, R.color.trans_60);
        }
        // This uses the same mask as the derivation above, so these writes never see the zero
        // defaults from the declarations.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, tabModeViewDrawableIconArrowRightGrayViewDrawableIconJiantouRight8);
            this.poiText.setTextColor(tabModeViewColorHomePoiColorViewColorWhite);
            // The background color int is wrapped in a ColorDrawable before it is set.
            ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(tabModeViewColorCommonBackgroundViewColorTrans60));
            // Mode 0 shows both the RadioGroup at slot 1 and the view at slot 3. Every other mode,
            // including 2, hides them with GONE, so they take no layout space.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMTabModeInt0 ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMTabModeInt0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the 0x5 bits are clear this write is skipped, so a change to tabMode alone
            // leaves leftTab as it was.
            this.leftTab.setVisibility(giftVisibleVisibilityRightTabAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftVisible
        flag 1 (0x2L): tabMode
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(tabMode) != 0
        flag 4 (0x10L): ViewDataBinding.safeUnbox(tabMode) == 0
        flag 5 (0x20L): !giftVisible
        flag 6 (0x40L): giftVisible
        flag 7 (0x80L): ViewDataBinding.safeUnbox(tabMode) != 2
        flag 8 (0x100L): ViewDataBinding.safeUnbox(tabMode) == 2
        flag 9 (0x200L): ViewDataBinding.safeUnbox(tabMode) != 2
        flag 10 (0x400L): ViewDataBinding.safeUnbox(tabMode) == 2
        flag 11 (0x800L): ViewDataBinding.safeUnbox(tabMode) != 2
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(tabMode) == 2
    flag mapping end*/
}
