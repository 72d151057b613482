/*
 * Binds a User to a small bottom layout, putting the user's nickname into a text view and the
 * portrait into an avatar image. setUser, or setVariable with the matching id, records a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock, reads
 * userBase once, and pushes both values to the views. The constructor maps the views out of the
 * root and calls invalidateAll, so the first bind pass fills the views even before any user is
 * set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveFollowDialogBottomBindingImpl extends LiveFollowDialogBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The follow button is the only view looked up by id, at slot 3; slots 0 to 2 are the
        // bound views and have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LiveFollowDialogBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, as the casts in the private constructor show: 0 is the root, 1
        // the avatar, 2 the nickname text and 3 the follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveFollowDialogBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view has been mapped, the binding no longer needs its tag, so the tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces the initial all-ones value; 0x2 lies
                // inside the 0x3 mask in executeBindings, so the next pass refreshes both views.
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
        // Only the id held in BR.v is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (BR.v == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; the lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
            // Copying and then zeroing under one lock means a change made during this pass sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringNameMUserUserBaseNickName = null;
        cn.peldarel.adk.data.User user = mUser;
        java.lang.String androidStringNameMUserUserBasePortraitMid = null;
        cn.peldarel.adk.data.UserBase androidStringNameMUserUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user or a null userBase leaves both strings null, so the text is set to
                // null and loadImage receives null.
                if (user != null) {
                    // read user.userBase
                    androidStringNameMUserUserBase = user.userBase;
                }


                if (androidStringNameMUserUserBase != null) {
                    // read user.userBase.nickName
                    androidStringNameMUserUserBaseNickName = androidStringNameMUserUserBase.getNickName();
                    // read user.userBase.portraitMid()
                    androidStringNameMUserUserBasePortraitMid = androidStringNameMUserUserBase.portraitMid();
                }
        }
        // Example: after setUser alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both the
        // nickname and the avatar are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringNameMUserUserBaseNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, androidStringNameMUserUserBasePortraitMid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
