/*
 * Renders one selectable gift entry: the gift's picture and name, and a root background that
 * depends on whether the item is selected. setSmeltItem, or setVariable with BR.data, stores the
 * item, ORs bit 0x1 into dirtyFlags under the lock and requests a rebind. executeBindings takes
 * and clears the flags, reads gift and selection with null checks, resolves one of two drawables
 * through the root's context, and writes the background, image and text. The constructor's
 * invalidateAll sets bit 0x2, so the first pass runs before any item is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

public class SmeltGiftItemBindingImpl extends SmeltGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three slots are bound views (root, picture, name), so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final BBImageView picView;
    @NonNull
    private final android.widget.TextView nameView;

    // DirtyFlags
    private long dirtyFlags = -1L;
    public SmeltGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmeltGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, slot 1 the picture and slot 2 the name. Each cast must match the
        // layout's view type in that slot.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picView = (BBImageView) bindings[1];
        this.picView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is registered under BR.data. Other ids return false, and a non-SmeltItem value
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setSmeltItem((cn.peldarel.adk.data.SmeltItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmeltItem(@Nullable cn.peldarel.adk.data.SmeltItem SmeltItem) {
        // The field is written before the lock, so the pass that follows reads whichever item was
        // set last.
        this.mSmeltItem = SmeltItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes inside a SmeltItem after it is set, such as
        // its selection, reach the view only through another setSmeltItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter running during this pass sets a new bit and
            // gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to false, so with no item the unselected drawable is chosen.
        boolean smeltItemIsSelected = false;
        // smeltItem
        cn.peldarel.adk.data.SmeltItem smeltItem = mSmeltItem;
        // smeltItem.gift.gPicUrl
        java.lang.String smeltItemGiftGPicUrl = null;
        // smeltItem.gift
        cn.peldarel.adk.data.GiftItemData smeltItemGift = null;
        // smeltItem.gift.name
        java.lang.String smeltItemGiftName = null;
        android.content.Context rootLayoutContextRootLayoutContextRootLayoutContext = null;
        // smeltItem.selected ? R.drawable.songlian_xiaoditu_xuanzhong : R.drawable.songlian_xiaoditu_tanqi
        android.graphics.drawable.Drawable smeltItemSelectedRootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_xuanzhongRootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_tanqi = null;
        // R.drawable.songlian_xiaoditu_xuanzhong
        int rootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_xuanzhong = 0;
        // R.drawable.songlian_xiaoditu_tanqi
        int rootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_tanqi = 0;

        // Runs when the item changed or after invalidateAll. With a null item, the gift stays
        // null, the name is cleared, the image gets a null URL and selection stays false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (smeltItem != null) {
                // read smeltItem.gift
                smeltItemGift = smeltItem.getGift();
                // read smeltItem.selected
                smeltItemIsSelected = smeltItem.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(smeltItemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // The gift may be null even when the item is not; then the picture URL and name stay
            // null.
            if (smeltItemGift != null) {
                // read smeltItem.gift.gPicUrl
                smeltItemGiftGPicUrl = smeltItemGift.getGPicUrl();
                // read smeltItem.gift.name
                smeltItemGiftName = smeltItemGift.getName();
            }

                // read R.drawable.songlian_xiaoditu_xuanzhong
                rootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_xuanzhong = R.drawable.songlian_xiaoditu_xuanzhong;
                // read R.drawable.songlian_xiaoditu_tanqi
                rootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_tanqi = R.drawable.songlian_xiaoditu_tanqi;




            // read rootLayout.context
            rootLayoutContextRootLayoutContextRootLayoutContext = rootLayout.getContext();



            // read smeltItem.selected ? R.drawable.songlian_xiaoditu_xuanzhong : R.drawable.songlian_xiaoditu_tanqi
            smeltItemSelectedRootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_xuanzhongRootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_tanqi = AppCompatResources.getDrawable(rootLayoutContextRootLayoutContextRootLayoutContext, ((smeltItemIsSelected) ? (rootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_xuanzhong) : (rootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_tanqi)));
        }
        // The drawable was resolved above from rootLayout's context. Selected picks
        // songlian_xiaoditu_xuanzhong, otherwise songlian_xiaoditu_tanqi, and
        // AppCompatResources.getDrawable loads it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, smeltItemSelectedRootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_xuanzhongRootLayoutContextRootLayoutContextRootLayoutContextAndroidDrawableSonglian_xiaoditu_tanqi);
            // Passes the gift's picture URL to DataBindingImageUtil.loadImage; the URL is null
            // when the item or gift is missing.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.picView, smeltItemGiftGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, smeltItemGiftName);
        }
    }
}
