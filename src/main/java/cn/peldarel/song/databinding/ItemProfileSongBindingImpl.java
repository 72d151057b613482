/*
 * Binds a WhisperData onto a profile song item made of a root layout, an aspect frame, the song
 * player, a scan-count text and two included layouts with bindings of their own. setWhisper marks
 * the whisper dirty and requests a rebind. executeBindings then pushes the same whisper into both
 * included bindings and the player, and sets the scan-count text and its visibility from the
 * user's isSelf value. It applies fixed values only on a full rebind and finally runs the included
 * bindings' pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also act on both included bindings, so the three bindings behave as one unit.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.common.widget.AspectFrameLayout;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.widget.HomeSongPlayerView;
import cn.peldarel.song.widget.HomeSongPlayerViewKt;

public class ItemProfileSongBindingImpl extends ItemProfileSongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same six slots as the mapBindings array below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // include_item_song_top sits under the view at binding index 0 and its binding is stored
        // at index 4; the next call puts include_item_profile_song_bottom under index 1 and stores
        // its binding at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_song_top"},
            new int[] {4},
            new int[] {R.layout.include_item_song_top});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_profile_song_bottom"},
            new int[] {5},
            new int[] {R.layout.include_item_profile_song_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AspectFrameLayout mboundView1;
    @NonNull
    private final IncludeItemSongTopBinding mContainedBinding2;
    @NonNull
    private final IncludeItemProfileSongBottomBinding mContainedBinding3;
    @NonNull
    private final TextView mboundView3;

    // dirty flags: 0x1 whisper, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indices 0 to 5: four views plus the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProfileSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HomeSongPlayerView) bindings[2]
            );
        this.mContainedBinding2 = (IncludeItemSongTopBinding) bindings[4];
        // setContainedBinding makes this binding the parent of the included one, so rebind
        // requests from the included binding are routed through this binding.
        setContainedBinding(this.mContainedBinding2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AspectFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mContainedBinding3 = (IncludeItemProfileSongBottomBinding) bindings[5];
        setContainedBinding(this.mContainedBinding3);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // songPlayer was stored by the base constructor from index 2, and its marker tag is
        // cleared like the others.
        this.songPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full rebind resets both included bindings too, so their views are refreshed along with
        // this one's.
        mContainedBinding2.invalidateAll();
        mContainedBinding3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has dirty flags.
        if (mContainedBinding2.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A null whisper is accepted: both includes and the player receive null, the scan text
            // becomes "0" and is hidden.
            setWhisper((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable WhisperData Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same lifecycle owner, so any lifecycle-aware observation in
        // them follows this binding's owner.
        this.mContainedBinding2.setLifecycleOwner(lifecycleOwner);
        this.mContainedBinding3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileData whisperUser = null;
        int whisperUserIsSelfInt1AndroidViewViewGONEInt1AndroidViewViewVISIBLE = 0;
        String whisperScanNumInt1 = null;
        WhisperData whisper = mWhisper;
        int whisperScanNum = 0;
        int whisperUserIsSelf = 0;
        boolean whisperUserNotSelf;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null whisper leaves the user null and the scan number at 0.
                    if (whisper != null) {
                        // read whisper.User
                        whisperUser = whisper.getUser();
                        // read whisper.getScanNum()
                        whisperScanNum = whisper.getScanNum();
                    }

                    // isSelf is an int field; a missing user leaves it at 0, which counts as "not
                    // self".
                    if (whisperUser != null) {
                        // read whisper.User.isSelf
                        whisperUserIsSelf = whisperUser.isSelf;
                    }

                    // read String.valueOf(whisper.getScanNum())
                    whisperScanNumInt1 = String.valueOf(whisperScanNum);
                    // read whisper.User.isSelf == 0
                    whisperUserNotSelf = whisperUserIsSelf == 0;
                // The 0x8 and 0x4 bits only record which side of the isSelf test was taken;
                // nothing below reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(whisperUserNotSelf) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                    // the scan count is only shown on the user's own songs
                    whisperUserIsSelfInt1AndroidViewViewGONEInt1AndroidViewViewVISIBLE = ((whisperUserNotSelf) ? (View.GONE) : (View.VISIBLE));
            }
        // Example: isSelf 1 with scan number 12 shows "12"; isSelf 0 or a missing user hides the
        // text while still setting it.
        if ((dirtyFlags & 0x3L) != 0) {

                // The same whisper object goes to the top include, to the bottom include through
                // its setWhisperData setter, and to the player below.
                this.mContainedBinding2.setWhisper(whisper);
                this.mContainedBinding3.setWhisperData(whisper);
                TextViewBindingAdapter.setText(this.mboundView3, whisperScanNumInt1);
                this.mboundView3.setVisibility(whisperUserIsSelfInt1AndroidViewViewGONEInt1AndroidViewViewVISIBLE);
                HomeSongPlayerViewKt.bindWhisperData(this.songPlayer, whisper);
            }
        // These values do not depend on the whisper, so they are applied only on a full rebind and
        // not after each setWhisper.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mContainedBinding2.setCollapsed(false);
                // getDimension converts the dimension resource to pixels for the current display
                // before it is passed as the card radius.
                HomeSongPlayerViewKt.setCardRadius(this.songPlayer, this.songPlayer.getResources().getDimension(R.dimen.default_gap_20));
        }
        // Running the included bindings here applies the whisper set on them above in this same
        // pass, so parent and included views update together.
        executeBindingsOn(mContainedBinding2);
        executeBindingsOn(mContainedBinding3);
    }
}
