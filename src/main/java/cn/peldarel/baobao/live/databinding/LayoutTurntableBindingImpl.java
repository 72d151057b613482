/*
 * Binds a turntable layout to a WheelConfig by showing or hiding four image views from the
 * config's open flags and feeding the config's ad list to a banner. The constructor collects 19
 * view slots from the root, hands them to the base binding, clears their tags and calls
 * invalidateAll so the first pass always runs. Of the five variable setters, only setWheelConfig
 * marks a dirty bit and requests a rebind. The other four store their value without scheduling a
 * redraw, and executeBindings reads none of them. executeBindings takes a locked snapshot of the
 * dirty flags and rebuilds the views when bit 0x8 (config changed) or bit 0x20 (full invalidate)
 * is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutTurntableBindingImpl extends LayoutTurntableBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array for views found by id rather than by
     * binding tag; here these are slots 6 through 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry routes one id to a fixed slot, and the private constructor relies on those
        // slot numbers when it casts the array elements.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
        sViewsWithIds.put(R.id.lucky_tab, 9);
        sViewsWithIds.put(R.id.gold_tab, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.broadcast, 12);
        sViewsWithIds.put(R.id.rank, 13);
        sViewsWithIds.put(R.id.bag, 14);
        sViewsWithIds.put(R.id.more, 15);
        sViewsWithIds.put(R.id.more_view, 16);
        sViewsWithIds.put(R.id.intro, 17);
        sViewsWithIds.put(R.id.record, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the root and fills 19 slots: slot 0 is the root, slots 1 to 5 are the
     * tagged bound views, and slots 6 to 18 come from sViewsWithIds.
     */
    public LayoutTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must match the type and the position of the matching parameter in the base
     * constructor; a mismatch fails with ClassCastException at inflation. The local field count of
     * 0 means no observable fields are tracked.
     */
    private LayoutTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.baobao.live.widget.BannerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.peldarel.baobao.live.widget.WheelBroadcastView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.adk.core.MeasurelViewPager) bindings[7]
            );
        // Views found through their binding tag get the tag reset to null once they are captured,
        // so the tag is free for other use.
        this.banner.setTag(null);
        this.nobleSkillImage.setTag(null);
        this.parentImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smeltGiftImage.setTag(null);
        this.treasureImage.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a first executeBindings even when no config is ever set, so the default state
        // (all four images GONE) is applied.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, which replaces any pending bits; 0x20 alone falls
     * inside the 0x28 mask, so the next pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones value the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.integer == variableId) {
            setInteger((java.lang.Integer) variable);
        }
        else if (BR.roomData == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else if (BR.wheelLuckyEvent == variableId) {
            setWheelLuckyEvent((cn.peldarel.adk.data.WheelLuckyEvent) variable);
        }
        else if (BR.wheelConfig == variableId) {
            setWheelConfig((cn.peldarel.baobao.live.data.WheelConfig) variable);
        }
        else if (BR.drawBtn == variableId) {
            setDrawBtn((cn.peldarel.adk.data.DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, notification or rebind follows, so no view changes
     * because of this call. setDrawBtn, setWheelLuckyEvent and setInteger below behave the same
     * way.
     */
    @Override
    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData RoomData) {
        this.mRoomData = RoomData;
    }
    public void setDrawBtn(@Nullable cn.peldarel.adk.data.DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
    }
    public void setWheelLuckyEvent(@Nullable cn.peldarel.adk.data.WheelLuckyEvent WheelLuckyEvent) {
        this.mWheelLuckyEvent = WheelLuckyEvent;
    }
    public void setInteger(@Nullable java.lang.Integer Integer) {
        this.mInteger = Integer;
    }
    /**
     * Sets dirty bit 0x8, notifies property observers and schedules a rebind. Several calls before
     * the rebind runs produce a single pass that uses the last config.
     */
    @Override
    public void setWheelConfig(@Nullable cn.peldarel.baobao.live.data.WheelConfig WheelConfig) {
        this.mWheelConfig = WheelConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wheelConfig);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered, so field-change callbacks never
     * trigger a redraw.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get applied when the config is null. The four flags stay 0,
        // which is not 1, so every image becomes GONE and the banner receives a null ad list.
        cn.peldarel.adk.data.AdListData wheelConfigAdList = null;
        cn.peldarel.baobao.live.data.WheelConfig wheelConfig = mWheelConfig;
        int nobleSkillVisibility = 0;
        int smeltGiftVisibility = 0;
        int treasureVisibility = 0;
        int debrisVisibility = 0;

        // 0x28 is 0x20 (invalidateAll) plus 0x8 (setWheelConfig), so either one triggers the
        // recompute.
        if ((dirtyFlags & 0x28L) != 0) {
                int wheelConfigBolDebrisOpen = 0;
                int wheelConfigBolSmeltGiftOpen = 0;
                int wheelConfigBolTreasureOpen = 0;
                int wheelConfigBolNobleSkillOpen = 0;

                // Only the exact value 1 counts as open. For example, bolTreasureOpen of 1 gives
                // VISIBLE, while 0 or 2 gives GONE.
                if (wheelConfig != null) {
                    // read wheel_config.bolDebrisOpen
                    wheelConfigBolDebrisOpen = wheelConfig.getBolDebrisOpen();
                    // read wheel_config.adList
                    wheelConfigAdList = wheelConfig.getAdList();
                    // read wheel_config.bolSmeltGiftOpen
                    wheelConfigBolSmeltGiftOpen = wheelConfig.getBolSmeltGiftOpen();
                    // read wheel_config.bolTreasureOpen
                    wheelConfigBolTreasureOpen = wheelConfig.getBolTreasureOpen();
                    // read wheel_config.bolNobleSkillOpen
                    wheelConfigBolNobleSkillOpen = wheelConfig.getBolNobleSkillOpen();
                }

                // read wheel_config.bolDebrisOpen == 1
                boolean wheelConfigBolDebrisOpenInt1 = (wheelConfigBolDebrisOpen) == (1);
                // read wheel_config.bolSmeltGiftOpen == 1
                boolean wheelConfigBolSmeltGiftOpenInt1 = (wheelConfigBolSmeltGiftOpen) == (1);
                // read wheel_config.bolTreasureOpen == 1
                boolean wheelConfigBolTreasureOpenInt1 = (wheelConfigBolTreasureOpen) == (1);
                // read wheel_config.bolNobleSkillOpen == 1
                boolean wheelConfigBolNobleSkillOpenInt1 = (wheelConfigBolNobleSkillOpen) == (1);
                // Each flag pair records which branch of the visibility choice was taken: here
                // 0x2000 for debris open and 0x1000 for debris closed.
                if((dirtyFlags & 0x28L) != 0) {
                    if(wheelConfigBolDebrisOpenInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(wheelConfigBolSmeltGiftOpenInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(wheelConfigBolTreasureOpenInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(wheelConfigBolNobleSkillOpenInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read (wheel_config.bolDebrisOpen == 1) ? View.VISIBLE : View.GONE
                debrisVisibility = ((wheelConfigBolDebrisOpenInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (wheel_config.bolSmeltGiftOpen == 1) ? View.VISIBLE : View.GONE
                smeltGiftVisibility = ((wheelConfigBolSmeltGiftOpenInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (wheel_config.bolTreasureOpen == 1) ? View.VISIBLE : View.GONE
                treasureVisibility = ((wheelConfigBolTreasureOpenInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (wheel_config.bolNobleSkillOpen == 1) ? View.VISIBLE : View.GONE
                nobleSkillVisibility = ((wheelConfigBolNobleSkillOpenInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the results in one block. The banner gets the ad list with TRUE and 3000 as
        // fixed arguments, and parentImage follows bolDebrisOpen.
        if ((dirtyFlags & 0x28L) != 0) {
            cn.peldarel.baobao.live.widget.BannerViewKt.bindBanner(this.banner, wheelConfigAdList, java.lang.Boolean.TRUE, 3000);
            this.nobleSkillImage.setVisibility(nobleSkillVisibility);
            this.parentImage.setVisibility(debrisVisibility);
            this.smeltGiftImage.setVisibility(smeltGiftVisibility);
            this.treasureImage.setVisibility(treasureVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
