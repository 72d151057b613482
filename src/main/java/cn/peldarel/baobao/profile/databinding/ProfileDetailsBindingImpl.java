/*
 * Binds a UserProfileData to the profile details layout, where the only data-driven effect is
 * showing or hiding two views. Setting the profile or invalidating sets dirty bits under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step. When either of the low two bits is set, it applies visibility from the profile's
 * isSelf value. No observable fields are tracked, so a change inside a profile that is already set
 * is not seen until the profile is set again or everything is invalidated.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class ProfileDetailsBindingImpl extends ProfileDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 2 have
        // no entry here; they hold the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.flow_list, 3);
        sViewsWithIds.put(R.id.bottom_btn, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.follow, 6);
        sViewsWithIds.put(R.id.private_msg, 7);
        sViewsWithIds.put(R.id.black, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    // runtime
    private long mDirtyFlags = -1;
    public ProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index in the table (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (TextView) bindings[10]
                , (DrawableCenterButton) bindings[8]
                , (LinearLayout) bindings[5]
                , (DrawableCenterButton) bindings[4]
                , (BBListView) bindings[3]
                , (DrawableCenterButton) bindings[6]
                , (ImageButton) bindings[2]
                , (RelativeLayout) bindings[9]
                , (DrawableCenterButton) bindings[7]
                , (TextView) bindings[1]
                );
        this.backButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings applies visibility even
        // before a profile is set. With no profile, isSelf reads as 0 and both views stay visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1 bit, which does no harm because
                // executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start at -1, until the first executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userProfile variable is recognised; any other id returns false and changes
        // nothing. A value that is not a UserProfileData fails the cast.
        if (BR.userProfile == variableId) {
            setUserProfile((UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileData userProfile) {
        this.mUserProfile = userProfile;
        synchronized(this) {
            // Bit 0x1 records that the profile reference changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields (the super call passes 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means that if a setter runs during this pass, its new
            // bit triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileData userProfile = mUserProfile;
        int userProfileIsSelf = 0;
        boolean userProfileIsSelfInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves isSelf at 0. Only an isSelf of exactly 1 counts as the own
                // profile; 2 or -1 keeps the views shown.
                if (userProfile != null) {
                    // read userProfile.isSelf
                    userProfileIsSelf = userProfile.isSelf;
                }


                // own profile hides these views
                userProfileIsSelfInt1 = (userProfileIsSelf) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userProfileIsSelfInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isSelf 1 sets both views to GONE, taking them out of layout. Any other
            // value sets VISIBLE, which restores them after an earlier hide.
            this.backButton.setVisibility(userProfileIsSelfInt1 ? View.GONE : View.VISIBLE);
            this.subtitleText.setVisibility(userProfileIsSelfInt1 ? View.GONE : View.VISIBLE);
        }
    }
}
