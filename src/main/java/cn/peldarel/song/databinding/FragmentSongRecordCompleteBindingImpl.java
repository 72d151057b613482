/*
 * Concrete binding for the recording-complete screen. It resolves eleven view slots and tracks
 * changed inputs as bits in mDirtyFlags. On rebind it fills the lyric text, avatar image and
 * next-step caption, and sets the visibility of the back, lyric and next-step containers. Setters
 * only set a bit and request a rebind. executeBindings snapshots and clears the bits, then applies
 * each value only when one of its inputs changed; no object is observed.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class FragmentSongRecordCompleteBindingImpl extends FragmentSongRecordCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Four views are found by id into slots 7 to 10, and the
        // remaining slots 0 to 6 come from the layout's bound views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back2, 7);
        sViewsWithIds.put(R.id.lyric_container, 8);
        sViewsWithIds.put(R.id.player, 9);
        sViewsWithIds.put(R.id.next_step, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits 0x2 song info, 0x4 user profile, 0x8 view model and 0x20 full refresh. 0x40 or 0x80 and
     * 0x100 or 0x200 record branch choices inside executeBindings. -1 keeps everything dirty until
     * the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSongRecordCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSongRecordCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (cn.peldarel.song.widget.AudioPlayerView) bindings[9]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
        );
        this.backContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.avatarView.setTag(null);
        this.lyricContainer.setTag(null);
        this.nextStepContainer.setTag(null);
        this.nextStepText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every apply mask below (0x22, 0x24, 0x28, 0x2a), so a full
                // refresh rewrites all bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.recording and BR.lyric are accepted and return true, though their setters store
        // nothing. The value for BR.recording must be a non-null Boolean, since it is unboxed.
        if (BR.recording == variableId) {
            setRecording((boolean) variable);
        }
        else if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.adk.data.song.SongInfo) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.song.activity.record.StateViewModel) variable);
        }
        else if (BR.lyric == variableId) {
            setLyric((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.song.activity.record.StateViewModel ViewModel) {
        // All three setters follow the same steps: store the value, set the input's bit under the
        // lock, notify, and schedule a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSongInfo(@Nullable cn.peldarel.adk.data.song.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    // not used by this layout
    public void setLyric(@Nullable String lyric) {
    }

    // not used by this layout
    public void setRecording(boolean recording) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo songInfo = mSongInfo;
        UserProfileData userProfile = mUserProfile;
        StateViewModel viewModel = mViewModel;
        // The caption needs a song info change or a full refresh. A null song leaves it null.
        String songInfoSongWithSinger = (dirtyFlags & 0x22L) != 0L && songInfo != null ? songInfo.getSongWithSinger() : null;
        String userProfileUserBasePortraitUrl;
        // The portrait URL is read through userProfile.userBase. A null profile or null userBase
        // yields a null URL for the image loader.
        if ((dirtyFlags & 0x24L) != 0L) {
            UserBaseData userProfileUserBase;
            if (userProfile != null) {
                userProfileUserBase = userProfile.userBase;
            } else {
                userProfileUserBase = null;
            }
            if (userProfileUserBase != null) {
                userProfileUserBasePortraitUrl = userProfileUserBase.getPortraitUrl();
            } else {
                userProfileUserBasePortraitUrl = null;
            }
        } else {
            userProfileUserBasePortraitUrl = null;
        }
        boolean viewModelModeOne;
        int viewModelDurationVisibility;
        // 0x2a covers song info, view model or full refresh. A duration of exactly 1 makes the
        // three containers INVISIBLE, keeping their space, and any other value shows them,
        // including a null view model read as 0. Mode 1 selects branch 0x200; anything else
        // selects 0x100.
        if ((dirtyFlags & 0x2aL) != 0L) {
            long durationFlags = dirtyFlags & 0x28L;
            if (durationFlags != 0L) {
                boolean viewModelDurationOne = (viewModel != null ? viewModel.getDuration() : 0) == 1;
                if (durationFlags != 0L) {
                    dirtyFlags |= viewModelDurationOne ? 0x80L : 0x40L;
                }
                viewModelDurationVisibility = viewModelDurationOne ? View.INVISIBLE : View.VISIBLE;
            } else {
                viewModelDurationVisibility = 0;
            }
            viewModelModeOne = (viewModel != null ? viewModel.getMode() : 0) == 1;
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (viewModelModeOne) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            viewModelDurationVisibility = 0;
            viewModelModeOne = false;
        }
        String songInfoAllLyric;
        String songInfoFirstLyric;
        // Only the chosen branch's getter runs. Example: mode 1 calls getAllLyric and shows the
        // whole lyric, while mode 0 or a missing view model calls getFirstLyric. A null song gives
        // null text.
        if ((dirtyFlags & 0x300L) != 0L) {
            songInfoAllLyric = (dirtyFlags & 0x200L) != 0L && songInfo != null ? songInfo.getAllLyric() : null;
            songInfoFirstLyric = (dirtyFlags & 0x100L) != 0L && songInfo != null ? songInfo.getFirstLyric() : null;
        } else {
            songInfoFirstLyric = null;
            songInfoAllLyric = null;
        }
        long lyricFlags = 0x2aL & dirtyFlags;
        String lyric = lyricFlags != 0L ? viewModelModeOne ? songInfoAllLyric : songInfoFirstLyric : null;
        // Container visibility is reapplied only when the view model changed or a full refresh is
        // pending. A new song alone leaves the containers as they were.
        if ((dirtyFlags & 0x28L) != 0L) {
                this.backContainer.setVisibility(viewModelDurationVisibility);
                this.lyricContainer.setVisibility(viewModelDurationVisibility);
                this.nextStepContainer.setVisibility(viewModelDurationVisibility);
        }
        if (lyricFlags != 0L) {
                TextViewBindingAdapter.setText(this.mboundView2, lyric);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
                DataBindingImageUtil.setImageUrl(this.avatarView, userProfileUserBasePortraitUrl);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
                TextViewBindingAdapter.setText(this.nextStepText, songInfoSongWithSinger);
        }
    }
}
