/*
 * Binds one tag item to a TagInfo value. The constructor captures a root ConstraintLayout, an
 * ImageView and a TextView. executeBindings loads the item's background image URL into the
 * ImageView and writes its text into the TextView, hiding the TextView when the text is empty.
 * setTagInfo stores the value, raises dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets the flags to 0x2. executeBindings takes and clears all bits under the object lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class LiveTagItemBindingImpl extends LiveTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no slot of the bindings array is filled by looking a view up by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final android.widget.TextView mboundView2;

    /**
     * Bit mask of pending changes: 0x1 means tagInfo changed and 0x2 means everything must be
     * rebound. It starts as -1 (all bits set), and the constructor's invalidateAll call resets it
     * to 2.
     */
    private long mDirtyFlags = -1L;

    public LiveTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 3 views with the root at index
        // 0. The private constructor casts the entries by position.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveTagItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);

        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes the views even if
        // setTagInfo is never called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit. 0x2 alone still passes
                // the 0x3 test in executeBindings, so the tagInfo change is still applied.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tagInfo == variableId) {
            setTagInfo((cn.peldarel.adk.data.TagInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagInfo(@Nullable cn.peldarel.adk.data.TagInfo TagInfo) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mTagInfo = TagInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.tagInfo);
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
            // Copies and clears the flags in one synchronized block. A change made after this
            // point raises a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagInfoText = null;
        int tagInfoTextVisibility = 0;
        boolean tagInfoTextEmpty = false;
        cn.peldarel.adk.data.TagInfo tagInfo = this.mTagInfo;
        java.lang.String tagInfoBgImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tagInfo leaves both the URL and the text null, so the image loader gets a
                // null URL and the text view ends up GONE.
                if (tagInfo != null) {
                    // read tagInfo.bgImgUrl
                    tagInfoBgImgUrl = tagInfo.getBgImgUrl();
                    // read tagInfo.text
                    tagInfoText = tagInfo.getText();
                }


                // read TextUtils.isEmpty(tagInfo.text)
                tagInfoTextEmpty = TextUtils.isEmpty(tagInfoText);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagInfoTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // TextUtils.isEmpty is true for null or zero length. Example: text "" or null
                // gives GONE, and text "Hot" gives VISIBLE.
                if(tagInfoTextEmpty) {
                    tagInfoTextVisibility = android.view.View.GONE;
                } else {
                    tagInfoTextVisibility = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, tagInfoBgImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tagInfoText);
            // Runs after setText on the same TextView and before its visibility is set. It
            // receives the whole TagInfo, null included.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setTagInfo(this.mboundView2, tagInfo);
            this.mboundView2.setVisibility(tagInfoTextVisibility);
        }
    }
}
