/*
 * Binds one page of the room pager. The id table places two ConstraintLayouts, four FrameLayouts
 * and one plain view in slots 1 to 7, and the constructor casts them in the order the base class
 * expects. The room data can be set by its BR id or directly. No view expression reads the room,
 * so a binding pass only clears the dirty flag.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

/**
 * One page of the room pager: the room's players sit in the single or rtc container of the top
 * layout; no view expressions.
 */
public class LivePreLoadPageBindingImpl extends LivePreLoadPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.top_frame, 3);
        sViewsWithIds.put(R.id.bottom_frame, 4);
        sViewsWithIds.put(R.id.single_container, 5);
        sViewsWithIds.put(R.id.rtc_container, 6);
        sViewsWithIds.put(R.id.rtc_bg, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LivePreLoadPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root FrameLayout at 0, and slots 1 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LivePreLoadPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order here, so the n-th view parameter of the base constructor
        // receives slot n, from bottom_layout first to rtc_bg last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. setRoomData sets no bit, so a pending pass comes only from
                // here.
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
        // A call such as setVariable(BR.roomData, room) is routed to setRoomData; a value of
        // another type under that id throws ClassCastException at the cast.
        if (BR.roomData == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomData(@Nullable RoomData roomData) {
        // Only stores the room in the field declared by the base class; nothing is marked dirty
        // and no rebind is requested.
        this.mRoomData = roomData;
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
    }
}
