/*
 * Maps the guess-song layout, a constraint-layout root with four children located by id, and
 * exposes the children through the base fields; no view takes values from data. setVariable
 * accepts the data id and passes the value to setUserProfile, whose body is empty. As a result
 * executeBindings has nothing to write and only clears the dirty bits.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

public class MsgGuessSongBindingImpl extends MsgGuessSongBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 4 hold audio_title, song_question, audio_player and option_list; the
        // constructor passes bindings 3, 1, 4 and 2 in the base parameter order.
        sViewsWithIds.put(R.id.audio_title, 1);
        sViewsWithIds.put(R.id.song_question, 2);
        sViewsWithIds.put(R.id.audio_player, 3);
        sViewsWithIds.put(R.id.option_list, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgGuessSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgGuessSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.chat.msg.widget.AudioPlayerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is defined here; it marks a pending bind until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted; a value that is not a UserProfileData fails the cast.
        if (BR.data == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound view reads data, so binding only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Stores nothing and sets no flag, so calling it schedules no rebind.
     */
    public void setUserProfile(cn.peldarel.adk.data.UserProfileData UserProfile) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
