/*
 * Binds the song detail page. Its one variable, a WhisperData, is held in mData and on each bind
 * handed to the included item_song_inner binding as its whisper. setData and setVariable set bit 0
 * and request a rebind, while invalidateAll sets bit 1 and cascades to the included binding.
 * executeBindings copies and clears the flags under the lock, pushes mData if either bit was set,
 * then runs the included binding's own pending work.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class FragmentSongDetailBindingImpl extends FragmentSongDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root FrameLayout at 0 and the included song card at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_song_inner"},
            new int[] {1},
            new int[] {R.layout.item_song_inner});
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSongDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id, only the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentSongDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemSongInnerBinding) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the card as contained by this binding, so the card's rebind requests go through
        // this binding.
        setContainedBinding(this.song);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        song.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page is pending if either this binding or the card still has work.
        return song.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ItemSongViewModel rebinds the song it acts on (a like, a share) as BR.whisper
        if (BR.data == variableId || BR.whisper == variableId) {
            // The cast throws ClassCastException if the value for either id is not a WhisperData.
            // A null value passes through to the card as it is.
            setData((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.data observers are told before the rebind is scheduled. The card only sees the new
        // value when executeBindings runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        song.setLifecycleOwner(lifecycleOwner);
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
        // 0x3 covers both bits. After setData the flags are 0x1 and after invalidateAll they are
        // 0x2; either way the test is non-zero, so mData reaches the card. mData is null before
        // any setData.
        if ((dirtyFlags & 0x3L) != 0) {
            this.song.setWhisper(mData);
        }
        // Runs after setWhisper, so the card binds the value it was just given.
        executeBindingsOn(song);
    }
    // bit 0: data, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
