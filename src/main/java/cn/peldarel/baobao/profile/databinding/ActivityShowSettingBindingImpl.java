/*
 * Loads two stored flags into two switches on each full rebind, then writes every toggle back to
 * the same flag once each switch has its listener. Both listeners route into onItemChecked, which
 * tells the switches apart only by the source id each was built with. Nothing observes Setting, so
 * a change made elsewhere reaches the switches only when invalidateAll runs again.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.generated.callback.OnCheckedChangeListener;
import cn.peldarel.baobao.setting.Setting;
import cn.peldarel.baobao.widget.SwitchBinderKt;

import com.suke.widget.SwitchButton;

/**
 * Two switches, each mirroring one local Setting flag (the whisper feed without pictures, the
 * suggestions) and writing changes straight back to Setting.
 */
public class ActivityShowSettingBindingImpl extends ActivityShowSettingBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; the root and both switches are located through their binding tags
     * into slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SwitchButton mboundView1;
    @NonNull
    private final SwitchButton mboundView2;
    private final SwitchButton.OnCheckedChangeListener mCallback1;
    private final SwitchButton.OnCheckedChangeListener mCallback2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShowSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so they exist when the rebind attaches them; ids 1 and 2 are
        // the values onItemChecked switches on.
        mCallback1 = new OnCheckedChangeListener(this, 1);
        mCallback2 = new OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag executeBindings reads, and only this method sets it, so
            // this is the sole trigger for reloading the switches.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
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
        // The state is set before the listener is attached, so loading the stored values does not
        // call back into Setting.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setChecked(Setting.INSTANCE.getWhisperNoImage());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView1, mCallback1);
            this.mboundView2.setChecked(Setting.INSTANCE.getSuggestSwitch());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView2, mCallback2);
        }
    }

    @Override
    public final void onItemChecked(int sourceId, SwitchButton callbackArg_0, boolean isChecked) {
        // Any source id other than 1 falls into the else branch and writes the suggestion flag; of
        // the two callbacks built here, only id 2 reaches it.
        if (sourceId == 1) {
            Setting.INSTANCE.setWhisperNoImage(isChecked);
        } else {
            Setting.INSTANCE.setSuggestSwitch(isChecked);
        }
    }
}
