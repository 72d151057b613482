/*
 * Fills one treasure prop cell from a TreasureProp: background, picture, name, count, description,
 * original price and corner icon. setItem and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and, when
 * either bit is set, writes every view from the current item in one pass. A null item clears the
 * texts and images and hides the original price and the corner icon.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * Picture, name, count, price and corner icon of the prop, on the background of its state.
 */
public class TreasurePropItemBindingImpl extends TreasurePropItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views looked up by id, so mapBindings finds all seven views
        // through their binding tags, with the root FrameLayout at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView propImage;
    @NonNull
    private final android.widget.TextView propName;
    @NonNull
    private final android.widget.TextView propNum;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView originText;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView cornerIcon;

    public TreasurePropItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots mapBindings fills, matching the seven final view fields
        // read from bindings[0] to bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TreasurePropItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been found, so the tag used to locate it
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.propImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.propImage.setTag(null);
        this.propName = (android.widget.TextView) bindings[2];
        this.propName.setTag(null);
        this.propNum = (android.widget.TextView) bindings[3];
        this.propNum.setTag(null);
        this.descText = (android.widget.TextView) bindings[4];
        this.descText.setTag(null);
        this.originText = (android.widget.TextView) bindings[5];
        this.originText.setTag(null);
        this.cornerIcon = (cn.peldarel.devlib.widget.BBImageView) bindings[6];
        this.cornerIcon.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full pass, so the views show the item state (empty until setItem) without waiting for a
        // setter.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing whatever was pending; because executeBindings tests
                // 0x3, this alone rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false and changes nothing. A non-null
        // value that is not a TreasureProp throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((cn.peldarel.adk.data.TreasureProp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.TreasureProp item) {
        // The field is written before the bit is set, so the rebind the bit causes reads the new
        // item.
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setItem arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass uses the same object even
        // if setItem runs meanwhile.
        cn.peldarel.adk.data.TreasureProp item = mItem;
        // 0x3 covers both bits. After setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero,
        // so all views are rewritten, not only the ones whose value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The corner URL is fetched once and used for both the visibility test and the image
            // load.
            java.lang.String itemLeftCornerIconUrl = item != null ? item.getLeftCornerIconUrl() : null;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView0, item != null ? item.getBackgroundImage() : null);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(propImage, item != null ? item.getPropPic() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(propName, item != null ? item.getPropName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(propNum, item != null ? item.numStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descText, item != null ? item.getDescription() : null);
            // The original price shows (struck through) only when there is one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(originText, item != null ? item.orginDescription() : null);
            // Example: a getOriginalStarNum of 0 hides the view even when orginDescription
            // returned text; any positive count shows it.
            originText.setVisibility(item != null && item.getOriginalStarNum() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The helper receives the whole item, which may be null.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setPropStrikeThrough(originText, item);
            // A null or empty URL hides the icon; loadImage is still called on the next line with
            // that same value.
            cornerIcon.setVisibility(android.text.TextUtils.isEmpty(itemLeftCornerIconUrl) ? android.view.View.GONE : android.view.View.VISIBLE);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(cornerIcon, itemLeftCornerIconUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
