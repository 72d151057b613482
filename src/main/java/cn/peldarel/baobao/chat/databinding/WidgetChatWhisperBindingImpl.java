/*
 * Binds the chat whisper row: it finds the root layout, the video player, the play button and the
 * voice time view in the inflated tree, and hands the desc variable to the player. Setters and
 * invalidateAll record bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits under the lock, and binds only what they mark.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

public class WidgetChatWhisperBindingImpl extends WidgetChatWhisperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id: play goes to slot 2 and voice_time to slot 3. The player in slot 1
        // has no id entry, so mapBindings finds it by its binding tag.
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.voice_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetChatWhisperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views above. The private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetChatWhisperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.common.widget.VideoPlayerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) stands for a full rebind. It replaces any bits already set, and
                // executeBindings treats it like a desc change.
                mDirtyFlags = 0x4L;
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
        // An id that neither branch knows returns false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.desc == variableId) {
            setDesc((WDesc) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable WDesc Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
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
            // Flags are copied and cleared in one locked step, so a setter called during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 below is desc (0x1) plus full rebind (0x4). A pass with only visibility's 0x2
        // gives 0x2 & 0x5 = 0 and leaves the player as it was.
        WDesc desc = mDesc;
        // The player shows the desc's pictures and lyric, as the reply player binds its desc.
        if ((dirtyFlags & 0x5L) != 0) {
            cn.peldarel.common.widget.VideoPlayerViewKt.bindDesc(this.videoPlayer, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
    flag mapping end*/
}
