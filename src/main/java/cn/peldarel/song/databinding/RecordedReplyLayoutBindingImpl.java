/*
 * Fills the recorded reply layout from a UserProfileData, a StateViewModel and a WhisperData.
 * Setters OR their own dirty bit and request a rebind: 0x1 for the profile, 0x2 for the view model
 * and 0x8 for the WhisperData. invalidateAll replaces the flags with 0x10. executeBindings
 * snapshots and clears the flags and pairs each variable with 0x10 in its own mask, so a change to
 * one variable updates only its own views: the portrait for the profile, the card focus and the
 * status and audio visibility for the view model, and the card content for the WhisperData.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class RecordedReplyLayoutBindingImpl extends RecordedReplyLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecordedReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from tagged views and slot 5, the card, from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecordedReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.peldarel.song.widget.CardPlayerView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (cn.peldarel.song.widget.AudioPlayerView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        this.cardPlayer.setTag(null);
        this.statusContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.audioPlayer.setTag(null);
        this.portraitImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks below, 0x11, 0x12 and 0x18, so a full
                // invalidate refreshes every view.
                mDirtyFlags = 0x10L;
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
        if (BR.userProfile == variableId) {
            setUserProfile((UserProfileData) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.data == variableId) {
            // The WhisperData is taken under BR.data, not a separate id, and its setter notifies
            // BR.data too.
            setWhisperData((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileData UserProfile) {
        // Storing the field before setting the bit under the lock lets the next executeBindings,
        // which takes the same lock, see the new profile.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
    }
    @Override
    public void setWhisperData(@Nullable WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateViewModelFocusSelf = false;
        // All variables are copied to locals once after the flags are cleared, so one pass works
        // on a single snapshot.
        cn.peldarel.adk.data.UserProfileData userProfile = mUserProfile;
        cn.peldarel.song.activity.record.StateViewModel stateViewModel = mStateViewModel;
        java.lang.String userProfileUserBasePortraitUrl = null;
        cn.peldarel.adk.data.UserBaseData userProfileUserBase = null;
        int stateViewModelRequestW1 = 0;
        boolean stateViewModelRequestW1IsOne = false;
        cn.peldarel.adk.data.WhisperData whisperData = mWhisperData;
        boolean stateViewModelAudioPlayerVisible = false;
        int audioPlayerVisibility = 0;
        int statusContainerVisibility = 0;

        // The portrait URL is reached through two null checks, so a null profile or a null
        // userBase both leave the URL null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (userProfile != null) {
                    // read userProfile.userBase
                    userProfileUserBase = userProfile.userBase;
                }


                if (userProfileUserBase != null) {
                    // read userProfile.userBase.getPortraitUrl()
                    userProfileUserBasePortraitUrl = userProfileUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null view model the three values keep their defaults: requestW1 is 0, so
                // the status container is VISIBLE, the audio player is GONE and focusSelf is
                // false.
                if (stateViewModel != null) {
                    // read stateViewModel.getRequestW1()
                    stateViewModelRequestW1 = stateViewModel.getRequestW1();
                    // read stateViewModel.isAudioPlayerVisible()
                    stateViewModelAudioPlayerVisible = stateViewModel.isAudioPlayerVisible();
                    // read stateViewModel.isFocusSelf()
                    stateViewModelFocusSelf = stateViewModel.isFocusSelf();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(stateViewModelAudioPlayerVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read 1 == stateViewModel.getRequestW1()
                stateViewModelRequestW1IsOne = (1) == stateViewModelRequestW1;
                // read stateViewModel.isAudioPlayerVisible() ? View.VISIBLE : View.GONE
                audioPlayerVisibility = ((stateViewModelAudioPlayerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x12L) != 0) {
                if(stateViewModelRequestW1IsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read 1 == stateViewModel.getRequestW1() ? View.GONE : View.VISIBLE
                statusContainerVisibility = ((stateViewModelRequestW1IsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // bindCard is called with the WhisperData itself, null included, whenever it changes
            // or on a full invalidate.
            cn.peldarel.song.widget.CardPlayerViewKt.bindCard(this.cardPlayer, whisperData);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Focus is applied to the same card player that bindCard fills, but only on view model
            // changes, so the two can be updated in separate passes.
            cn.peldarel.song.widget.CardPlayerViewKt.bindFocusSelf(this.cardPlayer, stateViewModelFocusSelf);
            // Worked example: getRequestW1() returning 1 hides the status container, and any other
            // value, such as 0 or 2, shows it; isAudioPlayerVisible true shows the audio player,
            // and false removes it with GONE.
            this.statusContainer.setVisibility(statusContainerVisibility);
            this.audioPlayer.setVisibility(audioPlayerVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null URL from the null checks above is passed on to setImageUrl as it is.
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.portraitImage, userProfileUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): stateViewModel
        flag 2 (0x4L): count
        flag 3 (0x8L): whisperData
        flag 4 (0x10L): null
    flag mapping end*/
}
