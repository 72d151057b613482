/*
 * Binds the post-video preview layout by resolving its views into fields by slot number and
 * keeping one dirty-flag word that is guarded by the binding's own lock. On a full bind it
 * attaches a click listener to the ImageView in slot 1, and that listener sends the host Activity
 * a Back press. The constructor maps the views, then calls invalidateAll, which sets the dirty bit
 * and schedules executeBindings. executeBindings takes and clears the bits under the lock and then
 * applies the listener. setVariable routes BR.e to setPlayable, which only stores the value.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class PostVideoPreviewBindingImpl extends PostVideoPreviewBinding implements cn.peldarel.tiaoyin.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns, and it must match the
        // cast at the same index in the private constructor. Slots 0 and 1 have no entry here and
        // are read as mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.danmaku_edit_layout, 4);
        sViewsWithIds.put(R.id.layout_select, 5);
        sViewsWithIds.put(R.id.select_music, 6);
        sViewsWithIds.put(R.id.volume, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.decals, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.select_decals, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PostVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past the highest slot, 12; raising a slot number above 12
        // needs this raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PostVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.tiaoyin.video.view.DanmakuEditView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (cn.peldarel.tiaoyin.video.view.decals.SelectDecalsView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (cn.peldarel.tiaoyin.video.view.PostVideoPlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is overwritten during
                // construction. 0x2 is the only bit this class sets or tests.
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
        // Any id other than BR.e leaves this false, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.e == variableId) {
            setPlayable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it, so no view changes.
     */
    public void setPlayable(@Nullable Boolean Playable) {
        this.mPlayable = Playable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another call during the bind
            // stays for the next pass instead of being wiped after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The root view's Context is cast to Activity, so clicking the ImageView in slot 1 acts
        // like pressing Back in the hosting Activity.
        if (((Activity) (getRoot().getContext())) != null) {

            ((Activity) (getRoot().getContext())).onBackPressed();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
