/*
 * Fills one city list cell from a RoomData: executeBindings loads the room's picture URL into the
 * image view and writes the card title and the viewer count, turned from a long into text, into
 * the two text views. setRoomData stores the room, sets bit 0x1 of mDirtyFlags and requests a
 * rebind; invalidateAll sets bit 0x2, and either bit triggers a full rebind. After construction,
 * the flags are only touched under the object's lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a RoomData of the city list: the room's picture in the icon, its card title (the title, or
 * the host's nickname) and its viewer count.
 */
public class LiveCityItemBindingImpl extends LiveCityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LiveCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, followed by the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's parameter order, which is why slot 3 comes
        // before slot 2; the 0 means no value is observed.
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs, the invalidate bit, dropping the all-ones start value.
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
        // The city list adapter hands the room over as "data".
        if (BR.data == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomData(@Nullable RoomData roomData) {
        this.mRoomData = roomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The cell changes on the requested pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setRoomData during the pass sets its bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomData roomData = mRoomData;
        String picUrl = null;
        String cardTitle = null;
        String liveNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Stays 0 when roomData is null, so an empty cell gets "0" viewers and a null picture
            // and title.
            long liveNum = 0L;
            if (roomData != null) {
                picUrl = roomData.picUrl;
                cardTitle = roomData.getCardTitle();
                liveNum = roomData.liveNum;
            }
            // liveNum 1520 becomes "1520", with no grouping or units.
            liveNumText = String.valueOf(liveNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.icon, picUrl);
            TextViewBindingAdapter.setText(this.nameText, cardTitle);
            TextViewBindingAdapter.setText(this.countText, liveNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomData
        flag 1 (0x2L): null
    flag mapping end*/
}
