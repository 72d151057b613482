/*
 * Binds the pre-live screen. The include table gives the topic layout and the audio-room topic
 * layout their own bindings in slots 1 and 2, and the id table puts the other eleven views in
 * slots 3 to 13. The constructor passes all of them to the base class. Both included bindings are
 * registered as children, so invalidating, checking and running a pass here also reach them.
 * Setting the config or the share object sets its dirty bit and schedules a pass, but the pass
 * binds nothing on this layout itself.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

/**
 * Binds no view expressions: LivePreview fills the title, the share boxes and the texts itself
 * from the config it is given. The two included parts bind their own views.
 */
public class LivePreviewLayoutBindingImpl extends LivePreviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Both included layouts sit directly under the root (view 0) and get slots 1 and 2, which
        // is why the constructor reads f from bindings[1] and e from bindings[2].
        sIncludes.setIncludes(0,
            new String[] {"live_topic_layout", "live_fm_preview_layout"},
            new int[] {1, 2},
            new int[] {R.layout.live_topic_layout, R.layout.live_fm_preview_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.p, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.l, 7);
        sViewsWithIds.put(R.id.j, 8);
        sViewsWithIds.put(R.id.k, 9);
        sViewsWithIds.put(R.id.m, 10);
        sViewsWithIds.put(R.id.c, 11);
        sViewsWithIds.put(R.id.h, 12);
        sViewsWithIds.put(R.id.o, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LivePreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the two included bindings and eleven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LivePreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example, c
        // comes from slot 11, and i, j, k and l come from slots 6, 8, 9 and 7.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (android.widget.CheckBox) bindings[11]
            , (View) bindings[4]
            , (LiveFmPreviewLayoutBinding) bindings[2]
            , (LiveTopicLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child, so this binding drives its rebinding and
        // shares its lifecycle owner.
        setContainedBinding(this.e);
        setContainedBinding(this.f);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies above the two variable bits (0x1 for the config, 0x2 for the share
                // object) and marks everything dirty; the child bindings are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        e.invalidateAll();
        f.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this layout is clean, pending work in either included layout still counts.
        return e.hasPendingBindings() || f.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.syncextData == variableId) {
            setSyncextData((cn.peldarel.adk.data.SyncextData) variable);
        }
        else if (BR.activityShare == variableId) {
            setActivityShare((cn.peldarel.adk.ActivityShare) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSyncextData(@Nullable cn.peldarel.adk.data.SyncextData SyncextData) {
        this.mSyncextData = SyncextData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for syncextData are told about the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.syncextData);
        super.requestRebind();
    }

    public void setActivityShare(@Nullable cn.peldarel.adk.ActivityShare ActivityShare) {
        this.mActivityShare = ActivityShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included topic binding and then the audio-room one, after this layout's flags
        // are cleared.
        executeBindingsOn(f);
        executeBindingsOn(e);
    }
}
