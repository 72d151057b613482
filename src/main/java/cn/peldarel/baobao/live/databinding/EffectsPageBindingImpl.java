/*
 * Binds an EffectsTab to a page with two toggles, btnHideNotOwned and showOwned, a not-owned title
 * and an owned recycler view. Setting the tab sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. On either bit executeBindings reads two integer switches and two lists
 * from the tab, derives visibility, background and text color for each toggle from its switch, and
 * shows the title and owned list only when their list has items. The not-owned recycler view gets
 * no bound values and is located by id only.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class EffectsPageBindingImpl extends EffectsPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the not-owned recycler view has an id without a binding tag; it lands in slot 5,
        // while slots 1 to 4 come from binding tags.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.notOwnedRecylerview, 5);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public EffectsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, then 1 showOwned, 2 btnHideNotOwned, 3 the owned list, 4 the title
        // and 5 the not-owned list, per the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EffectsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // notOwnedRecylerview gets no setTag(null) call because it was found by id rather than by
        // a binding tag.
        this.btnHideNotOwned.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notOwnedTitle.setTag(null);
        this.ownedRecylerview.setTag(null);
        this.showOwned.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 so the first pass runs and, with no tab yet,
        // hides both toggles and both list-dependent views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 passes the 0x3 test, so all eight view properties
                // are rewritten.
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
        // Only BR.data is handled; other ids return false, and a value that is not an EffectsTab
        // fails the cast.
        if (BR.data == variableId) {
            setEffectsTab((cn.peldarel.adk.data.EffectsTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEffectsTab(cn.peldarel.adk.data.EffectsTab EffectsTab) {
        // Field first, then bit 0x1 under the lock, then BR.data listeners, then the deferred
        // rebind that reads the new tab.
        this.mEffectsTab = EffectsTab;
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
        // Copies and clears the flags in one locked step so a tab set during this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, zero and false, which are exactly the values bound when the tab is
        // null.
        android.graphics.drawable.Drawable effectsTabBolBtnHide1DrawableBtnHideNotOwnedAndroidDrawableEffectsSetEnableBtnHideNotOwnedAndroidDrawableEffectsSetUnable = null;
        int showOwnedTextColorEffectsTextEnableShowOwnedTextColorEffectsTextUnable = 0;
        int effectsTabBolBtnHide = 0;
        java.util.List<cn.peldarel.adk.data.EffectsItem> effectsTabListNotOwned = null;
        int btnHideNotOwnedTextColorEffectsTextEnableBtnHi = 0;
        boolean effectsTabBolBtnHide1 = false;
        boolean effectsTabBolBtnHide0 = false;
        int booleanListOwnedSize0ViewVISIBLEViewGONE = 0;
        int effectsTabListNotOwnedSizeInteger = 0;
        int effectsTabListOwnedSizeInteger = 0;
        java.util.List<cn.peldarel.adk.data.EffectsItem> effectsTabListOwned = null;
        android.graphics.drawable.Drawable effectsTabBolBtnShow1DrawableShowOwnedAndroidDrawableEffectsSetEnableShowOwnedAndroidDrawableEffectsSetUnable = null;
        int effectsTabBolBtnHide0ViewGONEViewVISIBLE = 0;
        int effectsTabBolBtnShow = 0;
        boolean effectsTabBolBtnShow1 = false;
        boolean effectsTabBolBtnShow0 = false;
        int booleanListNotOwnedSize0ViewVISIBLEViewGONE = 0;
        int effectsTabBolBtnShow0ViewGONEViewVISIBLE = 0;
        boolean booleanListNotOwnedSize0 = false;
        boolean booleanListOwnedSize0 = false;
        cn.peldarel.adk.data.EffectsTab effectsTab = mEffectsTab;

        // 0x3 masks the tab-changed and invalidate bits; with neither set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null tab keeps both switches at 0 and both lists null.
                if (effectsTab != null) {
                    // read effectsTab.bolBtnHide
                    effectsTabBolBtnHide = effectsTab.getBolBtnHide();
                    // read effectsTab.listNotOwned
                    effectsTabListNotOwned = effectsTab.getListNotOwned();
                    // read effectsTab.listOwned
                    effectsTabListOwned = effectsTab.getListOwned();
                    // read effectsTab.bolBtnShow
                    effectsTabBolBtnShow = effectsTab.getBolBtnShow();
                }


                // read effectsTab.bolBtnHide == 1
                effectsTabBolBtnHide1 = (effectsTabBolBtnHide) == (1);
                // read effectsTab.bolBtnHide == 0
                effectsTabBolBtnHide0 = (effectsTabBolBtnHide) == (0);
                // read effectsTab.bolBtnShow == 0
                effectsTabBolBtnShow0 = (effectsTabBolBtnShow) == (0);
                // read effectsTab.bolBtnShow == 1
                effectsTabBolBtnShow1 = (effectsTabBolBtnShow) == (1);
            // Branch bits on the local flag copy: 0x800 and 0x2000 when bolBtnHide is 1, else
            // 0x400 and 0x1000; then 0x20000 or 0x10000 for bolBtnHide 0, 0x8 or 0x4 for
            // bolBtnShow 0, and 0x20 with 0x80 or 0x10 with 0x40 for bolBtnShow 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(effectsTabBolBtnHide1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(effectsTabBolBtnHide0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(effectsTabBolBtnShow0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(effectsTabBolBtnShow1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (effectsTabListNotOwned != null) ? effectsTabListNotOwned.size() : 0
                effectsTabListNotOwnedSizeInteger = ((effectsTabListNotOwned != null)?(effectsTabListNotOwned.size()):(0));
                // read (effectsTabListOwned != null) ? effectsTabListOwned.size() : 0
                effectsTabListOwnedSizeInteger = ((effectsTabListOwned != null)?(effectsTabListOwned.size()):(0));
                // read effectsTab.bolBtnHide == 1 ? @drawable/effects_set_enable : @drawable/effects_set_unable
                effectsTabBolBtnHide1DrawableBtnHideNotOwnedAndroidDrawableEffectsSetEnableBtnHideNotOwnedAndroidDrawableEffectsSetUnable = ((effectsTabBolBtnHide1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnHideNotOwned.getContext(), cn.peldarel.baobao.live.R.drawable.effects_set_enable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnHideNotOwned.getContext(), cn.peldarel.baobao.live.R.drawable.effects_set_unable)));
                // read effectsTab.bolBtnHide == 1 ? @color/effects_text_enable : @color/effects_text_unable
                btnHideNotOwnedTextColorEffectsTextEnableBtnHi = ((effectsTabBolBtnHide1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(btnHideNotOwned, cn.peldarel.baobao.live.R.color.effects_text_enable)) : (androidx.databinding.ViewDataBinding.getColorFromResource(btnHideNotOwned, cn.peldarel.baobao.live.R.color.effects_text_unable)));
                // read effectsTab.bolBtnHide == 0 ? View.GONE : View.VISIBLE
                effectsTabBolBtnHide0ViewGONEViewVISIBLE = ((effectsTabBolBtnHide0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read effectsTab.bolBtnShow == 0 ? View.GONE : View.VISIBLE
                effectsTabBolBtnShow0ViewGONEViewVISIBLE = ((effectsTabBolBtnShow0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read effectsTab.bolBtnShow == 1 ? @color/effects_text_enable : @color/effects_text_unable
                showOwnedTextColorEffectsTextEnableShowOwnedTextColorEffectsTextUnable = ((effectsTabBolBtnShow1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(showOwned, cn.peldarel.baobao.live.R.color.effects_text_enable)) : (androidx.databinding.ViewDataBinding.getColorFromResource(showOwned, cn.peldarel.baobao.live.R.color.effects_text_unable)));
                // read effectsTab.bolBtnShow == 1 ? @drawable/effects_set_enable : @drawable/effects_set_unable
                effectsTabBolBtnShow1DrawableShowOwnedAndroidDrawableEffectsSetEnableShowOwnedAndroidDrawableEffectsSetUnable = ((effectsTabBolBtnShow1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showOwned.getContext(), cn.peldarel.baobao.live.R.drawable.effects_set_enable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showOwned.getContext(), cn.peldarel.baobao.live.R.drawable.effects_set_unable)));
                // read listNotOwned size > 0
                booleanListNotOwnedSize0 = (effectsTabListNotOwnedSizeInteger) > (0);
                // read listOwned size > 0
                booleanListOwnedSize0 = (effectsTabListOwnedSizeInteger) > (0);
            // 0x200 or 0x100 for a non-empty or empty not-owned list, and 0x8000 or 0x4000 for the
            // owned list, follow the same pattern.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanListNotOwnedSize0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanListOwnedSize0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read listNotOwned size > 0 ? View.VISIBLE : View.GONE
                booleanListNotOwnedSize0ViewVISIBLEViewGONE = ((booleanListNotOwnedSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read listOwned size > 0 ? View.VISIBLE : View.GONE
                booleanListOwnedSize0ViewVISIBLEViewGONE = ((booleanListOwnedSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example for each toggle: switch 0 gives GONE; switch 1 gives VISIBLE with the enable
            // drawable and color; any other value such as 2 gives VISIBLE with the unable drawable
            // and color, because visibility tests == 0 while styling tests == 1.
            this.btnHideNotOwned.setVisibility(effectsTabBolBtnHide0ViewGONEViewVISIBLE);
            // Background and text color are set on every pass, even while the button is GONE, with
            // drawables and colors taken from the button's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnHideNotOwned, effectsTabBolBtnHide1DrawableBtnHideNotOwnedAndroidDrawableEffectsSetEnableBtnHideNotOwnedAndroidDrawableEffectsSetUnable);
            this.btnHideNotOwned.setTextColor(btnHideNotOwnedTextColorEffectsTextEnableBtnHi);
            // Example: listNotOwned null or empty counts as size 0, so the title is GONE; a list
            // of three items makes it VISIBLE, while the not-owned recycler view itself is left
            // unchanged.
            this.notOwnedTitle.setVisibility(booleanListNotOwnedSize0ViewVISIBLEViewGONE);
            // The owned recycler view follows listOwned the same way, with a null list counted as
            // size 0 and hidden.
            this.ownedRecylerview.setVisibility(booleanListOwnedSize0ViewVISIBLEViewGONE);
            // showOwned follows the same rules as btnHideNotOwned, driven by bolBtnShow instead of
            // bolBtnHide.
            this.showOwned.setVisibility(effectsTabBolBtnShow0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.showOwned, effectsTabBolBtnShow1DrawableShowOwnedAndroidDrawableEffectsSetEnableShowOwnedAndroidDrawableEffectsSetUnable);
            this.showOwned.setTextColor(showOwnedTextColorEffectsTextEnableShowOwnedTextColorEffectsTextUnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
