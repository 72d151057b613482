/*
 * Binds one photo-wall item onto a single image view that is also the layout root.
 * setPhotoWallItem, or setVariable with BR.data, stores the item, marks it dirty and asks for a
 * rebind. executeBindings later reads the item and picks the remote photo URL, or the local path
 * when the URL is empty. It hands that path to the image loader, together with a suffix string
 * chosen by whether the photo key is empty. The dirty-flag word is shared between the setters and
 * executeBindings and is only read or written under the instance lock.
 */
package cn.peldarel.song.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ItemPostImageViewBindingImpl extends ItemPostImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final BBImageView mboundView0;

    // dirty flags: 0x1 photoWallItem, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects bound views into an array of this length; with
        // no includes and no id-only views, the one slot, index 0, holds the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPostImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (BBImageView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the
        // view's tag unset.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x2, so the first pass after
        // construction is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because a full rebind redoes every
                // expression the per-variable bit would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a setter or invalidateAll ran since executeBindings last
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and it is cast to PhotoWallItemData, so a value of another
        // type throws ClassCastException; null is accepted and binds with no path and the null_str
        // suffix.
        if (BR.data == variableId) {
            setPhotoWallItem((PhotoWallItemData) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoWallItem(@Nullable PhotoWallItemData PhotoWallItem) {
        this.mPhotoWallItem = PhotoWallItem;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so a setter call cannot downgrade a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // frame produce a single binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringPhotoWallItemPhotoUrl = null;
        boolean javaLangStringIsEmptyPhotoWallItemPhotoUrl2 = false;
        String javaLangStringPhotoWallItemPhotoKey = null;
        PhotoWallItemData photoWallItem = mPhotoWallItem;
        String javaLangStringPhotoWallItemPhotoUrl1 = null;
        String javaLangStringResourcesGetStringMBoundView0AndroidStringNullStrMBoundView0AndroidStringSuffixWhisperMid = null;
        boolean javaLangStringIsEmptyPhotoWallItemPhotoKey = false;

        // 0x3 covers both the item bit and the full-rebind bit, so this block runs after
        // setPhotoWallItem or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null item both strings stay null, and TextUtils.isEmpty treats null
                    // like an empty string, so both "empty" flags become true.
                    if (photoWallItem != null) {
                        // read photoWallItem.getPhotoUrl()
                        javaLangStringPhotoWallItemPhotoUrl1 = photoWallItem.getPhotoUrl();
                        // read photoWallItem.getPhotoKey()
                        javaLangStringPhotoWallItemPhotoKey = photoWallItem.getPhotoKey();
                    }

                    // read TextUtils.isEmpty(photoWallItem.getPhotoUrl())
                    javaLangStringIsEmptyPhotoWallItemPhotoUrl2 = TextUtils.isEmpty(javaLangStringPhotoWallItemPhotoUrl1);
                    // read TextUtils.isEmpty(photoWallItem.getPhotoKey())
                    javaLangStringIsEmptyPhotoWallItemPhotoKey = TextUtils.isEmpty(javaLangStringPhotoWallItemPhotoKey);
                // The 0x8 and 0x4 bits live only in the local copy and record which side of the
                // URL test was taken; 0x8 later decides whether the local path is read.
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangStringIsEmptyPhotoWallItemPhotoUrl2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The 0x20 and 0x10 bits record the photo-key test in the same way; nothing below
                // reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangStringIsEmptyPhotoWallItemPhotoKey) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // empty photo key ? null_str : suffix_whisper_mid
                    javaLangStringResourcesGetStringMBoundView0AndroidStringNullStrMBoundView0AndroidStringSuffixWhisperMid = mboundView0.getResources().getString((javaLangStringIsEmptyPhotoWallItemPhotoKey) ? (R.string.null_str) : (R.string.suffix_whisper_mid));
            }

        // the local path is only needed when there is no photo url
        if ((dirtyFlags & 0x8L) != 0) {

                    // The null check is still needed because a null item also sets 0x8, in which
                    // case the local path stays null.
                    if (photoWallItem != null) {
                        // read photoWallItem.getLocalPath()
                        javaLangStringPhotoWallItemPhotoUrl = photoWallItem.getLocalPath();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a URL of "" with local path "p1" sets 0x8, reads the local path and
                // loads "p1"; a URL of "u1" skips the local-path read and loads "u1".
                DataBindingImageUtil.loadImage(this.mboundView0, javaLangStringIsEmptyPhotoWallItemPhotoUrl2 ? javaLangStringPhotoWallItemPhotoUrl : javaLangStringPhotoWallItemPhotoUrl1);
                // The suffix string was resolved above from resources, so it follows the current
                // configuration's strings.
                this.mboundView0.setSuffix(javaLangStringResourcesGetStringMBoundView0AndroidStringNullStrMBoundView0AndroidStringSuffixWhisperMid);
        }
    }
}
