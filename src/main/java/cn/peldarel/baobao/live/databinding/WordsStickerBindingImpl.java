/*
 * Maps all sixteen words_sticker views by id into fixed slots and keeps the sticker's content
 * shown in the editor. setSticker stores the sticker, sets flag 0x1 and schedules a rebind, and
 * invalidateAll sets the same bit. executeBindings copies and clears the flags under the lock and
 * writes the content to textEditor when the bit was set. The one flag serves both a new sticker
 * and a full refresh.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the sticker's words to the editor; the other views are found by their ids (the style radios by
 * the ids the fragment's radio group listener switches on).
 */
public class WordsStickerBindingImpl extends WordsStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view has an id, so mapping finds each one by id and puts it at its paired slot;
        // these slots must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close_button, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.cloud_background, 2);
        // The four radios are not mapped in numeric order: item1 goes to slot 3 and colorRadioOne,
        // item3 to slot 4 and colorRadioThree, item2 to slot 5 and colorRadioTwo, and item0 to
        // slot 6 and colorRadioZero.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.item1, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.item3, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.item2, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.item0, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.complete_button, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.delete_button, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.edit_area, 9);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.item_five_layout, 10);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.item_four_layout, 11);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.item_six_layout, 12);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.max_drag_area, 13);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.radio_group, 14);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.sticker_frame, 15);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.text_editor, 16);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WordsStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root FrameLayout and 1 to 16 are the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WordsStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field start with 0x1, so the first pass sets the editor's text,
        // which stays empty while no sticker is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void setSticker(@Nullable cn.peldarel.baobao.live.data.TextSticker sticker) {
        this.mSticker = sticker;
        synchronized(this) {
            // The OR keeps the bit when a pass is already pending, so two quick calls still give
            // one pass with the latest sticker.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setSticker during the pass sets the bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null sticker gives null text, shown as an empty editor, and the adapter leaves
            // equal text unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEditor, mSticker != null ? mSticker.getContent() : null);
        }
    }
}
