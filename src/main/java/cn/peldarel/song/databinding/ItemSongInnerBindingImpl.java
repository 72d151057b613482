/*
 * Binds one WhisperData to a song card built from two included layouts, a top section and a bottom
 * section, plus a background image and a player view. setWhisper and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings swaps those bits out under the lock and hands
 * the same whisper to both includes and the player view. It also sets the background visibility
 * from showGuideReply, then runs the includes' own pending bindings so the whole card updates in a
 * single pass.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.song.BR;

public class ItemSongInnerBindingImpl extends ItemSongInnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Per IncludedLayouts, the first argument is the slot of the parent view. The top include
        // sits inside slot 0 and is stored in slot 4; the bottom include sits inside slot 1 and is
        // stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_song_top"},
            new int[] {4},
            new int[] {cn.peldarel.song.R.layout.include_item_song_top});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_song_bottom"},
            new int[] {5},
            new int[] {cn.peldarel.song.R.layout.include_item_song_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final IncludeItemSongTopBinding topContainer;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.song.widget.HomeCardContainer mboundView0;

    public ItemSongInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSongInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves one observed local field, which onFieldChange maps to the bottom
        // include; slot 3 is the background image and slot 2 the player view.
        super(bindingComponent, root, 1
            , (cn.peldarel.song.databinding.IncludeItemSongBottomBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.song.widget.HomeSongPlayerView) bindings[2]
            );
        this.backgroundView.setTag(null);
        this.topContainer = (IncludeItemSongTopBinding) bindings[4];
        setContainedBinding(this.topContainer);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (cn.peldarel.song.widget.HomeCardContainer) bindings[1];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass binds the whisper and
        // collapses the top section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than OR-ed, and both includes are invalidated
                // as well because they keep flags of their own.
                mDirtyFlags = 0x4L;
        }
        topContainer.invalidateAll();
        bottomContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested layouts count too, so work queued only in an include still reports true.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        if (bottomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
        bottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomContainer((cn.peldarel.song.databinding.IncludeItemSongBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomContainer(cn.peldarel.song.databinding.IncludeItemSongBottomBinding BottomContainer, int fieldId) {
        // Only a whole-object change of the bottom include sets bit 0x1; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.WhisperData Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are 0x1 for a change in the bottom include, 0x2 for a new whisper and 0x4 for full
        // invalidation. After construction the flags are 0x4, so the 0x6 mask runs the whisper
        // block and setCollapsed(true) runs too. A later setWhisper leaves only 0x2, so 0x2 & 0x4
        // is zero and the collapsed state is not forced again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WhisperData Whisper = this.mWhisper;
        int ShowGuideReplyViewVISIBLEViewGONE = 0;
        boolean ShowGuideReply = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null whisper keeps showGuideReply false, so the background view becomes GONE
                // and null is passed on to the includes and the player view.
                if (Whisper != null) {
                    // read Whisper.showGuideReply
                    ShowGuideReply = Whisper.getShowGuideReply();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(ShowGuideReply) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            ShowGuideReplyViewVISIBLEViewGONE = ShowGuideReply ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomContainer.setWhisper(Whisper);
            this.backgroundView.setVisibility(ShowGuideReplyViewVISIBLEViewGONE);
            this.topContainer.setWhisper(Whisper);
            cn.peldarel.song.widget.HomeSongPlayerViewKt.bindWhisperData(this.playerView, Whisper);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.topContainer.setCollapsed(true);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
