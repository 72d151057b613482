/*
 * Shows a GiftComposeItem as a card picture and a count text, with a separate background view
 * found by id. setItem sets bit 0x1, notifies listeners and requests a rebind. executeBindings
 * then reads the picture URL and cardNumDesc under mask 0x3 and writes both views.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class MagiccardItemBindingImpl extends MagiccardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background view has no expression, so it is mapped by id into slot 3.
        sViewsWithIds.put(R.id.card_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MagiccardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the picture at 1, the text at 2 and the background at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MagiccardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable but falls inside mask 0x3, so both views are
                // rewritten.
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
        if (BR.item == variableId) {
            // A value that is not a GiftComposeItem fails the cast with ClassCastException.
            setItem((cn.peldarel.adk.data.GiftComposeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.GiftComposeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // When this binding is contained in another, such as the compose layout, the library
        // passes the request up to that parent binding.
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
            // The flags are cleared inside the lock, so a concurrent setItem keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.GiftComposeItem item = mItem;
        java.lang.String itemCardPicUrl = null;
        java.lang.String composableCardDesc1ItemCardComposableNumDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // When the item is null, both strings stay null, so the picture URL and the text are
            // set to null.
            if (item != null) {
                // read item.cardPicUrl
                itemCardPicUrl = item.getCardPicUrl();
                // read item.cardNumDesc()
                composableCardDesc1ItemCardComposableNumDesc = item.cardNumDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, itemCardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, composableCardDesc1ItemCardComposableNumDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
