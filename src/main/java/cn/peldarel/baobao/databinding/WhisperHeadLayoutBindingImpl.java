/*
 * Concrete head row binding that binds one variable, user, to the portrait image and the name
 * text. setUser, reached directly or through setVariable, stores the user, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags under the lock and then, if either bit is set, reads userBase and pushes its portrait
 * URL and nickname into the views. time, stag and grade are not written here.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.baobao.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * The layout whisper_head_layout is shared with adk's head binding, which takes slots 0 to 12 by
 * tag; this binding maps its views by id to slots 13 to 17.
 */
public class WhisperHeadLayoutBindingImpl extends WhisperHeadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indices run from 13 to 17, so mapBindings is given a size of 18 so that every index
        // fits.
        sViewsWithIds.put(R.id.portrait, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.time, 15);
        sViewsWithIds.put(R.id.stag, 16);
        sViewsWithIds.put(R.id.grade, 17);
    }

    public WhisperHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WhisperHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and since executeBindings tests 0x3, this
                // alone forces the portrait and name to be rewritten even if user was never set.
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
        // 38 is the id setUser notifies for user; any other id returns false without touching
        // state.
        if (38 == variableId) {
            setUser((UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserProfileData user) {
        // Null is accepted, and the next rebind then passes null values to the portrait and name.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Copying and resetting under the lock keeps any flags raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileData user = mUser;
        UserBaseData userBase = null;
        String userBasePortraitUrl = null;
        String userBaseNickName = null;

        // For example, after setUser alone dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the values are
        // read; with no bits set, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null user or a null userBase leaves both strings null, and the views below are
                // still written with those nulls.
                if (user != null) {
                    userBase = user.userBase;
                }
                if (userBase != null) {
                    userBasePortraitUrl = userBase.getPortraitUrl();
                    userBaseNickName = userBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.portrait, userBasePortraitUrl);
            TextViewBindingAdapter.setText(this.name, userBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
