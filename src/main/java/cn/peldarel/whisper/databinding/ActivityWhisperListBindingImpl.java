/*
 * Binds a self flag and a WhisperListData onto the list screen's empty-state text view, the one
 * view with expressions. The self flag picks which empty message is shown, and the list size
 * decides whether that message is visible. Setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings swaps the flags out and updates the text only for the inputs that changed: 0x2
 * for self, 0x4 for the list, 0x8 for full invalidation.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.whisper.BR;

public class ActivityWhisperListBindingImpl extends ActivityWhisperListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 1 is the empty-state text, and slots 2 to 4 are
        // views found by id only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.whisper.R.id.titleBar, 2);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.recycler_view, 3);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.post_btn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityWhisperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWhisperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed child objects, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag was used to locate the bound text view; clearing it leaves the tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, so the first pass sets both the message text and its
                // visibility.
                mDirtyFlags = 0x8L;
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
        // The list is registered under the name data, so BR.data goes to setWhisperList. An
        // unknown id returns false.
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.self == variableId) {
            setSelf((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setWhisperList((cn.peldarel.adk.data.WhisperListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
    }
    @Override
    public void setSelf(@Nullable Boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            // 0x2 only changes which empty message is used.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setWhisperList(@Nullable cn.peldarel.adk.data.WhisperListData WhisperList) {
        this.mWhisperList = WhisperList;
        synchronized(this) {
            // 0x4 only changes whether the empty message is visible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
        java.lang.Boolean self = mSelf;
        WhisperListData whisperList = mWhisperList;
        java.lang.String emptyText = null;
        int emptyTextVisibility = 0;
        WhisperList whisperListWhisperList = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset self flag shows the guest
            // message.
            boolean androidDatabindingHswBooleanSelf = ViewDataBinding.safeUnbox(self);
            if (androidDatabindingHswBooleanSelf) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            emptyText = androidDatabindingHswBooleanSelf ? mboundView1.getResources().getString(cn.peldarel.whisper.R.string.profile_self_whisper_empty) : mboundView1.getResources().getString(cn.peldarel.whisper.R.string.profile_guest_whisper_empty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null list data or a null inner list both give size 0, which is handled the same as
            // an empty list.
            if (whisperList != null) {
                whisperListWhisperList = whisperList.getWhisperList();
            }
            int whisperListWhisperListSize = 0;
            if (whisperListWhisperList != null) {
                whisperListWhisperListSize = whisperListWhisperList.getSize();
            }
            boolean whisperListWhisperListSize0 = whisperListWhisperListSize > 0;
            if (whisperListWhisperListSize0) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // Example: getSize 4 makes the message GONE, while getSize 0 makes it VISIBLE. The
            // text therefore shows only when there is nothing to list.
            emptyTextVisibility = whisperListWhisperListSize0 ? View.GONE : View.VISIBLE;
        }
        // Text and visibility are set in separate blocks, so a change to one input does not reset
        // the other.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, emptyText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(emptyTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
