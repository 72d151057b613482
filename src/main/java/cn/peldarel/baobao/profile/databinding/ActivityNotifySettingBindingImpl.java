/*
 * Ties nine SwitchButton toggles in a notification-settings layout to the shared Setting
 * singleton, in both directions. On a full rebind, executeBindings reads each flag from
 * Setting.INSTANCE, sets the matching switch's checked state and pairs that switch with its own
 * listener. Each listener carries the switch number as its source id and routes back to
 * onItemChecked, which writes the new state into the matching Setting property. The
 * SysextConfigData variable is stored, but no view reads it, so only invalidateAll drives a
 * refresh. Dirty flags are read and cleared under the object's lock, so a request made during a
 * pass is kept for the next one.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.generated.callback.OnCheckedChangeListener;
import cn.peldarel.baobao.setting.Setting;
import cn.peldarel.baobao.widget.SwitchBinderKt;

import com.suke.widget.SwitchButton;

public class ActivityNotifySettingBindingImpl extends ActivityNotifySettingBinding implements OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither table, mapBindings fills the ten slots from the layout's own bound views: 0
        // is the root LinearLayout and 1 to 9 are the switches.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final SwitchButton mboundView1;
    private final SwitchButton mboundView2;
    private final SwitchButton mboundView3;
    private final SwitchButton mboundView4;
    private final SwitchButton mboundView5;
    private final SwitchButton mboundView6;
    private final SwitchButton mboundView7;
    private final SwitchButton mboundView8;
    private final SwitchButton mboundView9;
    // listeners
    private final SwitchButton.OnCheckedChangeListener mCallback52;
    private final SwitchButton.OnCheckedChangeListener mCallback53;
    private final SwitchButton.OnCheckedChangeListener mCallback50;
    private final SwitchButton.OnCheckedChangeListener mCallback51;
    private final SwitchButton.OnCheckedChangeListener mCallback48;
    private final SwitchButton.OnCheckedChangeListener mCallback49;
    private final SwitchButton.OnCheckedChangeListener mCallback45;
    private final SwitchButton.OnCheckedChangeListener mCallback46;
    private final SwitchButton.OnCheckedChangeListener mCallback47;

    public ActivityNotifySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotifySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SwitchButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SwitchButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SwitchButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SwitchButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners; the source id is the number of the switch they serve
        mCallback52 = new OnCheckedChangeListener(this, 8);
        mCallback53 = new OnCheckedChangeListener(this, 9);
        mCallback50 = new OnCheckedChangeListener(this, 6);
        mCallback51 = new OnCheckedChangeListener(this, 7);
        mCallback48 = new OnCheckedChangeListener(this, 4);
        mCallback49 = new OnCheckedChangeListener(this, 5);
        mCallback45 = new OnCheckedChangeListener(this, 1);
        mCallback46 = new OnCheckedChangeListener(this, 2);
        mCallback47 = new OnCheckedChangeListener(this, 3);
        // Requests the first full rebind, which loads each switch's state and pairs it with its
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so setting it means a refresh of all
                // nine switches.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data is the only id accepted. Any other id returns false, so the caller can tell the
        // value was not applied, and a value that is not a SysextConfigData makes the cast throw
        // ClassCastException.
        if (BR.data == variableId) {
            setSysextConfig((SysextConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSysextConfig(SysextConfigData sysextConfig) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mSysextConfig = sysextConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change notification marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a request made while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both 0x2 and the all-ones start value pass this test, so the first pass loads every
        // switch.
        if ((dirtyFlags & 0x2L) != 0) {
            Setting setting = Setting.INSTANCE;
            // Each state is set before the listener is paired. On the first pass no listener of
            // this binding is on the switch yet, so loading the saved value cannot write back into
            // Setting through onItemChecked.
            this.mboundView1.setChecked(setting.getReplyRemind());
            // Pairs switch 1 with mCallback45, whose source id 1 leads to setReplyRemind in
            // onItemChecked.
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView1, mCallback45);
            this.mboundView2.setChecked(setting.getBaobaoRemind());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView2, mCallback46);
            this.mboundView3.setChecked(setting.getFollowRemind());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView3, mCallback47);
            this.mboundView4.setChecked(setting.getShareRemind());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView4, mCallback48);
            this.mboundView5.setChecked(setting.getRemindSound());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView5, mCallback49);
            this.mboundView6.setChecked(setting.getBigGiftPush());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView6, mCallback50);
            this.mboundView7.setChecked(setting.getMsgRemind());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView7, mCallback51);
            this.mboundView8.setChecked(setting.getFloatBottle());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView8, mCallback52);
            this.mboundView9.setChecked(setting.getSendBottle());
            SwitchBinderKt.setOnCheckedChangeListener(this.mboundView9, mCallback53);
        }
    }
    // callback impls
    @Override
    public final void onItemChecked(int sourceId , SwitchButton callbackArg_0, boolean isChecked) {
        // Dispatches on the source id fixed when each listener was built, matching
        // executeBindings. For example, id 8 comes from mCallback52 on switch 8, whose state was
        // read from getFloatBottle, so it writes setFloatBottle. An id with no case has no effect.
        switch(sourceId) {
            case 8: {
                Setting setting = Setting.INSTANCE;
                // INSTANCE is read anew on each callback, and the check skips the write if it is
                // null.
                if (setting != null) {
                    setting.setFloatBottle(isChecked);
                }
                break;
            }
            case 6: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setBigGiftPush(isChecked);
                }
                break;
            }
            case 4: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setShareRemind(isChecked);
                }
                break;
            }
            case 7: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setMsgRemind(isChecked);
                }
                break;
            }
            case 5: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setRemindSound(isChecked);
                }
                break;
            }
            case 3: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setFollowRemind(isChecked);
                }
                break;
            }
            case 1: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setReplyRemind(isChecked);
                }
                break;
            }
            case 9: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setSendBottle(isChecked);
                }
                break;
            }
            case 2: {
                Setting setting = Setting.INSTANCE;
                if (setting != null) {
                    setting.setBaobaoRemind(isChecked);
                }
                break;
            }
        }
    }
    // dirty flag; 0x2 requests a full rebind, every bit is set until the first one
    private long mDirtyFlags = 0xffffffffffffffffL;
}
