/*
 * Binds a whisper list screen: a root RelativeLayout, an empty-state TextView and a recycler view.
 * isSelf chooses the empty-state wording and the list size decides whether that text shows, each
 * gated by its own dirty bit plus the full-invalidate bit 0x8. Setters set a bit under
 * synchronized(this) and request a rebind; executeBindings snapshots and clears the flags, then
 * writes the text and visibility. No observable fields are registered, so changes inside the list
 * object show only after setWhisperList is called again.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;

public class FragmentWhisperBindingImpl extends FragmentWhisperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view has an id; it takes slot 2 of three, while the root (0) and the
        // empty-state text (1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FragmentWhisperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWhisperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with 0x8, which meets both the 0xa and 0xc masks, so the first pass writes both
        // text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each value is cast to its setter's type, so a wrong type throws ClassCastException; any
        // other id returns false.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setWhisperList((cn.peldarel.adk.data.WhisperListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.adk.data.UserProfileData User) {
    }
    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        // Bit 0x2 alone reruns only the text branch; visibility stays as last bound.
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    @Override
    public void setWhisperList(@Nullable cn.peldarel.adk.data.WhisperListData WhisperList) {
        // Bit 0x4 alone reruns only the visibility branch; the wording keeps its last value.
        this.mWhisperList = WhisperList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Snapshot and clear under the lock so setters that run during the pass trigger a
            // fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelf = mIsSelf;
        java.lang.String stringTextViewAndroidStringProfileSelfWhisperEmptyTextViewAndroidStringProfileGuestWhisperEmpty = null;
        int whisperListWhisperListSize0ViewGONEViewVISIBLE = 0;
        cn.peldarel.adk.data.WhisperListData whisperList = mWhisperList;
        int whisperListWhisperListSize = 0;
        boolean whisperListWhisperListSize0 = false;
        boolean intIsSelf = false;
        cn.peldarel.adk.data.WhisperList whisperListWhisperList = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(isSelf)
                intIsSelf = ViewDataBinding.safeUnbox(isSelf);
            // These branch bits only record the side taken; nothing later in the pass reads them.
            if((dirtyFlags & 0xaL) != 0) {
                if(intIsSelf) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read isSelf ? profile_self_whisper_empty : profile_guest_whisper_empty
            stringTextViewAndroidStringProfileSelfWhisperEmptyTextViewAndroidStringProfileGuestWhisperEmpty = intIsSelf
                    ? mboundView1.getResources().getString(R.string.profile_self_whisper_empty)
                    : mboundView1.getResources().getString(R.string.profile_guest_whisper_empty);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null list or a null inner list leaves size 0, which counts as empty.
                if (whisperList != null) {
                    // read cn.peldarel.adk.data.WhisperList
                    whisperListWhisperList = whisperList.getWhisperList();
                }
                if (whisperListWhisperList != null) {
                    // read cn.peldarel.adk.data.WhisperList.size
                    whisperListWhisperListSize = whisperListWhisperList.getSize();
                }
                // read cn.peldarel.adk.data.WhisperList.size > 0
                whisperListWhisperListSize0 = (whisperListWhisperListSize) > (0);
            // For example three items give GONE and hide the empty text; zero items, or no list at
            // all, give VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(whisperListWhisperListSize0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read cn.peldarel.adk.data.WhisperList.size > 0 ? View.GONE:View.VISIBLE
            whisperListWhisperListSize0ViewGONEViewVISIBLE = whisperListWhisperListSize0 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Text is written only when isSelf changed or on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringTextViewAndroidStringProfileSelfWhisperEmptyTextViewAndroidStringProfileGuestWhisperEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The recycler view itself is never written here; only the empty-state text's
            // visibility follows the list.
            this.mboundView1.setVisibility(whisperListWhisperListSize0ViewGONEViewVISIBLE);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isSelf
        flag 2 (0x4L): whisperList
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelf is false
        flag 5 (0x20L): isSelf is true
        flag 6 (0x40L): cn.peldarel.adk.data.WhisperList.size > 0 is false
        flag 7 (0x80L): cn.peldarel.adk.data.WhisperList.size > 0 is true
    flag mapping end*/
}
