/*
 * Concrete binding for the battle setup screen that enables the start button and fills the start
 * text from the room's battle PK info. The room arrives through setMZRoom or setVariable, which
 * store it, set a dirty bit and request a rebind. executeBindings then snapshots and clears the
 * bits. If the room bit or the full-invalidate bit is set, it walks from zRoom to battlePKInfo to
 * get the text and the bolStart value. A missing room or missing PK info leaves the button
 * disabled and the text null.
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

public class RtcBattleLayoutBindingImpl extends RtcBattleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id: trans goes to slot 3, btn_back to 4
        // and reclist to 5. Slots 1 and 2 (startText and startBattle) carry expressions and are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trans, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.reclist, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RtcBattleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 startText, 2 startBattle, and 3 to 5 come from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RtcBattleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags on the two views that carry expressions, now that mapBindings
        // has found them.
        this.startBattle.setTag(null);
        this.startText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit. Because executeBindings tests 0x3, this forces both views
                // to be written on the first pass even with no room set.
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
        boolean variableSet = true;
        // Only BR.data maps to the room; any other id returns false and leaves the binding
        // unchanged.
        if (BR.data == variableId) {
            setMZRoom((cn.peldarel.adk.data.RtcZRoom) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMZRoom(@Nullable cn.peldarel.adk.data.RtcZRoom ZRoom) {
        this.mZRoom = ZRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes made inside an RtcZRoom do not refresh the
        // views; setMZRoom must be called again after changing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zRoomBattlePKInfoBattleStartText = null;
        boolean zRoomBattlePKInfoBolStart = false;
        int zRoomBattlePKInfoBolStart1 = 0;
        cn.peldarel.adk.data.BattlePKInfo zRoomBattlePKInfo = null;
        cn.peldarel.adk.data.RtcZRoom zRoom = mZRoom;

        if ((dirtyFlags & 0x3L) != 0) {



                if (zRoom != null) {
                    // read zRoom.battlePKInfo
                    zRoomBattlePKInfo = zRoom.getBattlePKInfo();
                }


                // Second null guard: a room without PK info keeps the defaults, which are a null
                // text and a bolStart of 0.
                if (zRoomBattlePKInfo != null) {
                    // read zRoom.battlePKInfo.battleStartText
                    zRoomBattlePKInfoBattleStartText = zRoomBattlePKInfo.getBattleStartText();
                    // read zRoom.battlePKInfo.bolStart
                    zRoomBattlePKInfoBolStart1 = zRoomBattlePKInfo.getBolStart();
                }


                // read zRoom.battlePKInfo.bolStart == 1
                zRoomBattlePKInfoBolStart = (zRoomBattlePKInfoBolStart1) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setEnabled takes a primitive, which is why the flag is computed into a boolean that
            // defaults to false.
            this.startBattle.setEnabled(zRoomBattlePKInfoBolStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, zRoomBattlePKInfoBattleStartText);
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mZRoom
        flag 1 (0x2L): null
    flag mapping end*/
}
