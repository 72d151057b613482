/*
 * Binds a LiveMsgData to the notice item layout, where the only expression is the avatar's
 * visibility and image, taken from the portrait URL. setData marks a dirty bit and schedules a
 * rebind. executeBindings later reads and clears the bits under the lock and then updates the
 * avatar.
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
 * Shows the notice portrait of the bound LiveMsgData; NoticeItemView sets the texts and runs the animations itself.
 */
public class NoticeItemViewBindingImpl extends NoticeItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root and slot 1 the tagged avatar; slots 2 to 8 are
        // views found by id, so mapBindings is called with nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.svga_view, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.second_scroll, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.second_text, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.container, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.first_scroll, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.first_text, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.divider, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NoticeItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NoticeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; a wrong
        // view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            );
        // Clears the binding tags on the avatar and root once mapBindings has read them.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the avatar's visibility is set even if setData is never called;
        // with null data the URL is null and the avatar is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces any pending bits.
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
        // Only the data variable is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.LiveMsgData data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the avatar; notifyPropertyChanged
            // then tells callbacks registered on this binding that data changed.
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
        // The flags are copied and cleared under the lock, so a setter racing with the bind sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData data = mData;
        // Mask 0x3 runs the update after setData (0x1) or invalidateAll (0x2); when dirtyFlags is
        // 0 the update is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataPortraitUrl = null;
            if (data != null) {
                // read data.portraitUrl
                dataPortraitUrl = data.getPortraitUrl();
            }
            // A notice without a portrait shows none.
            this.avatar.setVisibility(android.text.TextUtils.isEmpty(dataPortraitUrl) ? android.view.View.GONE : android.view.View.VISIBLE);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, dataPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
