/*
 * Binds a LiveMsgData to a LinearLayout row of three text views. setMsg stores the message in the
 * inherited mMsg, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears those bits under the object lock, walks msg → user →
 * userBase and userZhibo with a null check at each step, and writes the three resulting strings
 * into the views. setVariable accepts only the liveMsg id.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class Bullet520BindingImpl extends Bullet520Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Bullet520BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 4 bound views (slots 0–3), with no included layouts and
        // no id-only views; the resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Bullet520BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local observable field count is 0, so onFieldChange has nothing to route. Slots 3, 1
        // and 2 fill the superclass TextView fields, and slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These calls clear the binding tags that the layout carried for mapBindings, once each
        // view has been resolved.
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass is scheduled even if setMsg is never called; with mMsg still null, every
        // text view then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which lies inside the 0x3
                // mask that executeBindings tests, so the next pass recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the state untouched and makes the method return false.
        if (BR.liveMsg == variableId) {
            setMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setMsg that runs during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData msg = mMsg;
        cn.peldarel.adk.data.UserBase msgUserUserBase = null;
        java.lang.String msgContent = null;
        cn.peldarel.adk.data.User msgUser = null;
        java.lang.String msgUserUserBaseGetNickName = null;
        cn.peldarel.adk.data.UserZhibo msgUserUserZhibo = null;
        java.lang.String msgUserUserZhiboGradeWithSuffix = null;

        // The 0x3 mask covers both Msg (0x1) and full invalidation (0x2). For example, after only
        // setMsg the flags are 0x1, and 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.user
                    msgUser = msg.getUser();
                    // read msg.content
                    msgContent = msg.getContent();
                }


                // Each level stays null when its parent is null, so a message without a user
                // leaves both the nickname and the grade string null.
                if (msgUser != null) {
                    // read msg.user.userBase
                    msgUserUserBase = msgUser.userBase;
                    // read msg.user.userZhibo
                    msgUserUserZhibo = msgUser.userZhibo;
                }


                if (msgUserUserBase != null) {
                    // read msg.user.userBase.NickName
                    msgUserUserBaseGetNickName = msgUserUserBase.getNickName();
                }
                if (msgUserUserZhibo != null) {
                    // read msg.user.userZhibo.gradeWithSuffix()
                    msgUserUserZhiboGradeWithSuffix = msgUserUserZhibo.gradeWithSuffix();
                }
        }
        // The views are written only on a dirty pass, and null strings are passed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, msgContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, msgUserUserZhiboGradeWithSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, msgUserUserBaseGetNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Msg
        flag 1 (0x2L): null
    flag mapping end*/
}
